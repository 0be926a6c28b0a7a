/*
 * Connects DiapersEventEditorFragment to Dagger Android. The class-keyed map entry is how the
 * dispatching injector locates this subcomponent's Builder. The Builder takes the fragment, builds
 * a subcomponent that adds the fragment's Module, and injects the fragment's members.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Including this module in a component makes the subcomponent that component's child, so the
 * parent's bindings are visible to it.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindDiapersEventEditorFragment {
    /**
     * Holds abstract bindings only, so no instance is ever made.
     */
    private ComponentsBinder_BindDiapersEventEditorFragment() {}

    /**
     * Keyed by DiapersEventEditorFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(DiapersEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiapersEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Bindings from DiapersEventEditorFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = DiapersEventEditorFragment.Module.class)
    public interface DiapersEventEditorFragmentSubcomponent extends AndroidInjector<DiapersEventEditorFragment> {
        /**
         * Dagger generates the implementation. The fragment instance is seeded into a newly built
         * subcomponent on each injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiapersEventEditorFragment> {}
    }
}
