/*
 * Creates ScreenParams from a single String id, either drawn from idProvider on each get or passed
 * straight to newScreenParams; every call yields a fresh ScreenParams, and the id is forwarded
 * without checks, so a null id reaches the constructor unchanged.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.editor;

import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment.ScreenParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderEditorFragment_ScreenParams_Factory implements Factory<ScreenParams> {
  private final Provider<String> idProvider;

  public ReminderEditorFragment_ScreenParams_Factory(Provider<String> idProvider) {
    this.idProvider = idProvider;
  }

  @Override
  public ScreenParams get() {
    return new ScreenParams(idProvider.get());
  }

  public static ReminderEditorFragment_ScreenParams_Factory create(Provider<String> idProvider) {
    return new ReminderEditorFragment_ScreenParams_Factory(idProvider);
  }

  public static ScreenParams newScreenParams(String id) {
    return new ScreenParams(id);
  }
}
