/*
 * Supplies the editor screen params, typed as the shared BaseEventEditorViewModel.ScreenParams, by
 * letting the diapers editor fragment module derive them from the fragment. get fetches the
 * fragment and calls the static proxy. The proxy makes the module's null result fail with a
 * NullPointerException.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiapersEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final DiapersEventEditorFragment.Module module;

  private final Provider<DiapersEventEditorFragment> fragmentProvider;

  public DiapersEventEditorFragment_Module_ProvideScreenParamsFactory(
      DiapersEventEditorFragment.Module module, Provider<DiapersEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // The module is asked again on every get; params from earlier calls are not cached here.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static DiapersEventEditorFragment_Module_ProvideScreenParamsFactory create(
      DiapersEventEditorFragment.Module module,
      Provider<DiapersEventEditorFragment> fragmentProvider) {
    return new DiapersEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(DiapersEventEditorFragment.Module instance,
      DiapersEventEditorFragment fragment) {
    // A null from provideScreenParams throws here with the given message instead of reaching the
    // view model.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
