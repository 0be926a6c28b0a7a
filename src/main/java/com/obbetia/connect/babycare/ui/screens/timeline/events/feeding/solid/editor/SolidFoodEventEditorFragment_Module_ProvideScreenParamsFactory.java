/*
 * Derives the shared editor ScreenParams for the solid food editor by passing the current fragment
 * to the Module's provideScreenParams. get fetches the fragment each time and delegates to the
 * static proxy, which rejects null.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  /**
   * Module instance whose provideScreenParams does the actual derivation; this factory only
   * supplies the fragment argument.
   */
  private final SolidFoodEventEditorFragment.Module module;

  private final Provider<SolidFoodEventEditorFragment> fragmentProvider;

  public SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory(
      SolidFoodEventEditorFragment.Module module,
      Provider<SolidFoodEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // No result is kept, so two get calls produce two separate provideScreenParams invocations.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory create(
      SolidFoodEventEditorFragment.Module module,
      Provider<SolidFoodEventEditorFragment> fragmentProvider) {
    return new SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(
      SolidFoodEventEditorFragment.Module instance, SolidFoodEventEditorFragment fragment) {
    // If provideScreenParams returns null, checkNotNull throws a NullPointerException with this
    // message, so the editor view model never receives null params from this path.
    return Preconditions.checkNotNull(
        instance.provideScreenParams(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
