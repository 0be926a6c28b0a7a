/*
 * Yields BaseEventEditorViewModel.ScreenParams for the appointment editor, the same params type
 * the weight editor uses, derived by the fragment's module from the fragment instance. get fetches
 * the fragment, and proxyProvideScreenParams calls the module and fails fast on null.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module instance directly rather than behind a provider, so every call goes to the same
 * module object.
 */
public final class AppointmentEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final AppointmentEventEditorFragment.Module module;

  private final Provider<AppointmentEventEditorFragment> fragmentProvider;

  public AppointmentEventEditorFragment_Module_ProvideScreenParamsFactory(
      AppointmentEventEditorFragment.Module module,
      Provider<AppointmentEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static AppointmentEventEditorFragment_Module_ProvideScreenParamsFactory create(
      AppointmentEventEditorFragment.Module module,
      Provider<AppointmentEventEditorFragment> fragmentProvider) {
    return new AppointmentEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(AppointmentEventEditorFragment.Module instance,
      AppointmentEventEditorFragment fragment) {
    // A null params value raises NullPointerException with the given message, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
