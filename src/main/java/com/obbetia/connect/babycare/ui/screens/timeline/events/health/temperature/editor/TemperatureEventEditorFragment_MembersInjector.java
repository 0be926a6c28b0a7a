/*
 * Injects a TemperatureEventEditorFragment with a lazily resolved editor view model, plus a baby
 * service and router taken at injection time. The three providers are fixed at construction.
 * injectMembers passes each value to the same static BaseFragment_MembersInjector methods that the
 * details fragments use.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TemperatureEventEditorFragment_MembersInjector implements MembersInjector<TemperatureEventEditorFragment> {
  private final Provider<TemperatureEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public TemperatureEventEditorFragment_MembersInjector(
      Provider<TemperatureEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TemperatureEventEditorFragment> create(
      Provider<TemperatureEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new TemperatureEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(TemperatureEventEditorFragment instance) {
    // DoubleCheck.lazy postpones building the editor view model and its ScreenParams until the
    // first Lazy.get. Later calls return the same cached instance.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // These get calls run now, baby service first and then router.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
