package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.account.AccountApiService_Factory;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidFragment;
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsFragment;
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorViewModel_Factory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. The app-wide providers below are shared by every nested
 * subcomponent, so they must be assigned before any fragment subcomponent is built; each
 * subcomponent copies these references into its own factories when it is constructed.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  private Provider<BabyService> babyServiceProvider;

  private Provider<EventsService> eventsServiceProvider;

  private Provider<AccountRemoteApi> provideAccountRemoteApi$app_releaseProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private final class StatsSolidFragmentSubcomponentBuilder extends ComponentsBinder_F3.StatsSolidFragmentSubcomponent.Builder {
    private StatsSolidFragment seedInstance;

    @Override
    public ComponentsBinder_F3.StatsSolidFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsSolidFragment.class);
      return new StatsSolidFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * One instance per injected StatsPumpFragment. It holds only the ViewModel provider; everything
   * else comes from the enclosing component.
   */
  private final class StatsPumpFragmentSubcomponentImpl implements ComponentsBinder_F2.StatsPumpFragmentSubcomponent {
    private Provider<StatsPumpViewModel> statsPumpViewModelProvider;

    /**
     * initialize must run here, before inject can be called. injectStatsPumpFragment dereferences
     * statsPumpViewModelProvider and would throw a NullPointerException if it were still unset.
     */
    private StatsPumpFragmentSubcomponentImpl(StatsPumpFragment statsPumpFragment) {

      initialize(statsPumpFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsPumpFragment statsPumpFragment) {
      // These factories are unscoped. Each get() builds a new StatsPumpViewModel with a new data
      // filter, while the service, resources and router providers come from the parent component.
      this.statsPumpViewModelProvider = StatsPumpViewModel_Factory.create(StatsPumpDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsPumpFragment fragment) {
      injectStatsPumpFragment(fragment);
    }

    /**
     * The ViewModel is handed over lazily, but the baby service and router are resolved right
     * away. Those two get() calls therefore run during inject, even if the fragment never reads
     * them.
     */
    private StatsPumpFragment injectStatsPumpFragment(StatsPumpFragment instance) {
      // DoubleCheck.lazy builds the ViewModel on the first get() and returns that same object
      // afterwards. A later inject call wraps the provider again, so each injection gets its own
      // ViewModel.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsPumpViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Two-step construction: seedInstance must be called before build.
   */
  private final class StatsPumpFragmentSubcomponentBuilder extends ComponentsBinder_F2.StatsPumpFragmentSubcomponent.Builder {
    private StatsPumpFragment seedInstance;

    @Override
    public void seedInstance(StatsPumpFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of surfacing later inside
      // build.
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_F2.StatsPumpFragmentSubcomponent build() {
      // This throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, StatsPumpFragment.class);
      return new StatsPumpFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as the pump screen, with the bottle data filter and ViewModel.
   */
  private final class StatsBottleFragmentSubcomponentImpl implements ComponentsBinder_F1.StatsBottleFragmentSubcomponent {
    private Provider<StatsBottleViewModel> statsBottleViewModelProvider;

    private StatsBottleFragmentSubcomponentImpl(StatsBottleFragment statsBottleFragment) {

      initialize(statsBottleFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsBottleFragment statsBottleFragment) {
      this.statsBottleViewModelProvider = StatsBottleViewModel_Factory.create(StatsBottleDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsBottleFragment fragment) {
      injectStatsBottleFragment(fragment);
    }

    private StatsBottleFragment injectStatsBottleFragment(StatsBottleFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsBottleViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsBottleFragmentSubcomponentBuilder extends ComponentsBinder_F1.StatsBottleFragmentSubcomponent.Builder {
    private StatsBottleFragment seedInstance;

    @Override
    public void seedInstance(StatsBottleFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_F1.StatsBottleFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsBottleFragment.class);
      return new StatsBottleFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as the pump screen, with the sleep data filter and ViewModel.
   */
  private final class StatsSleepFragmentSubcomponentImpl implements ComponentsBinder_B2.StatsSleepFragmentSubcomponent {
    private Provider<StatsSleepViewModel> statsSleepViewModelProvider;

    private StatsSleepFragmentSubcomponentImpl(StatsSleepFragment statsSleepFragment) {

      initialize(statsSleepFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsSleepFragment statsSleepFragment) {
      this.statsSleepViewModelProvider = StatsSleepViewModel_Factory.create(StatsSleepDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsSleepFragment fragment) {
      injectStatsSleepFragment(fragment);
    }

    private StatsSleepFragment injectStatsSleepFragment(StatsSleepFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsSleepViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsSleepFragmentSubcomponentBuilder extends ComponentsBinder_B2.StatsSleepFragmentSubcomponent.Builder {
    private StatsSleepFragment seedInstance;

    @Override
    public void seedInstance(StatsSleepFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_B2.StatsSleepFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsSleepFragment.class);
      return new StatsSleepFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as the pump screen, with the cry data filter and ViewModel.
   */
  private final class StatsCryFragmentSubcomponentImpl implements ComponentsBinder_B1.StatsCryFragmentSubcomponent {
    private Provider<StatsCryViewModel> statsCryViewModelProvider;

    private StatsCryFragmentSubcomponentImpl(StatsCryFragment statsCryFragment) {

      initialize(statsCryFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsCryFragment statsCryFragment) {
      this.statsCryViewModelProvider = StatsCryViewModel_Factory.create(StatsCryDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsCryFragment fragment) {
      injectStatsCryFragment(fragment);
    }

    private StatsCryFragment injectStatsCryFragment(StatsCryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsCryViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsCryFragmentSubcomponentBuilder extends ComponentsBinder_B1.StatsCryFragmentSubcomponent.Builder {
    private StatsCryFragment seedInstance;

    @Override
    public void seedInstance(StatsCryFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_B1.StatsCryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsCryFragment.class);
      return new StatsCryFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class StatsFragmentSubcomponentImpl implements ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent {
    private Provider<StatsViewModel> statsViewModelProvider;

    private StatsFragmentSubcomponentImpl(StatsFragment statsFragment) {

      initialize(statsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsFragment statsFragment) {
      // Unlike the per-event stats screens, this ViewModel takes the router provider in place of a
      // data filter.
      this.statsViewModelProvider = StatsViewModel_Factory.create(provideRouter$app_releaseProvider, provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsFragment fragment) {
      injectStatsFragment(fragment);
    }

    private StatsFragment injectStatsFragment(StatsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class StatsFragmentSubcomponentBuilder extends ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent.Builder {
    private StatsFragment seedInstance;

    @Override
    public void seedInstance(StatsFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StatsFragment.class);
      return new StatsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Editor screens depend on the fragment itself. The fragment is bound as an instance, and the
   * module derives the screen parameters from it.
   */
  private final class PhotoEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<PhotoEventEditorFragment> seedInstanceProvider;

    private Provider<PhotoEventEditorViewModel> photoEventEditorViewModelProvider;

    private PhotoEventEditorFragmentSubcomponentImpl(PhotoEventEditorFragment.Module module,
        PhotoEventEditorFragment fragment) {

      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoEventEditorFragment.Module module,
        final PhotoEventEditorFragment instance) {
      // The assignment inside the argument binds the fragment in an InstanceFactory. The
      // ScreenParams provider then receives the same fragment every time, but it is unscoped, so
      // each get() asks the module again.
      this.provideScreenParamsProvider = PhotoEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider = InstanceFactory.create(instance));
      // A new AccountApiService is created each time this provider is asked. Here that happens
      // once per ViewModel construction.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);
      // This call must stay after the two assignments above. The factory keeps the provider
      // references it is given now, so moving it earlier would capture nulls and fail when the
      // ViewModel is built.
      this.photoEventEditorViewModelProvider = PhotoEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider, accountApiServiceProvider);
    }

    @Override
    public void inject(PhotoEventEditorFragment fragment) {
      injectPhotoEventEditorFragment(fragment);
    }

    private PhotoEventEditorFragment injectPhotoEventEditorFragment(PhotoEventEditorFragment instance) {
      // The ViewModel stays lazy, so the screen parameters are not read from the fragment until
      // the fragment first asks for its ViewModel.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(photoEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Besides the fragment, this builder also holds the module the subcomponent needs.
   */
  private final class PhotoEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent.Builder {
    private PhotoEventEditorFragment seedInstance;

    private PhotoEventEditorFragment.Module module;

    @Override
    public void seedInstance(PhotoEventEditorFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent build() {
      // When no module was supplied, a default one is created and kept in the field. A second
      // build on the same builder reuses that module.
      if (module == null) {
        this.module = new PhotoEventEditorFragment.Module();
      }
      // The module is defaulted first, so the only required input left is the fragment. Build
      // throws IllegalStateException if it was never seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PhotoEventEditorFragment.class);
      return new PhotoEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Mirrors the photo editor wiring. The screen parameters here are
   * PhotoEventDetailsViewModel.ScreenParams, and no account service is involved.
   */
  private final class PhotoEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent {
    private Provider<PhotoEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<PhotoEventDetailsFragment> seedInstanceProvider;

    private Provider<PhotoEventDetailsViewModel> photoEventDetailsViewModelProvider;

    private PhotoEventDetailsFragmentSubcomponentImpl(PhotoEventDetailsFragment.Module module,
        PhotoEventDetailsFragment fragment) {

      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoEventDetailsFragment.Module module,
        final PhotoEventDetailsFragment instance) {
      // The fragment binding must exist before the ScreenParams factory is created, because the
      // factory reads it when a ViewModel is built.
      this.provideScreenParamsProvider = PhotoEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider = InstanceFactory.create(instance));
      // This is assigned after provideScreenParamsProvider so the factory receives a non-null
      // provider.
      this.photoEventDetailsViewModelProvider = PhotoEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideResourcesProvider, provideRouter$app_releaseProvider);
    }

    @Override
    public void inject(PhotoEventDetailsFragment fragment) {
      injectPhotoEventDetailsFragment(fragment);
    }

    private PhotoEventDetailsFragment injectPhotoEventDetailsFragment(
        PhotoEventDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(photoEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class PhotoEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent.Builder {
    private PhotoEventDetailsFragment seedInstance;

    private PhotoEventDetailsFragment.Module module;

    @Override
    public void seedInstance(PhotoEventDetailsFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent build() {
      // Same module defaulting as the editor builder. The module is created at most once per
      // builder.
      if (module == null) {
        this.module = new PhotoEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PhotoEventDetailsFragment.class);
      return new PhotoEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * This subcomponent holds its own screen-parameter, fragment and ViewModel providers. They are
   * set through initialize, which runs in the constructor with the module and fragment.
   */
  private final class NoteEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<NoteEventEditorFragment> seedInstanceProvider;

    private Provider<NoteEventEditorViewModel> noteEventEditorViewModelProvider;

    private NoteEventEditorFragmentSubcomponentImpl(NoteEventEditorFragment.Module module,
        NoteEventEditorFragment fragment) {

      initialize(module, fragment);
    }
  }
}
