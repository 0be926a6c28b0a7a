/*
 * Gives a cry event editor its editor screen parameters by asking the fragment module to derive
 * them from the fragment. Each get call first takes the fragment from its provider, then passes it
 * to the module's provideScreenParams, and refuses a null result. The stored module and fragment
 * provider are fixed at construction.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final CryEventEditorFragment.Module module;

  private final Provider<CryEventEditorFragment> fragmentProvider;

  public CryEventEditorFragment_Module_ProvideScreenParamsFactory(CryEventEditorFragment.Module module,
      Provider<CryEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // A null from provideScreenParams makes checkNotNull throw a NullPointerException with the
    // quoted message, so callers never receive null here.
    return Preconditions.checkNotNull(
        module.provideScreenParams(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments; the fragment is not fetched until get is called.
   */
  public static CryEventEditorFragment_Module_ProvideScreenParamsFactory create(CryEventEditorFragment.Module module,
      Provider<CryEventEditorFragment> fragmentProvider) {
    return new CryEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  /** Proxies {@link CryEventEditorFragment.Module#provideScreenParams(CryEventEditorFragment)}. */
  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(CryEventEditorFragment.Module instance,
      CryEventEditorFragment fragment) {
    // Applies the same null rule as get, but uses the module and fragment passed in, so no
    // provider is consulted.
    return Preconditions.checkNotNull(
        instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
