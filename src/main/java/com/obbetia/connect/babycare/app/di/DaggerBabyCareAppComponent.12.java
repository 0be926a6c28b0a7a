package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.app.BabyCareApp;
import com.obbetia.connect.babycare.app.utils.ResourcesProviderImpl;
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;
import com.obbetia.connect.babycare.data.preferences.ApplicationPreferencesImpl;
import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi;
import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.account.AccountApiService_Factory;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.baby.BabyTipsService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService_Factory;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.MainActivity;
import com.obbetia.connect.babycare.ui.screens.MainActivityViewModel;
import com.obbetia.connect.babycare.ui.screens.MainActivityViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.MainActivity_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreFragment;
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseActivity_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineViewModel_Factory;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;

import javax.inject.Provider;

/**
 * App-level component: it holds the shared providers that every screen subcomponent reads. The
 * builders and implementations are inner classes so that they can reach these fields.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  private Provider<ApplicationPreferencesImpl> applicationPreferencesImplProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<BabyService> babyServiceProvider;

  private Provider<BabyTipsService> babyTipsServiceProvider;

  private Provider<EventsService> eventsServiceProvider;

  private Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider;

  private Provider<AccountRemoteApi> provideAccountRemoteApi$app_releaseProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<LegalFrontendApi> provideLegalFrontEndApi$app_releaseProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  private Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;

  /**
   * Collects the fragment to inject. build() may be called only after seedInstance(...).
   */
  private final class LoginFragmentSubcomponentBuilder extends ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    private LoginFragment.Module module;

    @Override
    public void seedInstance(LoginFragment fragment) {
      // A null fragment fails here with a NullPointerException, not later during injection.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent build() {
      // Nothing here sets module, so in practice build() always creates a default
      // LoginFragment.Module.
      if (module == null) {
        this.module = new LoginFragment.Module();
      }
      // Throws IllegalStateException if seedInstance(...) was never called before build().
      Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
      return new LoginFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class RegisterFragmentSubcomponentBuilder extends ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent.Builder {
    private RegisterFragment seedInstance;

    @Override
    public void seedInstance(RegisterFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegisterFragment.class);
      return new RegisterFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class RestoreFragmentSubcomponentBuilder extends ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent.Builder {
    private RestoreFragment seedInstance;

    @Override
    public void seedInstance(RestoreFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RestoreFragment.class);
      return new RestoreFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class ResetFragmentSubcomponentBuilder extends ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent.Builder {
    private ResetFragment.Module module;

    private ResetFragment seedInstance;

    @Override
    public void seedInstance(ResetFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent build() {
      if (module == null) {
        this.module = new ResetFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ResetFragment.class);
      return new ResetFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class GdprFragmentSubcomponentBuilder extends ComponentsBinder_BindGdpr.GdprFragmentSubcomponent.Builder {
    private GdprFragment seedInstance;

    private GdprFragment.Module module;

    @Override
    public void seedInstance(GdprFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindGdpr.GdprFragmentSubcomponent build() {
      if (module == null) {
        this.module = new GdprFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GdprFragment.class);
      return new GdprFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class TimelineFragmentSubcomponentBuilder extends ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent.Builder {
    private TimelineFragment seedInstance;

    @Override
    public void seedInstance(TimelineFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TimelineFragment.class);
      return new TimelineFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class MainActivitySubcomponentBuilder extends ComponentsBinder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ComponentsBinder_BindMainActivity.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Each LoginFragment injection builds its own subcomponent, so the screen-params and view-model
   * providers below are bound to that one fragment instance. App-wide providers are read from the
   * enclosing component's fields.
   */
  private final class LoginFragmentSubcomponentImpl implements ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent {
    private Provider<LoginFragment> seedInstanceProvider;

    private Provider<LoginFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * The module comes from the builder, which always supplies a default instance when none was
     * set.
     */
    private LoginFragmentSubcomponentImpl(LoginFragment.Module module, LoginFragment fragment) {
      initialize(module, fragment);
    }

    /**
     * Order matters here: a provider field must be assigned before it is handed to the next
     * factory. Java passes the current reference, so handing on a still-null field would not be
     * fixed by assigning it later.
     */
    private void initialize(final LoginFragment.Module module, final LoginFragment fragment) {

      // Wraps the already null-checked fragment as a Provider, so the module's screen-params
      // factory can read parameters from this fragment.
      this.seedInstanceProvider = InstanceFactory.create(fragment);

      this.provideScreenParamsProvider = LoginFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);

      this.loginViewModelProvider = LoginViewModel_Factory.create(provideRouter$app_releaseProvider, provideResourcesProvider, provideScreenParamsProvider, authTokenManagerProvider, realmStorageAuthenticatorProvider, babyServiceProvider);
    }


    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // DoubleCheck.lazy wraps the factory so the view model is created only on the first get()
      // and then cached in that Lazy. A fresh Lazy is made per injection, so every fragment
      // instance gets its own view model, while the baby service and router below are fetched
      // right away.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(loginViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class RegisterFragmentSubcomponentImpl implements ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private RegisterFragmentSubcomponentImpl(RegisterFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final RegisterFragment fragment) {

      // AccountApiService is unscoped: this subcomponent has its own factory, and each get()
      // yields a new service built from the shared remote API and Gson providers.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);

      this.registerViewModelProvider = RegisterViewModel_Factory.create(provideRouter$app_releaseProvider, provideResourcesProvider, accountApiServiceProvider);
    }


    @Override
    public void inject(RegisterFragment registerFragment) {
      injectRegisterFragment(registerFragment);
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      // The view model is created lazily on first use, and separately for each RegisterFragment
      // instance.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(registerViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // Unlike the other screens, RegisterFragment also takes the resources provider directly
      // through its own members injector.
      RegisterFragment_MembersInjector.injectResources(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  private final class RestoreFragmentSubcomponentImpl implements ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<RestoreViewModel> restoreViewModelProvider;

    private RestoreFragmentSubcomponentImpl(RestoreFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final RestoreFragment fragment) {

      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);

      this.restoreViewModelProvider = RestoreViewModel_Factory.create(provideRouter$app_releaseProvider, accountApiServiceProvider, provideResourcesProvider);
    }


    @Override
    public void inject(RestoreFragment restoreFragment) {
      injectRestoreFragment(restoreFragment);
    }

    private RestoreFragment injectRestoreFragment(RestoreFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(restoreViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ResetFragmentSubcomponentImpl implements ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent {
    private Provider<ResetViewModel> resetViewModelProvider;

    /**
     * The module and fragment are accepted but not stored.
     */
    private ResetFragmentSubcomponentImpl(ResetFragment.Module module, ResetFragment fragment) {
    }


    @Override
    public void inject(ResetFragment resetFragment) {
      injectResetFragment(resetFragment);
    }

    private ResetFragment injectResetFragment(ResetFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(resetViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class GdprFragmentSubcomponentImpl implements ComponentsBinder_BindGdpr.GdprFragmentSubcomponent {
    private Provider<GdprFragment> seedInstanceProvider;

    private Provider<GdprFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<LegalFrontEndApiService> legalFrontEndApiServiceProvider;

    private Provider<GdprViewModel> gdprViewModelProvider;

    private GdprFragmentSubcomponentImpl(GdprFragment.Module module, GdprFragment fragment) {
      initialize(module, fragment);
    }

    private void initialize(final GdprFragment.Module module, final GdprFragment fragment) {

      // Same pattern as the login screen: the fragment becomes a Provider so its screen params can
      // be derived from it.
      this.seedInstanceProvider = InstanceFactory.create(fragment);

      this.provideScreenParamsProvider = GdprFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);

      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);

      // Both legal-frontend and account services share the component's Gson provider, so they
      // parse JSON with the same configuration.
      this.legalFrontEndApiServiceProvider = LegalFrontEndApiService_Factory.create(provideLegalFrontEndApi$app_releaseProvider, provideGson$app_releaseProvider);

      // The view model is given resourcesProviderImplProvider, the concrete type, while the
      // fragment below receives provideResourcesProvider. The shown code does not prove whether
      // the two resolve to the same object.
      this.gdprViewModelProvider = GdprViewModel_Factory.create(provideRouter$app_releaseProvider, resourcesProviderImplProvider, provideScreenParamsProvider, authTokenManagerProvider, realmStorageAuthenticatorProvider, accountApiServiceProvider, babyServiceProvider, legalFrontEndApiServiceProvider);
    }


    @Override
    public void inject(GdprFragment gdprFragment) {
      injectGdprFragment(gdprFragment);
    }

    private GdprFragment injectGdprFragment(GdprFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(gdprViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // GdprFragment additionally takes the resources provider itself, after the base-fragment
      // members are set.
      GdprFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  private final class TimelineFragmentSubcomponentImpl implements ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent {
    private Provider<TimelineViewModel> timelineViewModelProvider;

    private TimelineFragmentSubcomponentImpl(TimelineFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final TimelineFragment fragment) {

      // The timeline view model pulls events and baby tips alongside the shared router, baby and
      // resources providers.
      this.timelineViewModelProvider = TimelineViewModel_Factory.create(provideRouter$app_releaseProvider, babyServiceProvider, eventsServiceProvider, provideResourcesProvider, babyTipsServiceProvider);
    }


    @Override
    public void inject(TimelineFragment timelineFragment) {
      injectTimelineFragment(timelineFragment);
    }

    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(timelineViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the single activity. It also owns the injector that dispatches injection to
   * the fragment subcomponents by fragment class.
   */
  private final class MainActivitySubcomponentImpl implements ComponentsBinder_BindMainActivity.MainActivitySubcomponent {
    /**
     * A new dispatching injector is built on each call from the class-keyed factory map. The
     * second, string-keyed map is always empty. A fragment whose class has no entry in the
     * class-keyed map cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    private void initialize(final MainActivity activity) {

      // The main view model also receives application preferences and peripheral-device events,
      // which no fragment view model here uses.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationPreferencesImplProvider, peripheralDevicesEventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider, babyServiceProvider, authTokenManagerProvider);
    }


    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The fragment injector is set first so that fragments attached by the activity can be
      // injected through it. The view model stays lazy, as in the fragments.
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(mainActivityViewModelProvider));
      MainActivity_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      MainActivity_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      MainActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Static, so it can build the component before any outer instance exists. All the inner
   * subcomponents depend on the outer instance's provider fields.
   */
  private static final class Builder implements BabyCareAppComponent.Builder {
    private BabyCareApp application;

    @Override
    public Builder application(BabyCareApp application) {
      // A null application fails immediately with a NullPointerException. The builder is returned
      // for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public BabyCareAppComponent build() {
      // Calling build() without application(...) throws IllegalStateException, so a component
      // never exists without its BabyCareApp.
      Preconditions.checkBuilderRequirement(application, BabyCareApp.class);
      return new DaggerBabyCareAppComponent(application);
    }
  }
}
