/*
 * Supplies LoginFragment.ScreenParams by asking the fragment module to derive them from the
 * current fragment, and refuses a null result.
 */
package com.obbetia.connect.babycare.ui.screens.auth.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFragment_Module_ProvideScreenParamsFactory implements Factory<LoginFragment.ScreenParams> {
  private final LoginFragment.Module module;

  private final Provider<LoginFragment> fragmentProvider;

  public LoginFragment_Module_ProvideScreenParamsFactory(LoginFragment.Module module,
      Provider<LoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginFragment.ScreenParams get() {
    // The fragment is fetched anew on each get(), so the params reflect whatever fragment the
    // provider yields at that moment.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static LoginFragment_Module_ProvideScreenParamsFactory create(LoginFragment.Module module,
      Provider<LoginFragment> fragmentProvider) {
    return new LoginFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static LoginFragment.ScreenParams proxyProvideScreenParams(LoginFragment.Module instance,
      LoginFragment fragment) {
    // A null from provideScreenParams makes checkNotNull throw a NullPointerException carrying
    // this message, instead of passing null on to dependents.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
