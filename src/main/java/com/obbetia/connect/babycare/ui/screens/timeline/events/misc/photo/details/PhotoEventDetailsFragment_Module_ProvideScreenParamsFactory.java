/*
 * Derives photo details screen parameters by passing the current fragment to the fragment module's
 * provideScreenParams. The fragment is taken from its provider on each get, so the parameters
 * reflect whatever fragment that provider returns at that moment.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<PhotoEventDetailsViewModel.ScreenParams> {
  private final PhotoEventDetailsFragment.Module module;

  private final Provider<PhotoEventDetailsFragment> fragmentProvider;

  public PhotoEventDetailsFragment_Module_ProvideScreenParamsFactory(
      PhotoEventDetailsFragment.Module module,
      Provider<PhotoEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhotoEventDetailsViewModel.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static PhotoEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      PhotoEventDetailsFragment.Module module,
      Provider<PhotoEventDetailsFragment> fragmentProvider) {
    return new PhotoEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static PhotoEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      PhotoEventDetailsFragment.Module instance, PhotoEventDetailsFragment fragment) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message, so the view model never receives null parameters from this path.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
