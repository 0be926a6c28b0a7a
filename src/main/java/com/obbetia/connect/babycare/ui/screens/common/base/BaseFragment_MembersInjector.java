/*
 * Injects a BaseFragment of any view model type T with a lazy view model handle, the baby service
 * and the router. injectMembers resolves the service and router immediately and defers the view
 * model, while the three static generic helpers do the actual field writes. The baby editor and
 * devices fragment injectors call these helpers directly instead of creating this class, so
 * changing a helper's signature affects them too.
 */
package com.obbetia.connect.babycare.ui.screens.common.base;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import de.renvivex.archlib.core.LibViewModel;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends LibViewModel> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public BaseFragment_MembersInjector(Provider<T> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static <T extends LibViewModel> MembersInjector<BaseFragment<T>> create(
      Provider<T> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new BaseFragment_MembersInjector<>(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Only the view model is deferred; the service and router are taken from their providers right
    // now, during injection.
    injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    injectBabyService(instance, babyServiceProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static <T extends LibViewModel> void injectViewModelProvider(BaseFragment<T> instance,
      Lazy<T> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static <T extends LibViewModel> void injectBabyService(BaseFragment<T> instance,
      BabyService babyService) {
    instance.babyService = babyService;
  }

  public static <T extends LibViewModel> void injectRouter(BaseFragment<T> instance,
      Router router) {
    instance.router = router;
  }
}
