/*
 * Supplies screen parameters for the note details view model by asking the fragment's module to
 * derive them from the fragment itself. Each get pulls the current fragment from its provider and
 * passes it through proxyProvideScreenParams, which rejects a null result.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<NoteEventDetailsViewModel.ScreenParams> {
  private final NoteEventDetailsFragment.Module module;

  private final Provider<NoteEventDetailsFragment> fragmentProvider;

  public NoteEventDetailsFragment_Module_ProvideScreenParamsFactory(
      NoteEventDetailsFragment.Module module, Provider<NoteEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NoteEventDetailsViewModel.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static NoteEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      NoteEventDetailsFragment.Module module, Provider<NoteEventDetailsFragment> fragmentProvider) {
    return new NoteEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static NoteEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      NoteEventDetailsFragment.Module instance, NoteEventDetailsFragment fragment) {
    // A null from provideScreenParams throws NullPointerException with this message, so a null
    // never reaches the view model constructor.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
