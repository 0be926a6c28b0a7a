package com.obbetia.connect.babycare.app.di;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph. The four provider fields below are shared by every fragment subcomponent and must be
 * set before any subcomponent is built, because each one reads them only while it initializes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  private Provider<BabyService> babyServiceProvider;

  private Provider<EventsService> eventsServiceProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  // Per-fragment graph for the diapers editor. One is built for each fragment instance, and it
  // reaches the shared services through the enclosing component.
  private final class DiapersEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent {
    private Provider<DiapersEventEditorFragment> seedInstanceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<DiapersEventEditorViewModel> diapersEventEditorViewModelProvider;

    private DiapersEventEditorFragmentSubcomponentImpl(DiapersEventEditorFragment.Module module,
        DiapersEventEditorFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiapersEventEditorFragment.Module module,
        DiapersEventEditorFragment seedInstance) {
      // Wraps the seed, already null-checked by the builder, so it can feed factories that take a
      // Provider.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // The screen params are read from the seed fragment, not from the fragment later passed to
      // inject, so inject has to be given that same seed instance. The factory keeps the provider
      // object it receives, so seedInstanceProvider must be assigned on the line above or the
      // factory would hold null.
      this.provideScreenParamsProvider =
          DiapersEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // The component-level providers are read here, once, when this subcomponent is built, so the
      // outer component must have assigned them first. Editors take the baby service in addition
      // to what the details screens take.
      this.diapersEventEditorViewModelProvider =
          DiapersEventEditorViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.babyServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(DiapersEventEditorFragment fragment) {
      injectDiapersEventEditorFragment(fragment);
    }

    private DiapersEventEditorFragment injectDiapersEventEditorFragment(
        DiapersEventEditorFragment instance) {
      // DoubleCheck.lazy defers building the view model until the fragment first calls get(), then
      // hands back that same instance on every later call. A new Lazy is made on each inject call,
      // so every fragment gets its own view model, while a direct get() on the factory would build
      // a new one each time.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(diapersEventEditorViewModelProvider));
      // The baby service and router are resolved now, during injection, unlike the view model,
      // which waits for the first Lazy get().
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  // Builds the diapers editor subcomponent; seedInstance(...) must be called before build().
  private final class DiapersEventEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent.Builder {
    private DiapersEventEditorFragment.Module module;

    private DiapersEventEditorFragment seedInstance;

    @Override
    public void seedInstance(DiapersEventEditorFragment seedInstance) {
      // Rejects null at once with a NullPointerException, so build() only has to check that a
      // fragment was supplied at all.
      this.seedInstance = Preconditions.<DiapersEventEditorFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent build() {
      // When no module was set, a new one is made, so each subcomponent built this way gets its
      // own module object.
      if (module == null) {
        this.module = new DiapersEventEditorFragment.Module();
      }
      // Throws IllegalStateException when seedInstance(...) was never called, so no subcomponent
      // can exist without the fragment it serves.
      Preconditions.checkBuilderRequirement(seedInstance, DiapersEventEditorFragment.class);
      return new DiapersEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  // Per-fragment graph for the diapers details screen, wired like the editor but without the baby
  // service in its view model.
  private final class DiapersEventDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent {
    private Provider<DiapersEventDetailsFragment> seedInstanceProvider;

    private Provider<DiapersEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<DiapersEventDetailsViewModel> diapersEventDetailsViewModelProvider;

    private DiapersEventDetailsFragmentSubcomponentImpl(DiapersEventDetailsFragment.Module module,
        DiapersEventDetailsFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiapersEventDetailsFragment.Module module,
        DiapersEventDetailsFragment seedInstance) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Must follow the seed assignment, since the factory keeps the provider it is given.
      this.provideScreenParamsProvider =
          DiapersEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Details screens use their own ScreenParams type and, unlike the editors, get no baby
      // service.
      this.diapersEventDetailsViewModelProvider =
          DiapersEventDetailsViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(DiapersEventDetailsFragment fragment) {
      injectDiapersEventDetailsFragment(fragment);
    }

    private DiapersEventDetailsFragment injectDiapersEventDetailsFragment(
        DiapersEventDetailsFragment instance) {
      // Same deferred, once-per-fragment view model as in the diapers editor.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(diapersEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  // seedInstance(...) must be called before build(), or build() throws IllegalStateException.
  private final class DiapersEventDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent.Builder {
    private DiapersEventDetailsFragment.Module module;

    private DiapersEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(DiapersEventDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.<DiapersEventDetailsFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent build() {
      if (module == null) {
        this.module = new DiapersEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DiapersEventDetailsFragment.class);
      return new DiapersEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  // Per-fragment graph for the solid food editor; it shares the editor ScreenParams type with the
  // other editors.
  private final class SolidFoodEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent {
    private Provider<SolidFoodEventEditorFragment> seedInstanceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<SolidFoodEventEditorViewModel> solidFoodEventEditorViewModelProvider;

    private SolidFoodEventEditorFragmentSubcomponentImpl(
        SolidFoodEventEditorFragment.Module module, SolidFoodEventEditorFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SolidFoodEventEditorFragment.Module module,
        SolidFoodEventEditorFragment seedInstance) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Must follow the seed assignment, since the factory keeps the provider it is given.
      this.provideScreenParamsProvider =
          SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      this.solidFoodEventEditorViewModelProvider =
          SolidFoodEventEditorViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.babyServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(SolidFoodEventEditorFragment fragment) {
      injectSolidFoodEventEditorFragment(fragment);
    }

    private SolidFoodEventEditorFragment injectSolidFoodEventEditorFragment(
        SolidFoodEventEditorFragment instance) {
      // The view model is created on the first get() and reused afterwards for this fragment only.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(solidFoodEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  // seedInstance(...) must be called before build(); a null fragment is rejected earlier, in
  // seedInstance.
  private final class SolidFoodEventEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent.Builder {
    private SolidFoodEventEditorFragment.Module module;

    private SolidFoodEventEditorFragment seedInstance;

    @Override
    public void seedInstance(SolidFoodEventEditorFragment seedInstance) {
      this.seedInstance = Preconditions.<SolidFoodEventEditorFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent build() {
      if (module == null) {
        this.module = new SolidFoodEventEditorFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SolidFoodEventEditorFragment.class);
      return new SolidFoodEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  // Per-fragment graph for the solid food details screen; its view model gets no baby service.
  private final class SolidFoodEventDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent {
    private Provider<SolidFoodEventDetailsFragment> seedInstanceProvider;

    private Provider<SolidFoodEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<SolidFoodEventDetailsViewModel> solidFoodEventDetailsViewModelProvider;

    private SolidFoodEventDetailsFragmentSubcomponentImpl(
        SolidFoodEventDetailsFragment.Module module, SolidFoodEventDetailsFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SolidFoodEventDetailsFragment.Module module,
        SolidFoodEventDetailsFragment seedInstance) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Must follow the seed assignment, since the factory keeps the provider it is given.
      this.provideScreenParamsProvider =
          SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      this.solidFoodEventDetailsViewModelProvider =
          SolidFoodEventDetailsViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(SolidFoodEventDetailsFragment fragment) {
      injectSolidFoodEventDetailsFragment(fragment);
    }

    private SolidFoodEventDetailsFragment injectSolidFoodEventDetailsFragment(
        SolidFoodEventDetailsFragment instance) {
      // Deferred view model, one per injected fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(solidFoodEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  // seedInstance(...) must be called before build(); without it, build() throws
  // IllegalStateException.
  private final class SolidFoodEventDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent.Builder {
    private SolidFoodEventDetailsFragment.Module module;

    private SolidFoodEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(SolidFoodEventDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.<SolidFoodEventDetailsFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent build() {
      if (module == null) {
        this.module = new SolidFoodEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SolidFoodEventDetailsFragment.class);
      return new SolidFoodEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  // Per-fragment graph for the pump editor, wired the same way as the other editors.
  private final class PumpEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent {
    private Provider<PumpEventEditorFragment> seedInstanceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<PumpEventEditorViewModel> pumpEventEditorViewModelProvider;

    private PumpEventEditorFragmentSubcomponentImpl(PumpEventEditorFragment.Module module,
        PumpEventEditorFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PumpEventEditorFragment.Module module,
        PumpEventEditorFragment seedInstance) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Must follow the seed assignment, since the factory keeps the provider it is given.
      this.provideScreenParamsProvider =
          PumpEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      this.pumpEventEditorViewModelProvider =
          PumpEventEditorViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.babyServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(PumpEventEditorFragment fragment) {
      injectPumpEventEditorFragment(fragment);
    }

    private PumpEventEditorFragment injectPumpEventEditorFragment(PumpEventEditorFragment instance) {
      // Deferred view model, one per injected fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(pumpEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  // seedInstance(...) must be called before build(); a fresh module is made when none was set.
  private final class PumpEventEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent.Builder {
    private PumpEventEditorFragment.Module module;

    private PumpEventEditorFragment seedInstance;

    @Override
    public void seedInstance(PumpEventEditorFragment seedInstance) {
      this.seedInstance = Preconditions.<PumpEventEditorFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent build() {
      if (module == null) {
        this.module = new PumpEventEditorFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PumpEventEditorFragment.class);
      return new PumpEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  // Per-fragment graph for the pump details screen; its view model gets no baby service.
  private final class PumpEventDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent {
    private Provider<PumpEventDetailsFragment> seedInstanceProvider;

    private Provider<PumpEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<PumpEventDetailsViewModel> pumpEventDetailsViewModelProvider;

    private PumpEventDetailsFragmentSubcomponentImpl(PumpEventDetailsFragment.Module module,
        PumpEventDetailsFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PumpEventDetailsFragment.Module module,
        PumpEventDetailsFragment seedInstance) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Must follow the seed assignment, since the factory keeps the provider it is given.
      this.provideScreenParamsProvider =
          PumpEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      this.pumpEventDetailsViewModelProvider =
          PumpEventDetailsViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(PumpEventDetailsFragment fragment) {
      injectPumpEventDetailsFragment(fragment);
    }

    private PumpEventDetailsFragment injectPumpEventDetailsFragment(
        PumpEventDetailsFragment instance) {
      // Deferred view model, one per injected fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(pumpEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  // seedInstance(...) must be called before build(); a null fragment is rejected in seedInstance.
  private final class PumpEventDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent.Builder {
    private PumpEventDetailsFragment.Module module;

    private PumpEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(PumpEventDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.<PumpEventDetailsFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent build() {
      if (module == null) {
        this.module = new PumpEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PumpEventDetailsFragment.class);
      return new PumpEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  // Per-fragment graph for the breast feeding editor, wired the same way as the other editors.
  private final class BreastEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent {
    private Provider<BreastEventEditorFragment> seedInstanceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<BreastEventEditorViewModel> breastEventEditorViewModelProvider;

    private BreastEventEditorFragmentSubcomponentImpl(
        BreastEventEditorFragment.Module module, BreastEventEditorFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BreastEventEditorFragment.Module module,
        BreastEventEditorFragment seedInstance) {
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Must follow the seed assignment, since the factory keeps the provider it is given.
      this.provideScreenParamsProvider =
          BreastEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      this.breastEventEditorViewModelProvider =
          BreastEventEditorViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.babyServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(BreastEventEditorFragment fragment) {
      injectBreastEventEditorFragment(fragment);
    }

    private BreastEventEditorFragment injectBreastEventEditorFragment(
        BreastEventEditorFragment instance) {
      // Deferred view model, one per injected fragment; the service and router below are resolved
      // right away.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(breastEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

}
