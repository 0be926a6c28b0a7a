package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.app.BabyCareApp;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothHealthThermometerService;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothManager;
import com.obbetia.connect.babycare.data.preferences.ApplicationPreferencesImpl;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl;
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated application component. Holds the shared provider fields and the
 * subcomponent implementations and builders for the device and stats screens.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  /**
   * These provider fields are read by the inner subcomponent classes when each subcomponent is
   * built, so they must all be assigned before any subcomponent builder runs build().
   */
  private Provider<BabyCareApp> applicationProvider;

  private Provider<ApplicationPreferencesImpl> applicationPreferencesImplProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<AndroidBluetoothManager> androidBluetoothManagerProvider;

  private Provider<AndroidBluetoothHealthThermometerService> androidBluetoothHealthThermometerServiceProvider;

  private Provider<BabyService> babyServiceProvider;

  private Provider<EventsService> eventsServiceProvider;

  /**
   * Non-static inner class so that initialize can read the outer provider fields directly. A new
   * instance exists per injected DevicesFragment.
   */
  private final class DevicesFragmentSubcomponentImpl implements ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent {
    private Provider<DevicesViewModel> devicesViewModelProvider;

    private DevicesFragmentSubcomponentImpl(DevicesFragment devicesFragmentArg) {

      initialize(devicesFragmentArg);

    }

    /**
     * Captures whichever provider objects the outer fields hold at this moment; a field assigned
     * later is not seen by this subcomponent.
     */
    private void initialize(final DevicesFragment devicesFragmentArg) {
      // The argument order must match the DevicesViewModel_Factory.create parameter list:
      // preferences, router, resources, Bluetooth manager, thermometer service.
      this.devicesViewModelProvider = DevicesViewModel_Factory.create(applicationPreferencesImplProvider, provideRouter$app_releaseProvider, provideResourcesProvider, androidBluetoothManagerProvider, androidBluetoothHealthThermometerServiceProvider);
    }

    @Override
    public void inject(DevicesFragment devicesFragment) {
      injectDevicesFragment(devicesFragment);
    }

    /**
     * Returns the same instance it was given, after the three base-fragment members are set.
     */
    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      // DoubleCheck.lazy defers creating the view model until the fragment first calls get(), and
      // from then on returns that same instance for this injection.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(devicesViewModelProvider));
      // Unlike the view model, the baby service and router are fetched now, at injection time, so
      // they are resolved even if the fragment never uses them.
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * One builder per subcomponent. seedInstance must be called with a non-null fragment before
   * build().
   */
  private final class DevicesFragmentSubcomponentBuilder extends ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent.Builder {
    private DevicesFragment seedInstance;

    @Override
    public void seedInstance(DevicesFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException for a null fragment, so a null
      // never reaches the subcomponent.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so build() cannot produce a
      // subcomponent without its fragment.
      Preconditions.checkBuilderRequirement(seedInstance, DevicesFragment.class);
      return new DevicesFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The weight screen is one of the three stats screens (with height and head) that also need the
   * WHO guidelines file.
   */
  private final class StatsWeightFragmentSubcomponentImpl implements ComponentsBinder_H5.StatsWeightFragmentSubcomponent {
    private Provider<WhoGuideLinesFileImpl> whoGuideLinesFileImplProvider;

    private Provider<StatsWeightViewModel> statsWeightViewModelProvider;

    private StatsWeightFragmentSubcomponentImpl(StatsWeightFragment statsWeightFragmentArg) {

      initialize(statsWeightFragmentArg);

    }

    /**
     * The guidelines provider must be assigned before the view-model provider, because the
     * view-model factory receives it as an argument.
     */
    private void initialize(final StatsWeightFragment statsWeightFragmentArg) {
      // The provider is created per subcomponent and is not wrapped in DoubleCheck, so each get()
      // may build a new WhoGuideLinesFileImpl.
      this.whoGuideLinesFileImplProvider = WhoGuideLinesFileImpl_Factory.create(applicationProvider, babyServiceProvider);
      // The data filter factory takes no dependencies. The WHO guidelines provider is the fifth
      // argument, after the events service.
      this.statsWeightViewModelProvider = StatsWeightViewModel_Factory.create(StatsWeightDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider, whoGuideLinesFileImplProvider);
    }

    @Override
    public void inject(StatsWeightFragment statsWeightFragment) {
      injectStatsWeightFragment(statsWeightFragment);
    }

    private StatsWeightFragment injectStatsWeightFragment(StatsWeightFragment instance) {
      // Same injection order as the devices screen: a lazy view model, then an eager baby service
      // and router.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsWeightViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsWeightFragmentSubcomponentBuilder extends ComponentsBinder_H5.StatsWeightFragmentSubcomponent.Builder {
    private StatsWeightFragment seedInstance;

    @Override
    public void seedInstance(StatsWeightFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H5.StatsWeightFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsWeightFragment.class);
      return new StatsWeightFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The diaper stats screen needs no guidelines file; its view model gets only the filter,
   * resources, baby service and events service.
   */
  private final class StatsDiapersFragmentSubcomponentImpl implements ComponentsBinder_H4.StatsDiapersFragmentSubcomponent {
    private Provider<StatsDiapersViewModel> statsDiapersViewModelProvider;

    private StatsDiapersFragmentSubcomponentImpl(StatsDiapersFragment statsDiapersFragmentArg) {

      initialize(statsDiapersFragmentArg);

    }

    /**
     * Only the view-model provider is needed here; compare with the weight screen, which also
     * creates a guidelines provider first.
     */
    private void initialize(final StatsDiapersFragment statsDiapersFragmentArg) {
      this.statsDiapersViewModelProvider = StatsDiapersViewModel_Factory.create(StatsDiapersDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsDiapersFragment statsDiapersFragment) {
      injectStatsDiapersFragment(statsDiapersFragment);
    }

    private StatsDiapersFragment injectStatsDiapersFragment(StatsDiapersFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsDiapersViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsDiapersFragmentSubcomponentBuilder extends ComponentsBinder_H4.StatsDiapersFragmentSubcomponent.Builder {
    private StatsDiapersFragment seedInstance;

    @Override
    public void seedInstance(StatsDiapersFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H4.StatsDiapersFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsDiapersFragment.class);
      return new StatsDiapersFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same shape as the weight subcomponent, with the height view model and filter.
   */
  private final class StatsHeightFragmentSubcomponentImpl implements ComponentsBinder_H3.StatsHeightFragmentSubcomponent {
    private Provider<WhoGuideLinesFileImpl> whoGuideLinesFileImplProvider;

    private Provider<StatsHeightViewModel> statsHeightViewModelProvider;

    private StatsHeightFragmentSubcomponentImpl(StatsHeightFragment statsHeightFragmentArg) {

      initialize(statsHeightFragmentArg);

    }

    private void initialize(final StatsHeightFragment statsHeightFragmentArg) {
      // Each height subcomponent gets its own guidelines provider; it is not the one held by the
      // weight or head subcomponents.
      this.whoGuideLinesFileImplProvider = WhoGuideLinesFileImpl_Factory.create(applicationProvider, babyServiceProvider);
      this.statsHeightViewModelProvider = StatsHeightViewModel_Factory.create(StatsHeightDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider, whoGuideLinesFileImplProvider);
    }

    @Override
    public void inject(StatsHeightFragment statsHeightFragment) {
      injectStatsHeightFragment(statsHeightFragment);
    }

    private StatsHeightFragment injectStatsHeightFragment(StatsHeightFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsHeightViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsHeightFragmentSubcomponentBuilder extends ComponentsBinder_H3.StatsHeightFragmentSubcomponent.Builder {
    private StatsHeightFragment seedInstance;

    @Override
    public void seedInstance(StatsHeightFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H3.StatsHeightFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsHeightFragment.class);
      return new StatsHeightFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same shape as the weight subcomponent, with the head view model and filter.
   */
  private final class StatsHeadFragmentSubcomponentImpl implements ComponentsBinder_H2.StatsHeadFragmentSubcomponent {
    private Provider<WhoGuideLinesFileImpl> whoGuideLinesFileImplProvider;

    private Provider<StatsHeadViewModel> statsHeadViewModelProvider;

    private StatsHeadFragmentSubcomponentImpl(StatsHeadFragment statsHeadFragmentArg) {

      initialize(statsHeadFragmentArg);

    }

    private void initialize(final StatsHeadFragment statsHeadFragmentArg) {
      // Must be assigned before the next line reads it. Reversing the two steps would pass null to
      // the view-model factory.
      this.whoGuideLinesFileImplProvider = WhoGuideLinesFileImpl_Factory.create(applicationProvider, babyServiceProvider);
      this.statsHeadViewModelProvider = StatsHeadViewModel_Factory.create(StatsHeadDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider, whoGuideLinesFileImplProvider);
    }

    @Override
    public void inject(StatsHeadFragment statsHeadFragment) {
      injectStatsHeadFragment(statsHeadFragment);
    }

    private StatsHeadFragment injectStatsHeadFragment(StatsHeadFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsHeadViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsHeadFragmentSubcomponentBuilder extends ComponentsBinder_H2.StatsHeadFragmentSubcomponent.Builder {
    private StatsHeadFragment seedInstance;

    @Override
    public void seedInstance(StatsHeadFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H2.StatsHeadFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsHeadFragment.class);
      return new StatsHeadFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The temperature stats screen takes the same four dependencies as the diaper screen, with no
   * guidelines file.
   */
  private final class StatsTempFragmentSubcomponentImpl implements ComponentsBinder_H1.StatsTempFragmentSubcomponent {
    private Provider<StatsTempViewModel> statsTempViewModelProvider;

    private StatsTempFragmentSubcomponentImpl(StatsTempFragment statsTempFragmentArg) {

      initialize(statsTempFragmentArg);

    }

    private void initialize(final StatsTempFragment statsTempFragmentArg) {
      this.statsTempViewModelProvider = StatsTempViewModel_Factory.create(StatsTempDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsTempFragment statsTempFragment) {
      injectStatsTempFragment(statsTempFragment);
    }

    private StatsTempFragment injectStatsTempFragment(StatsTempFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsTempViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsTempFragmentSubcomponentBuilder extends ComponentsBinder_H1.StatsTempFragmentSubcomponent.Builder {
    private StatsTempFragment seedInstance;

    @Override
    public void seedInstance(StatsTempFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H1.StatsTempFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsTempFragment.class);
      return new StatsTempFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The breast-feeding stats screen takes the same four dependencies as the diaper screen.
   */
  private final class StatsBreastFragmentSubcomponentImpl implements ComponentsBinder_F4.StatsBreastFragmentSubcomponent {
    private Provider<StatsBreastViewModel> statsBreastViewModelProvider;

    private StatsBreastFragmentSubcomponentImpl(StatsBreastFragment statsBreastFragmentArg) {

      initialize(statsBreastFragmentArg);

    }

    private void initialize(final StatsBreastFragment statsBreastFragmentArg) {
      this.statsBreastViewModelProvider = StatsBreastViewModel_Factory.create(StatsBreastDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsBreastFragment statsBreastFragment) {
      injectStatsBreastFragment(statsBreastFragment);
    }

    private StatsBreastFragment injectStatsBreastFragment(StatsBreastFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsBreastViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsBreastFragmentSubcomponentBuilder extends ComponentsBinder_F4.StatsBreastFragmentSubcomponent.Builder {
    private StatsBreastFragment seedInstance;

    @Override
    public void seedInstance(StatsBreastFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_F4.StatsBreastFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsBreastFragment.class);
      return new StatsBreastFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The solid-feeding stats screen takes the same four dependencies as the diaper screen.
   */
  private final class StatsSolidFragmentSubcomponentImpl implements ComponentsBinder_F3.StatsSolidFragmentSubcomponent {
    private Provider<StatsSolidViewModel> statsSolidViewModelProvider;

    private StatsSolidFragmentSubcomponentImpl(StatsSolidFragment statsSolidFragmentArg) {

      initialize(statsSolidFragmentArg);

    }

    private void initialize(final StatsSolidFragment statsSolidFragmentArg) {
      this.statsSolidViewModelProvider = StatsSolidViewModel_Factory.create(StatsSolidDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsSolidFragment statsSolidFragment) {
      injectStatsSolidFragment(statsSolidFragment);
    }

    private StatsSolidFragment injectStatsSolidFragment(StatsSolidFragment instance) {
      // The view model is created on the first get() of the Lazy held by this fragment. A second
      // injection creates a new Lazy and therefore a new view model.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsSolidViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsSolidFragmentSubcomponentBuilder extends ComponentsBinder_F3.StatsSolidFragmentSubcomponent.Builder {
    private StatsSolidFragment seedInstance;

    @Override
    public void seedInstance(StatsSolidFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_F3.StatsSolidFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsSolidFragment.class);
      return new StatsSolidFragmentSubcomponentImpl(seedInstance);
    }
  }
}
