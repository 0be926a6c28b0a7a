/*
 * Supplies the ScreenParams for the photo event editor by calling the module's provideScreenParams
 * with the fragment taken from the fragment provider. Nothing is cached, so every get() fetches
 * the fragment and calls the module method again.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor;

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoEventEditorFragment_Module_ProvideScreenParamsFactory
    implements Factory<BaseEventEditorViewModel.ScreenParams> {
  private final PhotoEventEditorFragment.Module module;

  private final Provider<PhotoEventEditorFragment> fragmentProvider;

  public PhotoEventEditorFragment_Module_ProvideScreenParamsFactory(
      PhotoEventEditorFragment.Module module, Provider<PhotoEventEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseEventEditorViewModel.ScreenParams get() {
    // The fragment is fetched from its provider on each call before it is passed through the
    // static proxy.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static PhotoEventEditorFragment_Module_ProvideScreenParamsFactory create(
      PhotoEventEditorFragment.Module module, Provider<PhotoEventEditorFragment> fragmentProvider) {
    return new PhotoEventEditorFragment_Module_ProvideScreenParamsFactory(
        module, fragmentProvider);
  }

  /** Proxies {@link PhotoEventEditorFragment.Module#provideScreenParams}. */
  public static BaseEventEditorViewModel.ScreenParams proxyProvideScreenParams(
      PhotoEventEditorFragment.Module instance, PhotoEventEditorFragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideScreenParams(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
