/*
 * Fills the injectable fields of a MainActivity after the activity exists, because Android creates
 * activities itself and constructor injection is not available. injectMembers first runs the
 * BaseActivity steps, which set the fragment dispatching injector and a lazily resolved view model
 * provider. It then sets the router, baby service and resources provider fields directly. The
 * static inject methods let each field assignment be reused on its own.
 */
package com.obbetia.connect.babycare.ui.screens;

import android.support.v4.app.Fragment;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The dispatching injector lets fragments hosted by this activity request their own injection.
   * It is fetched eagerly in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<MainActivityViewModel> viewModelProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainActivityViewModel> viewModelProvider,
      Provider<Router> routerProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainActivityViewModel> viewModelProvider,
      Provider<Router> routerProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new MainActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        viewModelProvider,
        routerProvider,
        babyServiceProvider,
        resourcesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    // DoubleCheck.lazy wraps the provider so the view model is not created during injection but on
    // first use. Later calls on that Lazy return the same instance.
    BaseActivity_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProvider));
    // These assignments follow the base-class steps, so base fields are set before the
    // MainActivity ones. Each of these providers is queried once per injection.
    injectRouter(instance, routerProvider.get());
    injectBabyService(instance, babyServiceProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectBabyService(MainActivity instance, BabyService babyService) {
    instance.babyService = babyService;
  }

  public static void injectResourcesProvider(
      MainActivity instance, ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
