/*
 * Registers HeightEventDetailsFragment with Dagger Android. The map entry keyed by the fragment's
 * class gives the dispatching injector this subcomponent's Builder. The Builder takes the
 * fragment, builds a subcomponent with the fragment's Module, and injects its fields.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A component that includes this module gets the subcomponent as a child, which inherits the
 * parent's bindings.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindHeightEventDetailsFragment {
    /**
     * Never instantiated; every binding here is abstract.
     */
    private ComponentsBinder_BindHeightEventDetailsFragment() {}

    /**
     * Keyed by HeightEventDetailsFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(HeightEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeightEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings from HeightEventDetailsFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = HeightEventDetailsFragment.Module.class)
    public interface HeightEventDetailsFragmentSubcomponent extends AndroidInjector<HeightEventDetailsFragment> {
        /**
         * Implemented by Dagger. A new subcomponent is built for each fragment instance that is
         * injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HeightEventDetailsFragment> {}
    }
}
