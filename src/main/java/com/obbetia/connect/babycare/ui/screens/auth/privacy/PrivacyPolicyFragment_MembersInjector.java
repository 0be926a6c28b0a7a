/*
 * Fills the injectable fields of PrivacyPolicyFragment: the three inherited from its base fragment
 * and its own resouces field. Four providers are kept from construction. injectMembers sets the
 * view model as a lazy wrapper and fetches the baby service, router and resources right away. It
 * assigns the base-class fields before the screen's own one.
 */
package com.obbetia.connect.babycare.ui.screens.auth.privacy;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<PrivacyPolicyViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resoucesProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<PrivacyPolicyViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resoucesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resoucesProvider = resoucesProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<PrivacyPolicyViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resoucesProvider) {
    return new PrivacyPolicyFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider, resoucesProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // The lazy wrapper delays creating PrivacyPolicyViewModel until first use and returns the
    // cached instance afterwards.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectResouces(instance, resoucesProvider.get());
  }

  /**
   * Writes the field directly, so resouces must be visible from this package. It can also be
   * called on its own to set that field without touching the other three.
   */
  public static void injectResouces(PrivacyPolicyFragment instance,
      ResourcesProvider resouces) {
    instance.resouces = resouces;
  }
}
