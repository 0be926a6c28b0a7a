package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindNoteEventDetailsFragment {
    private ComponentsBinder_BindNoteEventDetailsFragment() {}

    /**
     * Keyed by NoteEventDetailsFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(NoteEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoteEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings from NoteEventDetailsFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = NoteEventDetailsFragment.Module.class)
    public interface NoteEventDetailsFragmentSubcomponent extends AndroidInjector<NoteEventDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoteEventDetailsFragment> {}
    }
}
