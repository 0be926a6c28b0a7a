package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindCryEventEditorFragment {
    private ComponentsBinder_BindCryEventEditorFragment() {}

    /**
     * Keyed by CryEventEditorFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(CryEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CryEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Bindings from CryEventEditorFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = CryEventEditorFragment.Module.class)
    public interface CryEventEditorFragmentSubcomponent extends AndroidInjector<CryEventEditorFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CryEventEditorFragment> {}
    }
}
