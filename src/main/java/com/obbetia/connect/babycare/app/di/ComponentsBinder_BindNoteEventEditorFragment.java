package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindNoteEventEditorFragment {
    private ComponentsBinder_BindNoteEventEditorFragment() {}

    /**
     * Keyed by NoteEventEditorFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(NoteEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoteEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Bindings from NoteEventEditorFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = NoteEventEditorFragment.Module.class)
    public interface NoteEventEditorFragmentSubcomponent extends AndroidInjector<NoteEventEditorFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoteEventEditorFragment> {}
    }
}
