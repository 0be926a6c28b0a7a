/*
 * Produces the editor screen parameters for the note editor by calling provideScreenParams on the
 * fragment's module with the current fragment. The result is typed as the shared base editor view
 * model's ScreenParams, so the note editor plugs into the common editor parameters rather than a
 * note-specific type.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final NoteEventEditorFragment.Module module;

  private final Provider<NoteEventEditorFragment> fragmentProvider;

  public NoteEventEditorFragment_Module_ProvideScreenParamsFactory(
      NoteEventEditorFragment.Module module, Provider<NoteEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // The fragment is fetched on every get, so nothing is cached between calls.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static NoteEventEditorFragment_Module_ProvideScreenParamsFactory create(
      NoteEventEditorFragment.Module module, Provider<NoteEventEditorFragment> fragmentProvider) {
    return new NoteEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(NoteEventEditorFragment.Module instance,
      NoteEventEditorFragment fragment) {
    // A null return raises NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
