/*
 * Supplies the editor screen parameters for the pump event editor by asking the fragment's Module
 * to derive them from the fragment. get pulls the current fragment from its provider and routes
 * through the static proxy, which turns a null result into an exception.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final PumpEventEditorFragment.Module module;

  private final Provider<PumpEventEditorFragment> fragmentProvider;

  public PumpEventEditorFragment_Module_ProvideScreenParamsFactory(
      PumpEventEditorFragment.Module module,
      Provider<PumpEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // Nothing is cached, so every get calls provideScreenParams again with whatever fragment the
    // provider returns at that moment.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static PumpEventEditorFragment_Module_ProvideScreenParamsFactory create(
      PumpEventEditorFragment.Module module,
      Provider<PumpEventEditorFragment> fragmentProvider) {
    return new PumpEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(
      PumpEventEditorFragment.Module instance, PumpEventEditorFragment fragment) {
    // A @Provides method not marked @Nullable may not yield null; checkNotNull throws a
    // NullPointerException with this message instead of handing null to whatever depends on these
    // params.
    return Preconditions.checkNotNull(
        instance.provideScreenParams(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
