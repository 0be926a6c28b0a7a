package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each nested Builder/Impl pair handles one event fragment: the builder collects
 * the fragment and an optional module, and the Impl wires that fragment's view model from the
 * shared services.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  /**
   * These component-wide providers are read by every fragment subcomponent when it initializes.
   * They must be assigned before any subcomponent is built, or the factories would capture null.
   */
  private Provider<BabyService> babyServiceProvider;

  private Provider<EventsService> eventsServiceProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  /**
   * Holds the same three providers as the other editor subcomponents. Its screen params use the
   * shared base editor type.
   */
  private final class CryEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent {
    private Provider<CryEventEditorFragment> seedInstanceProvider;

    private Provider<CryEventEditorViewModel> cryEventEditorViewModelProvider;

    /**
     * The editor screens all use BaseEventEditorViewModel.ScreenParams. Each details screen has
     * its own ScreenParams type.
     */
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private CryEventEditorFragmentSubcomponentImpl(CryEventEditorFragment.Module cryEventEditorFragmentModuleParam,
        CryEventEditorFragment instanceParam) {
      initialize(cryEventEditorFragmentModuleParam, instanceParam);
    }
  }

  /**
   * Builder for the breast editor subcomponent. It can be configured once and is consumed by
   * build(), which reuses the same fields if called again.
   */
  private final class BreastEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent.Builder {
    private BreastEventEditorFragment.Module module;

    private BreastEventEditorFragment seedInstance;

    @Override
    public void seedInstance(BreastEventEditorFragment instance) {
      // Passing null throws immediately instead of failing later in build() or in a provider.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent build() {
      // The module is optional. When none was supplied, a default instance is used, so build()
      // never passes a null module on.
      if (module == null) {
        this.module = new BreastEventEditorFragment.Module();
      }
      // Throws if seedInstance(...) was never called. The fragment is the only required input,
      // since the module falls back to a default.
      Preconditions.checkBuilderRequirement(seedInstance, BreastEventEditorFragment.class);
      return new BreastEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Scope is one fragment injection. All providers here are recreated per subcomponent instance,
   * so nothing is shared between two fragments of this type.
   */
  private final class BreastEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent {
    private Provider<BreastEventEditorFragment> seedInstanceProvider;

    private Provider<BreastEventEditorViewModel> breastEventEditorViewModelProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private BreastEventEditorFragmentSubcomponentImpl(BreastEventEditorFragment.Module moduleParam,
        BreastEventEditorFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(BreastEventEditorFragment.Module moduleParam,
        BreastEventEditorFragment instanceParam) {
      // Order matters here: each factory captures the provider fields as they are at creation
      // time. The seed provider must exist before the screen-params factory, and that factory
      // before the view-model factory, or a null provider would be captured.
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      this.provideScreenParamsProvider = BreastEventEditorFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // This is an unscoped factory: every get() builds a new view model and asks the module for
      // fresh screen params from the seeded fragment. Editor view models take the baby service;
      // the details ones below do not.
      this.breastEventEditorViewModelProvider = BreastEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BreastEventEditorFragment breastEventEditorFragment) {
      injectBreastEventEditorFragment(breastEventEditorFragment);
    }

    /**
     * Returns the same fragment it was given, after setting the view-model Lazy, baby service and
     * router.
     */
    private BreastEventEditorFragment injectBreastEventEditorFragment(BreastEventEditorFragment instance) {
      // The view model is handed over as a Lazy, so it is built only when the fragment first asks
      // for it, and that Lazy then keeps returning the same instance. Each inject call wraps the
      // factory in a new Lazy, so injecting again yields a separate view model.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(breastEventEditorViewModelProvider));
      // Unlike the view model, the baby service and router are fetched right away during
      // injection.
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class BreastEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent.Builder {
    private BreastEventDetailsFragment.Module module;

    private BreastEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(BreastEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent build() {
      if (module == null) {
        this.module = new BreastEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BreastEventDetailsFragment.class);
      // The seed fragment must be set before this point. The module is defaulted above when
      // absent.
      return new BreastEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class BreastEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent {
    private Provider<BreastEventDetailsFragment> seedInstanceProvider;

    private Provider<BreastEventDetailsViewModel> breastEventDetailsViewModelProvider;

    private Provider<BreastEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private BreastEventDetailsFragmentSubcomponentImpl(BreastEventDetailsFragment.Module moduleParam,
        BreastEventDetailsFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(BreastEventDetailsFragment.Module moduleParam,
        BreastEventDetailsFragment instanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      this.provideScreenParamsProvider = BreastEventDetailsFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Details view models get the events service, router and resources but no baby service,
      // unlike the editor variant.
      this.breastEventDetailsViewModelProvider = BreastEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BreastEventDetailsFragment breastEventDetailsFragment) {
      injectBreastEventDetailsFragment(breastEventDetailsFragment);
    }

    private BreastEventDetailsFragment injectBreastEventDetailsFragment(BreastEventDetailsFragment instance) {
      // Same per-injection Lazy as in the editor subcomponents: the view model is built on first
      // use and then held for that fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(breastEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class BottleEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent.Builder {
    private BottleEventEditorFragment.Module module;

    private BottleEventEditorFragment seedInstance;

    @Override
    public void seedInstance(BottleEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent build() {
      if (module == null) {
        this.module = new BottleEventEditorFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BottleEventEditorFragment.class);
      return new BottleEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class BottleEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent {
    private Provider<BottleEventEditorFragment> seedInstanceProvider;

    private Provider<BottleEventEditorViewModel> bottleEventEditorViewModelProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private BottleEventEditorFragmentSubcomponentImpl(BottleEventEditorFragment.Module moduleParam,
        BottleEventEditorFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(BottleEventEditorFragment.Module moduleParam,
        BottleEventEditorFragment instanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      this.provideScreenParamsProvider = BottleEventEditorFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Same wiring as the breast editor: screen params come from the seeded fragment via the
      // module, and each get() creates a new view model.
      this.bottleEventEditorViewModelProvider = BottleEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BottleEventEditorFragment bottleEventEditorFragment) {
      injectBottleEventEditorFragment(bottleEventEditorFragment);
    }

    private BottleEventEditorFragment injectBottleEventEditorFragment(BottleEventEditorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(bottleEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class BottleEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent.Builder {
    private BottleEventDetailsFragment.Module module;

    private BottleEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(BottleEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent build() {
      if (module == null) {
        this.module = new BottleEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BottleEventDetailsFragment.class);
      return new BottleEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class BottleEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent {
    private Provider<BottleEventDetailsFragment> seedInstanceProvider;

    private Provider<BottleEventDetailsViewModel> bottleEventDetailsViewModelProvider;

    private Provider<BottleEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private BottleEventDetailsFragmentSubcomponentImpl(BottleEventDetailsFragment.Module moduleParam,
        BottleEventDetailsFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(BottleEventDetailsFragment.Module moduleParam,
        BottleEventDetailsFragment instanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      this.provideScreenParamsProvider = BottleEventDetailsFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Screen params here are the bottle details type, taken from the seeded fragment through the
      // module.
      this.bottleEventDetailsViewModelProvider = BottleEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BottleEventDetailsFragment bottleEventDetailsFragment) {
      injectBottleEventDetailsFragment(bottleEventDetailsFragment);
    }

    private BottleEventDetailsFragment injectBottleEventDetailsFragment(BottleEventDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(bottleEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class SleepEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent.Builder {
    private SleepEventEditorFragment.Module module;

    private SleepEventEditorFragment seedInstance;

    @Override
    public void seedInstance(SleepEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent build() {
      if (module == null) {
        this.module = new SleepEventEditorFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SleepEventEditorFragment.class);
      return new SleepEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class SleepEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent {
    private Provider<SleepEventEditorFragment> seedInstanceProvider;

    private Provider<SleepEventEditorViewModel> sleepEventEditorViewModelProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private SleepEventEditorFragmentSubcomponentImpl(SleepEventEditorFragment.Module moduleParam,
        SleepEventEditorFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(SleepEventEditorFragment.Module moduleParam,
        SleepEventEditorFragment instanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      this.provideScreenParamsProvider = SleepEventEditorFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Same order constraint as the other initializers: seed, then screen params, then view
      // model.
      this.sleepEventEditorViewModelProvider = SleepEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(SleepEventEditorFragment sleepEventEditorFragment) {
      injectSleepEventEditorFragment(sleepEventEditorFragment);
    }

    private SleepEventEditorFragment injectSleepEventEditorFragment(SleepEventEditorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(sleepEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class SleepEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent.Builder {
    private SleepEventDetailsFragment.Module module;

    private SleepEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(SleepEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent build() {
      if (module == null) {
        this.module = new SleepEventDetailsFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SleepEventDetailsFragment.class);
      return new SleepEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  private final class SleepEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent {
    private Provider<SleepEventDetailsFragment> seedInstanceProvider;

    private Provider<SleepEventDetailsViewModel> sleepEventDetailsViewModelProvider;

    private Provider<SleepEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private SleepEventDetailsFragmentSubcomponentImpl(SleepEventDetailsFragment.Module moduleParam,
        SleepEventDetailsFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(SleepEventDetailsFragment.Module moduleParam,
        SleepEventDetailsFragment instanceParam) {
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      this.provideScreenParamsProvider = SleepEventDetailsFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // The details view model takes no baby service, although the fragment itself still receives
      // one during injection.
      this.sleepEventDetailsViewModelProvider = SleepEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(SleepEventDetailsFragment sleepEventDetailsFragment) {
      injectSleepEventDetailsFragment(sleepEventDetailsFragment);
    }

    private SleepEventDetailsFragment injectSleepEventDetailsFragment(SleepEventDetailsFragment instance) {
      // The Lazy defers building the sleep details view model until the fragment first reads it.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(sleepEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }
}
