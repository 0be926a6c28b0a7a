/*
 * Supplies the screen parameters for the head-circumference editor by asking the fragment's module
 * to derive them from the fragment instance. get fetches the fragment from its provider and routes
 * through the static proxy, which other code can also call with a module and fragment it already
 * holds.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadCircumferenceEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final HeadCircumferenceEventEditorFragment.Module module;

  private final Provider<HeadCircumferenceEventEditorFragment> fragmentProvider;

  public HeadCircumferenceEventEditorFragment_Module_ProvideScreenParamsFactory(
      HeadCircumferenceEventEditorFragment.Module module,
      Provider<HeadCircumferenceEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // Nothing is cached: every call fetches the fragment again and asks the module for fresh
    // parameters.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static HeadCircumferenceEventEditorFragment_Module_ProvideScreenParamsFactory create(
      HeadCircumferenceEventEditorFragment.Module module,
      Provider<HeadCircumferenceEventEditorFragment> fragmentProvider) {
    return new HeadCircumferenceEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(
      HeadCircumferenceEventEditorFragment.Module instance,
      HeadCircumferenceEventEditorFragment fragment) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
