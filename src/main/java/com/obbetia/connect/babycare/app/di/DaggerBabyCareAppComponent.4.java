package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.data.preferences.ApplicationPreferencesImpl;
import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.account.AccountApiService_Factory;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.baby.BabyTipsService;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService;
import com.obbetia.connect.babycare.domain.reminder.ReminderService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentFragment;
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentFragment;
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupFragment;
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment;
import com.obbetia.connect.babycare.ui.screens.profile.ProfileViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.ProfileViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorViewModel_Factory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated component: holds the nested subcomponent implementations and builders for several
// screens, each wiring its view model and injecting fields from the shared providers.
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  /**
   * These providers are shared by every subcomponent below. The inner classes reach them through
   * the enclosing instance, so each must be assigned before any subcomponent is built.
   */
  private Provider<ApplicationPreferencesImpl> applicationPreferencesImplProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<BabyService> babyServiceProvider;

  private Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<ReminderService> reminderServiceProvider;

  private Provider<BabyTipsService> babyTipsServiceProvider;

  private Provider<AccountRemoteApi> provideAccountRemoteApi$app_releaseProvider;

  /**
   * Subcomponent for DevicesFragment. It holds a single provider for its view model.
   */
  private final class DevicesFragmentSubcomponentImpl implements ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent {
    private Provider<DevicesViewModel> devicesViewModelProvider;

    private DevicesFragmentSubcomponentImpl(DevicesFragment fragment) {

      initialize(fragment);

    }
  }

  /**
   * Collects the fragment for a ProfileFragmentSubcomponent. seedInstance must be called before
   * build, and each build returns a new subcomponent.
   */
  private final class ProfileFragmentSubcomponentBuilder extends ComponentsBinder_Pd.ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public void seedInstance(ProfileFragment fragment) {
      // A null fragment throws NullPointerException here rather than failing later inside build.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_Pd.ProfileFragmentSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so no subcomponent exists
      // without a fragment.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-fragment graph for ProfileFragment. Its view model draws on baby, reminder and tip
   * services plus the router, all from the enclosing component.
   */
  private final class ProfileFragmentSubcomponentImpl implements ComponentsBinder_Pd.ProfileFragmentSubcomponent {
    private Provider<ProfileViewModel> profileViewModelProvider;

    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final ProfileFragment fragment) {
      // Factory.create stores the provider objects themselves, not their values. A provider still
      // null at this point would be captured as null and fail only when the view model is built.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.reminderServiceProvider, DaggerBabyCareAppComponent.this.babyTipsServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * The view model is passed as a fresh DoubleCheck.lazy. It is built on its first get() and
     * then reused by that same Lazy, so each injection gets its own instance. The baby service and
     * router are resolved right away, at injection time.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(profileViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Collects the fragment for an AccountDetailsFragmentSubcomponent. It follows the same rules as
   * the other builders: a non-null fragment is required before build.
   */
  private final class AccountDetailsFragmentSubcomponentBuilder extends ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent.Builder {
    private AccountDetailsFragment seedInstance;

    @Override
    public void seedInstance(AccountDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AccountDetailsFragment.class);
      return new AccountDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-fragment graph for AccountDetailsFragment. It owns an AccountApiService provider that no
   * other subcomponent shares.
   */
  private final class AccountDetailsFragmentSubcomponentImpl implements ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private AccountDetailsFragmentSubcomponentImpl(AccountDetailsFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final AccountDetailsFragment fragment) {
      // This must be assigned before the next line. The view model factory captures this field's
      // current value, so swapping the two lines would hand it null.
      this.accountApiServiceProvider = AccountApiService_Factory.create(DaggerBabyCareAppComponent.this.provideAccountRemoteApi$app_releaseProvider, DaggerBabyCareAppComponent.this.provideGson$app_releaseProvider);
      // The router, token manager and resources come from the enclosing component. The account
      // service provider comes from this subcomponent.
      this.accountDetailsViewModelProvider = AccountDetailsViewModel_Factory.create(DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.authTokenManagerProvider, accountApiServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment(fragment);
    }

    /**
     * The order follows the base fragment's members. The view model stays lazy while the other two
     * are fetched right away.
     */
    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(accountDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Collects the fragment for an AccountEditorFragmentSubcomponent. A non-null fragment is
   * required before build.
   */
  private final class AccountEditorFragmentSubcomponentBuilder extends ComponentsBinder_Ae.AccountEditorFragmentSubcomponent.Builder {
    private AccountEditorFragment seedInstance;

    @Override
    public void seedInstance(AccountEditorFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_Ae.AccountEditorFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AccountEditorFragment.class);
      return new AccountEditorFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-fragment graph for AccountEditorFragment. Like the details screen, it builds its own
   * AccountApiService provider from the remote api and Gson.
   */
  private final class AccountEditorFragmentSubcomponentImpl implements ComponentsBinder_Ae.AccountEditorFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<AccountEditorViewModel> accountEditorViewModelProvider;

    private AccountEditorFragmentSubcomponentImpl(AccountEditorFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final AccountEditorFragment fragment) {
      // This must come before the view model provider, which captures this field when it is
      // created.
      this.accountApiServiceProvider = AccountApiService_Factory.create(DaggerBabyCareAppComponent.this.provideAccountRemoteApi$app_releaseProvider, DaggerBabyCareAppComponent.this.provideGson$app_releaseProvider);
      this.accountEditorViewModelProvider = AccountEditorViewModel_Factory.create(DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.authTokenManagerProvider, accountApiServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(AccountEditorFragment fragment) {
      injectAccountEditorFragment(fragment);
    }

    /**
     * This matches the other injectors, plus one extra field for the editor.
     */
    private AccountEditorFragment injectAccountEditorFragment(AccountEditorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(accountEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // Resources are injected directly on this fragment, alongside the base fragment members.
      AccountEditorFragment_MembersInjector.injectResources(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Collects the fragment for a ScaleValuesAssignmentFragmentSubcomponent. seedInstance is
   * mandatory before build.
   */
  private final class ScaleValuesAssignmentFragmentSubcomponentBuilder extends ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent.Builder {
    private ScaleValuesAssignmentFragment seedInstance;

    @Override
    public void seedInstance(ScaleValuesAssignmentFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ScaleValuesAssignmentFragment.class);
      return new ScaleValuesAssignmentFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-fragment graph for ScaleValuesAssignmentFragment. It shares its dependency list with the
   * thermometer assignment screen.
   */
  private final class ScaleValuesAssignmentFragmentSubcomponentImpl implements ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent {
    private Provider<ScaleValuesAssignmentViewModel> scaleValuesAssignmentViewModelProvider;

    private ScaleValuesAssignmentFragmentSubcomponentImpl(ScaleValuesAssignmentFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final ScaleValuesAssignmentFragment fragment) {
      // The arguments follow the factory's parameter order: baby service, peripheral events,
      // resources, router, preferences. Reordering providers of different types will not compile,
      // but the factory signature fixes the order.
      this.scaleValuesAssignmentViewModelProvider = ScaleValuesAssignmentViewModel_Factory.create(DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.peripheralDevicesEventsServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.applicationPreferencesImplProvider);
    }

    @Override
    public void inject(ScaleValuesAssignmentFragment fragment) {
      injectScaleValuesAssignmentFragment(fragment);
    }

    private ScaleValuesAssignmentFragment injectScaleValuesAssignmentFragment(
        ScaleValuesAssignmentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(scaleValuesAssignmentViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Collects the fragment for a ScaleSetupFragmentSubcomponent. seedInstance is mandatory before
   * build.
   */
  private final class ScaleSetupFragmentSubcomponentBuilder extends ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent.Builder {
    private ScaleSetupFragment seedInstance;

    @Override
    public void seedInstance(ScaleSetupFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ScaleSetupFragment.class);
      return new ScaleSetupFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-fragment graph for ScaleSetupFragment. Its view model needs only the router and the
   * application preferences.
   */
  private final class ScaleSetupFragmentSubcomponentImpl implements ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent {
    private Provider<ScaleSetupViewModel> scaleSetupViewModelProvider;

    private ScaleSetupFragmentSubcomponentImpl(ScaleSetupFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final ScaleSetupFragment fragment) {
      this.scaleSetupViewModelProvider = ScaleSetupViewModel_Factory.create(DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.applicationPreferencesImplProvider);
    }

    @Override
    public void inject(ScaleSetupFragment fragment) {
      injectScaleSetupFragment(fragment);
    }

    private ScaleSetupFragment injectScaleSetupFragment(ScaleSetupFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(scaleSetupViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Collects the fragment for a ThermometerValuesAssignmentFragmentSubcomponent. seedInstance is
   * mandatory before build.
   */
  private final class ThermometerValuesAssignmentFragmentSubcomponentBuilder extends ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent.Builder {
    private ThermometerValuesAssignmentFragment seedInstance;

    @Override
    public void seedInstance(ThermometerValuesAssignmentFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ThermometerValuesAssignmentFragment.class);
      return new ThermometerValuesAssignmentFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-fragment graph for ThermometerValuesAssignmentFragment. Its providers are the same as the
   * scale assignment screen's.
   */
  private final class ThermometerValuesAssignmentFragmentSubcomponentImpl implements ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent {
    private Provider<ThermometerValuesAssignmentViewModel> thermometerValuesAssignmentViewModelProvider;

    private ThermometerValuesAssignmentFragmentSubcomponentImpl(
        ThermometerValuesAssignmentFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final ThermometerValuesAssignmentFragment fragment) {
      this.thermometerValuesAssignmentViewModelProvider = ThermometerValuesAssignmentViewModel_Factory.create(DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.peripheralDevicesEventsServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.applicationPreferencesImplProvider);
    }

    @Override
    public void inject(ThermometerValuesAssignmentFragment fragment) {
      injectThermometerValuesAssignmentFragment(fragment);
    }

    private ThermometerValuesAssignmentFragment injectThermometerValuesAssignmentFragment(
        ThermometerValuesAssignmentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(thermometerValuesAssignmentViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * This is the only builder here that also carries a module. The screen params are derived from
   * the fragment through that module.
   */
  private final class ThermometerSetupFragmentSubcomponentBuilder extends ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent.Builder {
    private ThermometerSetupFragment.Module module;

    private ThermometerSetupFragment seedInstance;

    @Override
    public void seedInstance(ThermometerSetupFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent build() {
      // A default module is created when none was set. If the builder is reused for a second
      // build, it keeps the module made on the first call.
      if (module == null) {
        this.module = new ThermometerSetupFragment.Module();
      }
      // The module is settled before this check, but a missing fragment still fails here before
      // any subcomponent is made.
      Preconditions.checkBuilderRequirement(seedInstance, ThermometerSetupFragment.class);
      return new ThermometerSetupFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Per-fragment graph for ThermometerSetupFragment. Unlike the other screens, its view model
   * depends on the seeded fragment itself, through screen params.
   */
  private final class ThermometerSetupFragmentSubcomponentImpl implements ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent {
    private Provider<ThermometerSetupFragment> seedInstanceProvider;

    private Provider<ThermometerSetupFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<ThermometerSetupViewModel> thermometerSetupViewModelProvider;

    private ThermometerSetupFragmentSubcomponentImpl(ThermometerSetupFragment.Module module,
        ThermometerSetupFragment fragment) {

      initialize(module, fragment);

    }

    /**
     * The order matters here. Each factory captures the provider field assigned on the line before
     * it, so the fragment provider comes first, then the screen params, then the view model.
     */
    private void initialize(final ThermometerSetupFragment.Module module,
        final ThermometerSetupFragment fragment) {
      // This exposes the seeded fragment as a provider that always returns this one instance. It
      // lets the module read params from the fragment the subcomponent was built for.
      this.seedInstanceProvider = InstanceFactory.create(fragment);
      // The screen params are computed through the module from the fragment each time the view
      // model factory asks for them. Nothing caches them here.
      this.provideScreenParamsProvider = ThermometerSetupFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      this.thermometerSetupViewModelProvider = ThermometerSetupViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.applicationPreferencesImplProvider);
    }

    @Override
    public void inject(ThermometerSetupFragment fragment) {
      injectThermometerSetupFragment(fragment);
    }

    private ThermometerSetupFragment injectThermometerSetupFragment(
        ThermometerSetupFragment instance) {
      // The view model stays lazy, so the screen params are first read from the fragment when the
      // view model is first requested, not during injection.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(thermometerSetupViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }
}
