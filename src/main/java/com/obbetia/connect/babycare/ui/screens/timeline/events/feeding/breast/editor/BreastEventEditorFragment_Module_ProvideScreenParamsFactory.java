/*
 * Produces editor screen params for the breast-feeding editor by having the fragment's Module read
 * them from the fragment. The result type is BaseEventEditorViewModel.ScreenParams, the shared
 * editor base type, rather than a breast-specific one. get() obtains the fragment from its
 * provider and forwards both objects to the static proxyProvideScreenParams.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BreastEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final BreastEventEditorFragment.Module module;

  private final Provider<BreastEventEditorFragment> fragmentProvider;

  public BreastEventEditorFragment_Module_ProvideScreenParamsFactory(
      BreastEventEditorFragment.Module module, Provider<BreastEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static BreastEventEditorFragment_Module_ProvideScreenParamsFactory create(
      BreastEventEditorFragment.Module module,
      Provider<BreastEventEditorFragment> fragmentProvider) {
    return new BreastEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(
      BreastEventEditorFragment.Module instance, BreastEventEditorFragment fragment) {
    // A null from the module method becomes a NullPointerException with this message, so a
    // non-null value is guaranteed to anyone consuming this factory.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
