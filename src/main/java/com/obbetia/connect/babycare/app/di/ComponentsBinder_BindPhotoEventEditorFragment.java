package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindPhotoEventEditorFragment {
    private ComponentsBinder_BindPhotoEventEditorFragment() {}

    /**
     * Keyed by PhotoEventEditorFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotoEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Bindings from PhotoEventEditorFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = PhotoEventEditorFragment.Module.class)
    public interface PhotoEventEditorFragmentSubcomponent extends AndroidInjector<PhotoEventEditorFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhotoEventEditorFragment> {}
    }
}
