/*
 * Constructs ReminderEditorViewModel from a reminder service, the editor's ScreenParams and a
 * resources provider. An instance keeps the three providers and resolves all of them anew on each
 * get, while the static create and newReminderEditorViewModel helpers accept providers or ready
 * values.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.editor;

import com.obbetia.connect.babycare.domain.reminder.ReminderService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment.ScreenParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderEditorViewModel_Factory implements Factory<ReminderEditorViewModel> {
  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<ScreenParams> paramsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ReminderEditorViewModel_Factory(Provider<ReminderService> reminderServiceProvider,
      Provider<ScreenParams> paramsProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.reminderServiceProvider = reminderServiceProvider;
    this.paramsProvider = paramsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReminderEditorViewModel get() {
    // Arguments follow the constructor's parameter order of service, params, then resources; a new
    // view model is returned on every call, with no caching.
    return new ReminderEditorViewModel(reminderServiceProvider.get(), paramsProvider.get(), resourcesProvider.get());
  }

  public static ReminderEditorViewModel_Factory create(
      Provider<ReminderService> reminderServiceProvider, Provider<ScreenParams> paramsProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new ReminderEditorViewModel_Factory(reminderServiceProvider, paramsProvider, resourcesProvider);
  }

  /**
   * Bypasses providers for callers that already hold the service, params and resources.
   */
  public static ReminderEditorViewModel newReminderEditorViewModel(
      ReminderService reminderService, ScreenParams params, ResourcesProvider resourcesProvider) {
    return new ReminderEditorViewModel(reminderService, params, resourcesProvider);
  }
}
