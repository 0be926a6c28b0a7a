/*
 * Produces BaseEventEditorViewModel.ScreenParams for the temperature editor by passing the
 * fragment to its Module's provideScreenParams. get reads the fragment provider and then calls
 * proxyProvideScreenParams. That static proxy can also be called directly when a module and a
 * fragment are already at hand.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The output type is the base editor's ScreenParams rather than a temperature-specific type. It
 * matches the first provider of TemperatureEventEditorViewModel_Factory.
 */
public final class TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final TemperatureEventEditorFragment.Module module;

  private final Provider<TemperatureEventEditorFragment> fragmentProvider;

  public TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory(
      TemperatureEventEditorFragment.Module module,
      Provider<TemperatureEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory create(
      TemperatureEventEditorFragment.Module module,
      Provider<TemperatureEventEditorFragment> fragmentProvider) {
    return new TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(
      TemperatureEventEditorFragment.Module instance, TemperatureEventEditorFragment fragment) {
    // A null from provideScreenParams makes checkNotNull throw a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
