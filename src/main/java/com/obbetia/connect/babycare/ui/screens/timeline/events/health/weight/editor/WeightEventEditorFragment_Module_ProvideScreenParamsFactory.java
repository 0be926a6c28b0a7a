/*
 * Produces the screen params for the weight editor by asking the fragment's module to derive them
 * from the fragment instance. get resolves the fragment from its provider and passes both to
 * proxyProvideScreenParams, which rejects a null result. The output type,
 * BaseEventEditorViewModel.ScreenParams, is the type the weight editor view model factory takes as
 * its first dependency.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeightEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final WeightEventEditorFragment.Module module;

  private final Provider<WeightEventEditorFragment> fragmentProvider;

  public WeightEventEditorFragment_Module_ProvideScreenParamsFactory(
      WeightEventEditorFragment.Module module,
      Provider<WeightEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // There is no caching: every call fetches the fragment again and runs provideScreenParams
    // again.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static WeightEventEditorFragment_Module_ProvideScreenParamsFactory create(
      WeightEventEditorFragment.Module module,
      Provider<WeightEventEditorFragment> fragmentProvider) {
    return new WeightEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(WeightEventEditorFragment.Module instance,
      WeightEventEditorFragment fragment) {
    // A null from provideScreenParams throws NullPointerException with this message instead of
    // being passed on, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
