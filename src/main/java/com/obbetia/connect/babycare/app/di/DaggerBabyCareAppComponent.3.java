package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.app.BabyCareApp;
import com.obbetia.connect.babycare.app.BabyCareApp_MembersInjector;
import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver;
import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver_MembersInjector;
import com.obbetia.connect.babycare.app.services.reminders.RemindersScheduler;
import com.obbetia.connect.babycare.app.utils.PersistentLoggingHandler;
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;
import com.obbetia.connect.babycare.data.preferences.ApplicationPreferencesImpl;
import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.obbetia.connect.babycare.data.remote.account.interceptors.AuthorizationInterceptor;
import com.obbetia.connect.babycare.data.remote.account.interceptors.TokenAuthenticator;
import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi;
import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService_Factory;
import com.obbetia.connect.babycare.domain.reminder.ReminderService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactFragment;
import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumFragment;
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsFragment;
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsViewModel_Factory;
import com.google.gson.Gson;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component for the application. The subcomponents below are inner classes that read these
 * provider fields directly, so every field must be assigned before any subcomponent is built or
 * injected.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  private Provider<PersistentLoggingHandler> persistentLoggingHandlerProvider;

  private Provider<ApplicationPreferencesImpl> applicationPreferencesImplProvider;

  private Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  private Provider<RemindersScheduler> remindersSchedulerProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<AccountRemoteApi> provideAccountRemoteApi$app_releaseProvider;

  private Provider<OkHttpClient> provideHttpClient$app_releaseProvider;

  private Provider<LegalFrontendApi> provideLegalFrontEndApi$app_releaseProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<BabyService> babyServiceProvider;

  private Provider<ReminderService> reminderServiceProvider;

  private void initialize2(BabyCareApp app) {
    // This reads the HTTP client, Gson, interceptor and authenticator providers as they stand now,
    // so those fields must already be assigned when this method runs. A field that is still null
    // here leaves a factory that fails on its first get(). DoubleCheck builds the API lazily and
    // then keeps one instance for this component.
    this.provideAccountRemoteApi$app_releaseProvider =
        DoubleCheck.provider(
            BabyCareAppModule_ProvideAccountRemoteApi$app_releaseFactory.create(
                provideHttpClient$app_releaseProvider,
                provideGson$app_releaseProvider,
                authorizationInterceptorProvider,
                tokenAuthenticatorProvider));
    // This follows the same ordering rule as the account API and reuses the same HTTP client and
    // Gson providers. It is also held once per component through DoubleCheck.
    this.provideLegalFrontEndApi$app_releaseProvider =
        DoubleCheck.provider(
            BabyCareAppModule_ProvideLegalFrontEndApi$app_releaseFactory.create(
                provideHttpClient$app_releaseProvider, provideGson$app_releaseProvider));
  }

  @Override
  public void inject(BabyCareApp application) {
    injectBabyCareApp(application);
  }

  /**
   * Order matters here: the Android dispatching injectors come first, then setInjected, then the
   * fields declared by BabyCareApp.
   */
  private BabyCareApp injectBabyCareApp(BabyCareApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // The application is marked as injected only after all five dispatching injectors are set. The
    // app fields below are then filled by calling get() right away, so their objects are built
    // during this call rather than on first use.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    BabyCareApp_MembersInjector.injectRealmStorageAuthenticator(
        instance, realmStorageAuthenticatorProvider.get());
    BabyCareApp_MembersInjector.injectReminderScheduler(instance, remindersSchedulerProvider.get());
    BabyCareApp_MembersInjector.injectApplicationPreferences(
        instance, applicationPreferencesImplProvider.get());
    BabyCareApp_MembersInjector.injectPersistentLoggingHandler(
        instance, persistentLoggingHandlerProvider.get());
    return instance;
  }

  /**
   * Builds a one-off subcomponent for a single receiver instance. seedInstance must be called with
   * a non-null receiver before build.
   */
  private final class RemindersBroadcastReceiverSubcomponentBuilder
      extends ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent.Builder {
    private RemindersBroadcastReceiver seedInstance;

    @Override
    public void seedInstance(RemindersBroadcastReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RemindersBroadcastReceiver.class);
      return new RemindersBroadcastReceiverSubcomponentImpl(seedInstance);
    }
  }

  /**
   * This subcomponent carries no state of its own. Each inject call only copies the scheduler from
   * the root component.
   */
  private final class RemindersBroadcastReceiverSubcomponentImpl
      implements ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent {
    private RemindersBroadcastReceiverSubcomponentImpl(RemindersBroadcastReceiver receiver) {}

    @Override
    public void inject(RemindersBroadcastReceiver receiver) {
      injectRemindersBroadcastReceiver(receiver);
    }

    private RemindersBroadcastReceiver injectRemindersBroadcastReceiver(
        RemindersBroadcastReceiver instance) {
      // The receiver gets its scheduler from the root component's provider, the same source used
      // to fill the application's scheduler field.
      RemindersBroadcastReceiver_MembersInjector.injectRemindersScheduler(
          instance, remindersSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * This builder has the same seed rules as the others, plus a module that supplies screen params
   * taken from the fragment.
   */
  private final class DataProtectionFragmentSubcomponentBuilder
      extends ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent.Builder {
    private DataProtectionFragment.Module module;

    private DataProtectionFragment seedInstance;

    @Override
    public void seedInstance(DataProtectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent build() {
      // Nothing in this builder assigns module before build, so build always supplies a fresh
      // default module.
      if (module == null) {
        this.module = new DataProtectionFragment.Module();
      }
      // This throws if seedInstance was never called before build. seedInstance itself rejects
      // null, so a built subcomponent always holds a non-null fragment.
      Preconditions.checkBuilderRequirement(seedInstance, DataProtectionFragment.class);
      return new DataProtectionFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class DataProtectionFragmentSubcomponentImpl
      implements ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent {
    private Provider<DataProtectionFragment> seedInstanceProvider;

    private Provider<DataProtectionFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<LegalFrontEndApiService> legalFrontEndApiServiceProvider;

    private Provider<DataProtectionViewModel> dataProtectionViewModelProvider;

    private DataProtectionFragmentSubcomponentImpl(
        DataProtectionFragment.Module module, DataProtectionFragment seedInstance) {
      initialize(module, seedInstance);
    }

    private void initialize(
        final DataProtectionFragment.Module module, final DataProtectionFragment seedInstance) {
      // Wraps the exact fragment being injected, so its screen params are read from this instance
      // and not from any other fragment.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // The screen params factory is unscoped, so the params are read from the fragment again
      // whenever the view model is created.
      this.provideScreenParamsProvider =
          DataProtectionFragment_Module_ProvideScreenParamsFactory.create(
              module, seedInstanceProvider);
      // This is an unscoped factory, so every get() builds a new service. The Impressum
      // subcomponent keeps its own factory, so these two screens never share a service instance.
      this.legalFrontEndApiServiceProvider =
          LegalFrontEndApiService_Factory.create(
              provideLegalFrontEndApi$app_releaseProvider, provideGson$app_releaseProvider);
      this.dataProtectionViewModelProvider =
          DataProtectionViewModel_Factory.create(
              provideScreenParamsProvider, legalFrontEndApiServiceProvider);
    }

    @Override
    public void inject(DataProtectionFragment fragment) {
      injectDataProtectionFragment(fragment);
    }

    private DataProtectionFragment injectDataProtectionFragment(
        DataProtectionFragment instance) {
      // DoubleCheck.lazy waits to build the view model until the fragment first asks for it, then
      // returns that same object. Each inject call wraps a fresh Lazy, so a fragment that is
      // injected again gets a new view model.
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(dataProtectionViewModelProvider));
      // The base fragment fields are resolved eagerly with get() at injection time, unlike the
      // view model, which stays behind a Lazy.
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // Of the fragments here, only this one also gets the resources provider as a direct field.
      // The others receive resources, if at all, through their view models.
      DataProtectionFragment_MembersInjector.injectResourcesProvider(
          instance, provideResourcesProvider.get());
      return instance;
    }
  }

  private final class UnitsFragmentSubcomponentBuilder
      extends ComponentsBinder_Uf.UnitsFragmentSubcomponent.Builder {
    private UnitsFragment seedInstance;

    @Override
    public void seedInstance(UnitsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Uf.UnitsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UnitsFragment.class);
      return new UnitsFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class UnitsFragmentSubcomponentImpl
      implements ComponentsBinder_Uf.UnitsFragmentSubcomponent {
    private Provider<UnitsViewModel> unitsViewModelProvider;

    private UnitsFragmentSubcomponentImpl(UnitsFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final UnitsFragment fragment) {
      // Resources and application preferences come from the root component, so nothing in this
      // view model depends on the fragment instance.
      this.unitsViewModelProvider =
          UnitsViewModel_Factory.create(
              provideResourcesProvider, applicationPreferencesImplProvider);
    }

    @Override
    public void inject(UnitsFragment fragment) {
      injectUnitsFragment(fragment);
    }

    private UnitsFragment injectUnitsFragment(UnitsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(unitsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ImpressumFragmentSubcomponentBuilder
      extends ComponentsBinder_Ip.ImpressumFragmentSubcomponent.Builder {
    private ImpressumFragment seedInstance;

    @Override
    public void seedInstance(ImpressumFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Ip.ImpressumFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ImpressumFragment.class);
      return new ImpressumFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class ImpressumFragmentSubcomponentImpl
      implements ComponentsBinder_Ip.ImpressumFragmentSubcomponent {
    private Provider<LegalFrontEndApiService> legalFrontEndApiServiceProvider;

    private Provider<ImpressumViewModel> impressumViewModelProvider;

    private ImpressumFragmentSubcomponentImpl(ImpressumFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final ImpressumFragment fragment) {
      // This is a separate unscoped factory from the one in the data protection subcomponent. Each
      // view model built here gets its own service.
      this.legalFrontEndApiServiceProvider =
          LegalFrontEndApiService_Factory.create(
              provideLegalFrontEndApi$app_releaseProvider, provideGson$app_releaseProvider);
      // The argument order must match ImpressumViewModel_Factory.create: resources, preferences,
      // then the legal service.
      this.impressumViewModelProvider =
          ImpressumViewModel_Factory.create(
              provideResourcesProvider,
              applicationPreferencesImplProvider,
              legalFrontEndApiServiceProvider);
    }

    @Override
    public void inject(ImpressumFragment fragment) {
      injectImpressumFragment(fragment);
    }

    private ImpressumFragment injectImpressumFragment(ImpressumFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(impressumViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ContactFragmentSubcomponentBuilder
      extends ComponentsBinder_Cf.ContactFragmentSubcomponent.Builder {
    private ContactFragment seedInstance;

    @Override
    public void seedInstance(ContactFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Cf.ContactFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ContactFragment.class);
      return new ContactFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * This subcomponent holds no fields. Every dependency is resolved at injection time.
   */
  private final class ContactFragmentSubcomponentImpl
      implements ComponentsBinder_Cf.ContactFragmentSubcomponent {
    private ContactFragmentSubcomponentImpl(ContactFragment fragment) {}

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      // ContactViewModel takes no dependencies, so a new factory is created at each injection
      // instead of being kept in a field.
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(ContactViewModel_Factory.create()));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * The module defaults the same way as in the data protection builder. build always creates a new
   * module because nothing sets one beforehand.
   */
  private final class ReminderEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_Re.ReminderEditorFragmentSubcomponent.Builder {
    private ReminderEditorFragment.Module module;

    private ReminderEditorFragment seedInstance;

    @Override
    public void seedInstance(ReminderEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Re.ReminderEditorFragmentSubcomponent build() {
      if (module == null) {
        this.module = new ReminderEditorFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ReminderEditorFragment.class);
      return new ReminderEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class ReminderEditorFragmentSubcomponentImpl
      implements ComponentsBinder_Re.ReminderEditorFragmentSubcomponent {
    private Provider<ReminderEditorFragment> seedInstanceProvider;

    private Provider<ReminderEditorFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<ReminderEditorViewModel> reminderEditorViewModelProvider;

    private ReminderEditorFragmentSubcomponentImpl(
        ReminderEditorFragment.Module module, ReminderEditorFragment seedInstance) {
      initialize(module, seedInstance);
    }

    private void initialize(
        final ReminderEditorFragment.Module module, final ReminderEditorFragment seedInstance) {
      // Screen params for the editor come from the fragment passed to seedInstance, through the
      // module the builder created.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.provideScreenParamsProvider =
          ReminderEditorFragment_Module_ProvideScreenParamsFactory.create(
              module, seedInstanceProvider);
      // The reminder service and resources come from the root component. Only the screen params
      // are specific to this fragment.
      this.reminderEditorViewModelProvider =
          ReminderEditorViewModel_Factory.create(
              reminderServiceProvider, provideScreenParamsProvider, provideResourcesProvider);
    }

    @Override
    public void inject(ReminderEditorFragment fragment) {
      injectReminderEditorFragment(fragment);
    }

    private ReminderEditorFragment injectReminderEditorFragment(
        ReminderEditorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(reminderEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ReminderDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent.Builder {
    private ReminderDetailsFragment seedInstance;

    @Override
    public void seedInstance(ReminderDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReminderDetailsFragment.class);
      return new ReminderDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class ReminderDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent {
    private Provider<ReminderDetailsViewModel> reminderDetailsViewModelProvider;

    private ReminderDetailsFragmentSubcomponentImpl(ReminderDetailsFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final ReminderDetailsFragment fragment) {
      // The view model receives the router provider itself rather than a resolved router. The
      // fragment gets its own router separately through the base fragment injection.
      this.reminderDetailsViewModelProvider =
          ReminderDetailsViewModel_Factory.create(
              provideRouter$app_releaseProvider,
              reminderServiceProvider,
              provideResourcesProvider);
    }

    @Override
    public void inject(ReminderDetailsFragment fragment) {
      injectReminderDetailsFragment(fragment);
    }

    private ReminderDetailsFragment injectReminderDetailsFragment(
        ReminderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(reminderDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class AccountEditorFragmentSubcomponentImpl
      implements ComponentsBinder_Ae.AccountEditorFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<AccountEditorViewModel> accountEditorViewModelProvider;

    private AccountEditorFragmentSubcomponentImpl(AccountEditorFragment fragment) {
      initialize(fragment);
    }
  }
}
