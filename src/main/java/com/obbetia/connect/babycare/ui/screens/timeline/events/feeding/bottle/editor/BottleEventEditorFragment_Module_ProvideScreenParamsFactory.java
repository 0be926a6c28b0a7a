/*
 * Provides editor screen parameters typed as the shared BaseEventEditorViewModel.ScreenParams,
 * computed by the bottle editor fragment's Module from the fragment instance. get() resolves the
 * fragment and goes through the static proxy, which checks the result for null.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottleEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final BottleEventEditorFragment.Module module;

  private final Provider<BottleEventEditorFragment> fragmentProvider;

  public BottleEventEditorFragment_Module_ProvideScreenParamsFactory(BottleEventEditorFragment.Module module, Provider<BottleEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // Each get() looks up the fragment again and calls provideScreenParams again; no result is
    // kept between calls.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static BottleEventEditorFragment_Module_ProvideScreenParamsFactory create(BottleEventEditorFragment.Module module, Provider<BottleEventEditorFragment> fragmentProvider) {
    return new BottleEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(BottleEventEditorFragment.Module instance, BottleEventEditorFragment fragment) {
    // A null result makes checkNotNull throw a NullPointerException carrying this message, so null
    // never reaches callers.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
