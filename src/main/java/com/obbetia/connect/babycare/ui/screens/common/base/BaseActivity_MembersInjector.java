/*
 * Injects a BaseActivity of any view model type T with two things: the dispatching injector for
 * Fragment instances and a lazy handle to its view model. injectMembers fetches the dispatching
 * injector at once but wraps the view model provider, so the view model is only built when first
 * requested. The two static helpers assign the fields directly and are generic, so they work for a
 * BaseActivity of any T.
 */
package com.obbetia.connect.babycare.ui.screens.common.base;

import android.support.v4.app.Fragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import de.renvivex.archlib.core.LibViewModel;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends LibViewModel> implements MembersInjector<BaseActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<T> viewModelProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<T> viewModelProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static <T extends LibViewModel> MembersInjector<BaseActivity<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<T> viewModelProvider) {
    return new BaseActivity_MembersInjector<>(fragmentDispatchingAndroidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The Lazy from DoubleCheck caches the first view model it creates, so repeated get() calls on
    // the activity's handle yield a single instance.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
  }

  public static <T extends LibViewModel> void injectFragmentDispatchingAndroidInjector(
      BaseActivity<T> instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static <T extends LibViewModel> void injectViewModelProvider(BaseActivity<T> instance,
      Lazy<T> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
