package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindCryEventDetailsFragment {
    private ComponentsBinder_BindCryEventDetailsFragment() {}

    /**
     * Keyed by CryEventDetailsFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(CryEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CryEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings from CryEventDetailsFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = CryEventDetailsFragment.Module.class)
    public interface CryEventDetailsFragmentSubcomponent extends AndroidInjector<CryEventDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CryEventDetailsFragment> {}
    }
}
