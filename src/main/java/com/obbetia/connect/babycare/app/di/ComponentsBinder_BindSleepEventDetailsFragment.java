/*
 * Gives SleepEventDetailsFragment its own Dagger subcomponent, which installs the fragment's
 * nested Module. The subcomponent's builder is registered as the fragment's injector factory in
 * the class-keyed map.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindSleepEventDetailsFragment {
    private ComponentsBinder_BindSleepEventDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SleepEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Because the builder is seeded with the fragment, SleepEventDetailsFragment.Module can use
     * that fragment instance, and its bindings stay inside this subcomponent.
     */
    @Subcomponent(modules = SleepEventDetailsFragment.Module.class)
    public interface SleepEventDetailsFragmentSubcomponent extends AndroidInjector<SleepEventDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SleepEventDetailsFragment> {}
    }
}
