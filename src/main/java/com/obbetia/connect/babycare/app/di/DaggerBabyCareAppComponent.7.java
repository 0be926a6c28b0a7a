package com.obbetia.connect.babycare.app.di;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its four providers are shared by every fragment subcomponent below. The
 * subcomponents pass these references into their view model factories when they are built, so all
 * four must already be assigned before any subcomponent is built.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<EventsService> eventsServiceProvider;

  private Provider<BabyService> babyServiceProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  /**
   * Builder for the note editor subcomponent. The fragment must be supplied through seedInstance
   * before build; the module is optional.
   */
  private final class NoteEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent.Builder {
    private NoteEventEditorFragment.Module module;

    private NoteEventEditorFragment seedInstance;

    @Override
    public void seedInstance(NoteEventEditorFragment instance) {
      // A null fragment throws NullPointerException here, at seeding time, instead of later inside
      // a provider. Calling seedInstance again replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent build(

    ) {
      // An unset module is replaced by a default one, so build never passes null into the screen
      // params factory.
      if(module == null) {
        this.module = new NoteEventEditorFragment.Module();
      }
      // Throws IllegalStateException naming the fragment class if seedInstance was never called.
      // Without this check the graph would be built around a null fragment.
      Preconditions.checkBuilderRequirement(seedInstance, NoteEventEditorFragment.class);
      return new NoteEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Graph for one fragment: the fragment feeds the screen params, and those params plus the shared
   * outer services feed the view model.
   */
  private final class NoteEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<NoteEventEditorFragment> seedInstanceProvider;

    private Provider<NoteEventEditorViewModel> noteEventEditorViewModelProvider;

    private NoteEventEditorFragmentSubcomponentImpl(NoteEventEditorFragment.Module module,
        NoteEventEditorFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    /**
     * Keep these three assignments in this order. Each factory keeps the provider it is given at
     * create time. Moving a line up would hand a factory a still-null field, and the failure would
     * only show when the view model is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NoteEventEditorFragment.Module module,
        final NoteEventEditorFragment seedInstanceParam) {
      // Wraps the fragment so the module's screen params factory can read it like any other
      // dependency.
      this.seedInstanceProvider = InstanceFactory.<NoteEventEditorFragment>create(seedInstanceParam);
      this.provideScreenParamsProvider = NoteEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Arguments follow the view model factory's signature: params, events, baby, router,
      // resources. The details view models take a different set in a different order, so check the
      // signature before copying a line between screens.
      this.noteEventEditorViewModelProvider = NoteEventEditorViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(NoteEventEditorFragment fragment) {
      // The helper's return value is dropped; the fragment is changed in place.
      injectNoteEventEditorFragment(fragment);
    }

    private NoteEventEditorFragment injectNoteEventEditorFragment(NoteEventEditorFragment instance) {
      // The view model is not built during injection. It is wrapped in a new DoubleCheck lazy,
      // created on the first get(), and the same instance is returned by later get() calls on that
      // Lazy. Every inject call makes a new Lazy, so each injection gets its own view model.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(noteEventEditorViewModelProvider));
      // The baby service and router are fetched right away, unlike the view model. Any failure in
      // creating them appears during injection.
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Same builder rules as the note editor: the fragment is required and the module is defaulted.
   */
  private final class NoteEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent.Builder {
    private NoteEventDetailsFragment.Module module;

    private NoteEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(NoteEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent build(

    ) {
      if(module == null) {
        this.module = new NoteEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, NoteEventDetailsFragment.class);
      return new NoteEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Details screens use their own ScreenParams type, not the shared editor one, and their view
   * model gets no BabyService.
   */
  private final class NoteEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent {
    private Provider<NoteEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<NoteEventDetailsFragment> seedInstanceProvider;

    private Provider<NoteEventDetailsViewModel> noteEventDetailsViewModelProvider;

    private NoteEventDetailsFragmentSubcomponentImpl(NoteEventDetailsFragment.Module module,
        NoteEventDetailsFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoteEventDetailsFragment.Module module,
        final NoteEventDetailsFragment seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.<NoteEventDetailsFragment>create(seedInstanceParam);
      this.provideScreenParamsProvider = NoteEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Resources come before the router here, the reverse of the appointment and weight details
      // factories.
      this.noteEventDetailsViewModelProvider = NoteEventDetailsViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider);
    }

    @Override
    public void inject(NoteEventDetailsFragment fragment) {
      injectNoteEventDetailsFragment(fragment);
    }

    private NoteEventDetailsFragment injectNoteEventDetailsFragment(
        NoteEventDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(noteEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Same builder rules as the note editor: the fragment is required and the module is defaulted.
   */
  private final class AppointmentEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent.Builder {
    private AppointmentEventEditorFragment.Module module;

    private AppointmentEventEditorFragment seedInstance;

    @Override
    public void seedInstance(AppointmentEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent build(

    ) {
      if(module == null) {
        this.module = new AppointmentEventEditorFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AppointmentEventEditorFragment.class);
      return new AppointmentEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * All editor subcomponents bind BaseEventEditorViewModel.ScreenParams. Each builds its own
   * provider for it from its own fragment, so params are never shared between editor screens.
   */
  private final class AppointmentEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<AppointmentEventEditorFragment> seedInstanceProvider;

    private Provider<AppointmentEventEditorViewModel> appointmentEventEditorViewModelProvider;

    private AppointmentEventEditorFragmentSubcomponentImpl(
        AppointmentEventEditorFragment.Module module,
        AppointmentEventEditorFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppointmentEventEditorFragment.Module module,
        final AppointmentEventEditorFragment seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.<AppointmentEventEditorFragment>create(seedInstanceParam);
      this.provideScreenParamsProvider = AppointmentEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Same argument order as the note and weight editor factories.
      this.appointmentEventEditorViewModelProvider = AppointmentEventEditorViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(AppointmentEventEditorFragment fragment) {
      injectAppointmentEventEditorFragment(fragment);
    }

    private AppointmentEventEditorFragment injectAppointmentEventEditorFragment(
        AppointmentEventEditorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(appointmentEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Same builder rules as the note editor: the fragment is required and the module is defaulted.
   */
  private final class AppointmentEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent.Builder {
    private AppointmentEventDetailsFragment.Module module;

    private AppointmentEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(AppointmentEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent build(

    ) {
      if(module == null) {
        this.module = new AppointmentEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AppointmentEventDetailsFragment.class);
      return new AppointmentEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Like the note details graph, this view model takes no BabyService.
   */
  private final class AppointmentEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent {
    private Provider<AppointmentEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<AppointmentEventDetailsFragment> seedInstanceProvider;

    private Provider<AppointmentEventDetailsViewModel> appointmentEventDetailsViewModelProvider;

    private AppointmentEventDetailsFragmentSubcomponentImpl(
        AppointmentEventDetailsFragment.Module module,
        AppointmentEventDetailsFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppointmentEventDetailsFragment.Module module,
        final AppointmentEventDetailsFragment seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.<AppointmentEventDetailsFragment>create(seedInstanceParam);
      this.provideScreenParamsProvider = AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // The router comes before resources here, unlike the note details factory.
      this.appointmentEventDetailsViewModelProvider = AppointmentEventDetailsViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(AppointmentEventDetailsFragment fragment) {
      injectAppointmentEventDetailsFragment(fragment);
    }

    private AppointmentEventDetailsFragment injectAppointmentEventDetailsFragment(
        AppointmentEventDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(appointmentEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Same builder rules as the note editor: the fragment is required and the module is defaulted.
   */
  private final class WeightEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent.Builder {
    private WeightEventEditorFragment.Module module;

    private WeightEventEditorFragment seedInstance;

    @Override
    public void seedInstance(WeightEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent build(

    ) {
      if(module == null) {
        this.module = new WeightEventEditorFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WeightEventEditorFragment.class);
      return new WeightEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Editor graph with the same shape and provider order rule as the note editor.
   */
  private final class WeightEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<WeightEventEditorFragment> seedInstanceProvider;

    private Provider<WeightEventEditorViewModel> weightEventEditorViewModelProvider;

    private WeightEventEditorFragmentSubcomponentImpl(WeightEventEditorFragment.Module module,
        WeightEventEditorFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeightEventEditorFragment.Module module,
        final WeightEventEditorFragment seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.<WeightEventEditorFragment>create(seedInstanceParam);
      this.provideScreenParamsProvider = WeightEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Same argument order as the note and appointment editor factories.
      this.weightEventEditorViewModelProvider = WeightEventEditorViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(WeightEventEditorFragment fragment) {
      injectWeightEventEditorFragment(fragment);
    }

    private WeightEventEditorFragment injectWeightEventEditorFragment(
        WeightEventEditorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(weightEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Same builder rules as the note editor: the fragment is required and the module is defaulted.
   */
  private final class WeightEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent.Builder {
    private WeightEventDetailsFragment.Module module;

    private WeightEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(WeightEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent build(

    ) {
      if(module == null) {
        this.module = new WeightEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WeightEventDetailsFragment.class);
      return new WeightEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Details graph with no BabyService, like the note and appointment details graphs.
   */
  private final class WeightEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent {
    private Provider<WeightEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<WeightEventDetailsFragment> seedInstanceProvider;

    private Provider<WeightEventDetailsViewModel> weightEventDetailsViewModelProvider;

    private WeightEventDetailsFragmentSubcomponentImpl(WeightEventDetailsFragment.Module module,
        WeightEventDetailsFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeightEventDetailsFragment.Module module,
        final WeightEventDetailsFragment seedInstanceParam) {
      this.seedInstanceProvider = InstanceFactory.<WeightEventDetailsFragment>create(seedInstanceParam);
      this.provideScreenParamsProvider = WeightEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Same argument order as the appointment details factory: router before resources.
      this.weightEventDetailsViewModelProvider = WeightEventDetailsViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(WeightEventDetailsFragment fragment) {
      injectWeightEventDetailsFragment(fragment);
    }

    private WeightEventDetailsFragment injectWeightEventDetailsFragment(
        WeightEventDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(weightEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Temperature editor subcomponent. It holds the same three providers as the other editor
   * subcomponents, and its constructor only hands setup to initialize.
   */
  private final class TemperatureEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<TemperatureEventEditorFragment> seedInstanceProvider;

    private Provider<TemperatureEventEditorViewModel> temperatureEventEditorViewModelProvider;

    private TemperatureEventEditorFragmentSubcomponentImpl(
        TemperatureEventEditorFragment.Module module,
        TemperatureEventEditorFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }
  }
}
