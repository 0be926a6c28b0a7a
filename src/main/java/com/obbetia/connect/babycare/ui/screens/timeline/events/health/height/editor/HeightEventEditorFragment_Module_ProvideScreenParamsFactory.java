/*
 * Derives the height editor's screen parameters, typed as the shared editor base's ScreenParams,
 * from the fragment via its module. get looks up the fragment and delegates to the static proxy,
 * which enforces a non-null result.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeightEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final HeightEventEditorFragment.Module module;

  /**
   * Asked for the fragment on every get rather than once at construction.
   */
  private final Provider<HeightEventEditorFragment> fragmentProvider;

  public HeightEventEditorFragment_Module_ProvideScreenParamsFactory(
      HeightEventEditorFragment.Module module,
      Provider<HeightEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // Nothing is remembered between calls; each get re-reads the fragment and re-runs the module
    // method.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static HeightEventEditorFragment_Module_ProvideScreenParamsFactory create(
      HeightEventEditorFragment.Module module,
      Provider<HeightEventEditorFragment> fragmentProvider) {
    return new HeightEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(
      HeightEventEditorFragment.Module instance, HeightEventEditorFragment fragment) {
    // A null from provideScreenParams becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
