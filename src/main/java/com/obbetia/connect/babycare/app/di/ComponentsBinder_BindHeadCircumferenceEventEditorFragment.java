/*
 * Hooks HeadCircumferenceEventEditorFragment into Dagger Android injection. The fragment's class
 * is the map key the dispatching injector uses to find this subcomponent's Builder. That Builder
 * is seeded with the fragment, builds a subcomponent including the fragment's Module, and injects
 * the fragment's members.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Because the subcomponent is declared here, it becomes a child of any component that installs
 * this module and sees that parent's bindings.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindHeadCircumferenceEventEditorFragment {
    /**
     * Not instantiated, since the module holds abstract bindings only.
     */
    private ComponentsBinder_BindHeadCircumferenceEventEditorFragment() {}

    /**
     * Keyed by HeadCircumferenceEventEditorFragment's exact runtime class; the dispatching injector
     * finds no factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(HeadCircumferenceEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeadCircumferenceEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Bindings from HeadCircumferenceEventEditorFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = HeadCircumferenceEventEditorFragment.Module.class)
    public interface HeadCircumferenceEventEditorFragmentSubcomponent extends AndroidInjector<HeadCircumferenceEventEditorFragment> {
        /**
         * Dagger generates this builder. Each injection creates a separate subcomponent holding
         * the fragment instance as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HeadCircumferenceEventEditorFragment> {}
    }
}
