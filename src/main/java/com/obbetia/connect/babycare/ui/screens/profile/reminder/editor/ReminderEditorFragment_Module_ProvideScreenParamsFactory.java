/*
 * Supplies the editor screen's ScreenParams by calling the Module's provideScreenParams with the
 * fragment taken from fragmentProvider. The Module instance stays fixed, while the fragment is
 * fetched again on every get, and the result is checked to be non-null before it is returned.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.editor;

import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment.Module;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment.ScreenParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderEditorFragment_Module_ProvideScreenParamsFactory implements Factory<ScreenParams> {
  private final Module module;

  private final Provider<ReminderEditorFragment> fragmentProvider;

  public ReminderEditorFragment_Module_ProvideScreenParamsFactory(Module module,
      Provider<ReminderEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static ReminderEditorFragment_Module_ProvideScreenParamsFactory create(Module module,
      Provider<ReminderEditorFragment> fragmentProvider) {
    return new ReminderEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static ScreenParams proxyProvideScreenParams(Module instance, ReminderEditorFragment fragment) {
    // A null from provideScreenParams is rejected here with a NullPointerException carrying this
    // message, so callers of this path never receive a null ScreenParams.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
