/*
 * Lets BreastEventDetailsFragment be injected through Dagger Android. The fragment's class is the
 * key under which this subcomponent's Builder sits in the injector-factory map. On injection, the
 * Builder takes the fragment instance, builds the subcomponent with the fragment's Module, and
 * injects the fragment's members.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of whichever component installs this module and inherits that
 * component's bindings.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindBreastEventDetailsFragment {
    /**
     * Not meant to be created, because all bindings are abstract.
     */
    private ComponentsBinder_BindBreastEventDetailsFragment() {}

    /**
     * Keyed by BreastEventDetailsFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(BreastEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BreastEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings from BreastEventDetailsFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = BreastEventDetailsFragment.Module.class)
    public interface BreastEventDetailsFragmentSubcomponent extends AndroidInjector<BreastEventDetailsFragment> {
        /**
         * Dagger supplies the implementation. The fragment is seeded in, so it is itself bound
         * inside its own subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BreastEventDetailsFragment> {}
    }
}
