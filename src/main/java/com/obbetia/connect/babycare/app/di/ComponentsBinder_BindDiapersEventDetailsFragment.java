/*
 * Registers DiapersEventDetailsFragment for Dagger Android injection. The fragment's class maps to
 * this subcomponent's Builder in the injector-factory map. At injection time the Builder receives
 * the fragment, builds a subcomponent with the fragment's Module installed, and injects the
 * fragment's fields.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here attaches it as a child to any component that installs this
 * module, giving it the parent's bindings.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindDiapersEventDetailsFragment {
    /**
     * Never created; only abstract bindings live here.
     */
    private ComponentsBinder_BindDiapersEventDetailsFragment() {}

    /**
     * Keyed by DiapersEventDetailsFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(DiapersEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiapersEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings from DiapersEventDetailsFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = DiapersEventDetailsFragment.Module.class)
    public interface DiapersEventDetailsFragmentSubcomponent extends AndroidInjector<DiapersEventDetailsFragment> {
        /**
         * Implemented by Dagger. Each fragment being injected gets its own subcomponent built
         * around that instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiapersEventDetailsFragment> {}
    }
}
