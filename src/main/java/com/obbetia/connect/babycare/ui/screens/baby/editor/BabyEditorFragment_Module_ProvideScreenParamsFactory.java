/*
 * Supplies a BabyEditorViewModel.ScreenParams by asking the fragment's Module to derive it from
 * the current BabyEditorFragment, which is fetched from fragmentProvider on each get(). A null
 * result is rejected rather than passed on.
 */
package com.obbetia.connect.babycare.ui.screens.baby.editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BabyEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BabyEditorViewModel.ScreenParams> {
  private final BabyEditorFragment.Module module;

  private final Provider<BabyEditorFragment> fragmentProvider;

  public BabyEditorFragment_Module_ProvideScreenParamsFactory(BabyEditorFragment.Module module,
      Provider<BabyEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BabyEditorViewModel.ScreenParams get() {
    // Nothing is cached here, so every call fetches the fragment again and runs
    // provideScreenParams again, yielding freshly built params.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static BabyEditorFragment_Module_ProvideScreenParamsFactory create(
      BabyEditorFragment.Module module, Provider<BabyEditorFragment> fragmentProvider) {
    return new BabyEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BabyEditorViewModel.ScreenParams proxyProvideScreenParams(
      BabyEditorFragment.Module instance, BabyEditorFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // provideScreenParams returns null, so consumers never receive null params.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
