/*
 * Gives a sleep event editor its editor screen parameters by asking the fragment module to derive
 * them from the fragment. Each get call pulls the fragment from its provider, passes it to
 * provideScreenParams, and refuses a null result. The result uses the shared
 * BaseEventEditorViewModel.ScreenParams type, the same one the cry editor uses.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepEventEditorFragment_Module_ProvideScreenParamsFactory implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final SleepEventEditorFragment.Module module;

  private final Provider<SleepEventEditorFragment> fragmentProvider;

  public SleepEventEditorFragment_Module_ProvideScreenParamsFactory(SleepEventEditorFragment.Module module,
      Provider<SleepEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the quoted
    // message rather than handing null on.
    return Preconditions.checkNotNull(
        module.provideScreenParams(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its arguments only; the fragment is fetched later, in get.
   */
  public static SleepEventEditorFragment_Module_ProvideScreenParamsFactory create(SleepEventEditorFragment.Module module,
      Provider<SleepEventEditorFragment> fragmentProvider) {
    return new SleepEventEditorFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  /** Proxies {@link SleepEventEditorFragment.Module#provideScreenParams(SleepEventEditorFragment)}. */
  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(SleepEventEditorFragment.Module instance,
      SleepEventEditorFragment fragment) {
    // Same check as get, for a module and fragment passed in directly with no provider involved.
    return Preconditions.checkNotNull(
        instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
