package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers that every fragment subcomponent below reads. The
 * inner classes are non-static so they can reach these fields through
 * DaggerBabyCareAppComponent.this.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
    /**
     * Assigned outside the shown subcomponents and never reassigned by them; subcomponents keep
     * references to these provider objects, not to their values.
     */
    private Provider<BabyService> babyServiceProvider;

    private Provider<EventsService> eventsServiceProvider;

    private Provider<Router> provideRouter$app_releaseProvider;

    private Provider<ResourcesProvider> provideResourcesProvider;

    /**
     * Per-fragment graph for the temperature editor: binds the fragment as the seed instance and
     * builds its view model from screen params and the outer services.
     */
    private final class TemperatureEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent {
        private Provider<TemperatureEventEditorFragment> seedInstanceProvider;

        private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

        private Provider<TemperatureEventEditorViewModel> temperatureEventEditorViewModelProvider;

        /**
         * All wiring happens once here; the subcomponent holds no other state.
         */
        private TemperatureEventEditorFragmentSubcomponentImpl(TemperatureEventEditorFragment.Module module,
                                                               TemperatureEventEditorFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        /**
         * Order matters: each create() call keeps the provider object it is handed, so
         * seedInstanceProvider must be assigned before the screen params factory, and that before
         * the view model factory. Reordering would pass a still-null field.
         */
        private void initialize(final TemperatureEventEditorFragment.Module module, final TemperatureEventEditorFragment seedInstanceParam) {
            // Makes the seed fragment available as a dependency; every get() returns that same
            // fragment.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // Screen params come from the seed fragment through the module, not from the fragment
            // later passed to inject. Both are expected to be the same object. The factory is
            // unscoped, so params are produced again each time a view model is created.
            this.provideScreenParamsProvider = TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // The four outer providers are read from the enclosing component when this runs. They
            // must already be set there before any builder's build() is called.
            this.temperatureEventEditorViewModelProvider = TemperatureEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
        }

        /**
         * Only entry point; forwards to the member injector and drops its return value.
         */
        @Override
        public void inject(TemperatureEventEditorFragment fragment) {
            injectTemperatureEventEditorFragment(fragment);
        }

        /**
         * Injects the view model provider, baby service and router through the base fragment's
         * injector, so all six fragments share these members.
         */
        private TemperatureEventEditorFragment injectTemperatureEventEditorFragment(
                TemperatureEventEditorFragment instance) {
            // DoubleCheck.lazy wraps a fresh Lazy on every injection, so the view model is not
            // built here. It is built on the first get() of that Lazy and then reused. A second
            // inject call yields a separate Lazy and so a second view model.
            BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(temperatureEventEditorViewModelProvider));
            // Unlike the view model, the baby service and router are fetched eagerly, at injection
            // time, from the outer component's providers.
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * One builder produces one subcomponent per fragment instance; seedInstance must be called
     * before build().
     */
    private final class TemperatureEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent.Builder {
        private TemperatureEventEditorFragment.Module module;

        private TemperatureEventEditorFragment seedInstance;

        @Override
        public void seedInstance(TemperatureEventEditorFragment instance) {
            // Rejects null at once rather than when build() runs.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent build() {
            // Module is private and set nowhere else in this builder, so the first build() always
            // creates a default module. A later build() on the same builder reuses that module and
            // the last seed instance.
            if (module == null) {
                this.module = new TemperatureEventEditorFragment.Module();
            }
            // Fails with IllegalStateException if seedInstance was never called, so a subcomponent
            // cannot exist without its fragment.
            Preconditions.checkBuilderRequirement(seedInstance, TemperatureEventEditorFragment.class);
            return new TemperatureEventEditorFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Same wiring as the temperature editor, but with the details screen params type and without
     * the baby service in the view model.
     */
    private final class TemperatureEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent {
        private Provider<TemperatureEventDetailsFragment> seedInstanceProvider;

        private Provider<TemperatureEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

        private Provider<TemperatureEventDetailsViewModel> temperatureEventDetailsViewModelProvider;

        private TemperatureEventDetailsFragmentSubcomponentImpl(TemperatureEventDetailsFragment.Module module,
                                                                TemperatureEventDetailsFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final TemperatureEventDetailsFragment.Module module,
                                final TemperatureEventDetailsFragment seedInstanceParam) {
            // Must precede the screen params factory, which keeps this provider.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            this.provideScreenParamsProvider =
                    TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // Details view models take no baby service, unlike the editor view models; the
            // argument order must match the factory's create signature.
            this.temperatureEventDetailsViewModelProvider =
                    TemperatureEventDetailsViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(TemperatureEventDetailsFragment fragment) {
            injectTemperatureEventDetailsFragment(fragment);
        }

        private TemperatureEventDetailsFragment injectTemperatureEventDetailsFragment(
                TemperatureEventDetailsFragment instance) {
            // New Lazy per injection; the view model is created on first use, not here.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(temperatureEventDetailsViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the editor builder: non-null seed required, default module created on first
     * build.
     */
    private final class TemperatureEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent.Builder {
        private TemperatureEventDetailsFragment.Module module;

        private TemperatureEventDetailsFragment seedInstance;

        @Override
        public void seedInstance(TemperatureEventDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent build() {
            if (module == null) {
                this.module = new TemperatureEventDetailsFragment.Module();
            }
            Preconditions.checkBuilderRequirement(seedInstance, TemperatureEventDetailsFragment.class);
            return new TemperatureEventDetailsFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Height editor graph. Field order differs from the temperature classes but has no effect;
     * initialize fixes the real order.
     */
    private final class HeightEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent {
        private Provider<HeightEventEditorViewModel> heightEventEditorViewModelProvider;

        private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

        private Provider<HeightEventEditorFragment> seedInstanceProvider;

        private HeightEventEditorFragmentSubcomponentImpl(HeightEventEditorFragment.Module module,
                                                          HeightEventEditorFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final HeightEventEditorFragment.Module module,
                                final HeightEventEditorFragment seedInstanceParam) {
            // Must be set first; both later factories depend on it in turn.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            this.provideScreenParamsProvider =
                    HeightEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // Takes the baby service, as all editor view models here do.
            this.heightEventEditorViewModelProvider =
                    HeightEventEditorViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.babyServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(HeightEventEditorFragment fragment) {
            injectHeightEventEditorFragment(fragment);
        }

        private HeightEventEditorFragment injectHeightEventEditorFragment(
                HeightEventEditorFragment instance) {
            // View model is deferred until the Lazy is first read; services below are fetched now.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(heightEventEditorViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Same builder contract: seedInstance before build(), otherwise IllegalStateException.
     */
    private final class HeightEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent.Builder {
        private HeightEventEditorFragment.Module module;

        private HeightEventEditorFragment seedInstance;

        @Override
        public void seedInstance(HeightEventEditorFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent build() {
            if (module == null) {
                this.module = new HeightEventEditorFragment.Module();
            }
            Preconditions.checkBuilderRequirement(seedInstance, HeightEventEditorFragment.class);
            return new HeightEventEditorFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Height details graph; its view model takes no baby service.
     */
    private final class HeightEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent {
        private Provider<HeightEventDetailsViewModel> heightEventDetailsViewModelProvider;

        private Provider<HeightEventDetailsFragment> seedInstanceProvider;

        private Provider<HeightEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

        private HeightEventDetailsFragmentSubcomponentImpl(HeightEventDetailsFragment.Module module,
                                                           HeightEventDetailsFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final HeightEventDetailsFragment.Module module,
                                final HeightEventDetailsFragment seedInstanceParam) {
            // Assigned first because the screen params factory captures it.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            this.provideScreenParamsProvider =
                    HeightEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            this.heightEventDetailsViewModelProvider =
                    HeightEventDetailsViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(HeightEventDetailsFragment fragment) {
            injectHeightEventDetailsFragment(fragment);
        }

        private HeightEventDetailsFragment injectHeightEventDetailsFragment(
                HeightEventDetailsFragment instance) {
            // One lazily created view model per injection call.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(heightEventDetailsViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Default module is created on first build and reused by later builds of this builder.
     */
    private final class HeightEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent.Builder {
        private HeightEventDetailsFragment.Module module;

        private HeightEventDetailsFragment seedInstance;

        @Override
        public void seedInstance(HeightEventDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent build() {
            if (module == null) {
                this.module = new HeightEventDetailsFragment.Module();
            }
            Preconditions.checkBuilderRequirement(seedInstance, HeightEventDetailsFragment.class);
            return new HeightEventDetailsFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Head circumference editor graph, wired like the other editors.
     */
    private final class HeadCircumferenceEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent {
        private Provider<HeadCircumferenceEventEditorFragment> seedInstanceProvider;

        private Provider<HeadCircumferenceEventEditorViewModel> headCircumferenceEventEditorViewModelProvider;

        private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

        private HeadCircumferenceEventEditorFragmentSubcomponentImpl(HeadCircumferenceEventEditorFragment.Module module,
                                                                     HeadCircumferenceEventEditorFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final HeadCircumferenceEventEditorFragment.Module module,
                                final HeadCircumferenceEventEditorFragment seedInstanceParam) {
            // Precedes the screen params factory that keeps this provider.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            this.provideScreenParamsProvider =
                    HeadCircumferenceEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // Needs the outer providers already set on the enclosing component.
            this.headCircumferenceEventEditorViewModelProvider =
                    HeadCircumferenceEventEditorViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.babyServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(HeadCircumferenceEventEditorFragment fragment) {
            injectHeadCircumferenceEventEditorFragment(fragment);
        }

        private HeadCircumferenceEventEditorFragment injectHeadCircumferenceEventEditorFragment(
                HeadCircumferenceEventEditorFragment instance) {
            // View model creation waits until the fragment first reads the Lazy.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(headCircumferenceEventEditorViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Seed must be non-null and set before build().
     */
    private final class HeadCircumferenceEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent.Builder {
        private HeadCircumferenceEventEditorFragment.Module module;

        private HeadCircumferenceEventEditorFragment seedInstance;

        @Override
        public void seedInstance(HeadCircumferenceEventEditorFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent build() {
            if (module == null) {
                this.module = new HeadCircumferenceEventEditorFragment.Module();
            }
            Preconditions.checkBuilderRequirement(seedInstance, HeadCircumferenceEventEditorFragment.class);
            return new HeadCircumferenceEventEditorFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Head circumference details graph; no baby service reaches its view model.
     */
    private final class HeadCircumferenceEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent {
        private Provider<HeadCircumferenceEventDetailsFragment> seedInstanceProvider;

        private Provider<HeadCircumferenceEventDetailsViewModel> headCircumferenceEventDetailsViewModelProvider;

        private Provider<HeadCircumferenceEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

        private HeadCircumferenceEventDetailsFragmentSubcomponentImpl(HeadCircumferenceEventDetailsFragment.Module module,
                                                                      HeadCircumferenceEventDetailsFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final HeadCircumferenceEventDetailsFragment.Module module,
                                final HeadCircumferenceEventDetailsFragment seedInstanceParam) {
            // Must be set before the screen params factory below.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            this.provideScreenParamsProvider =
                    HeadCircumferenceEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            this.headCircumferenceEventDetailsViewModelProvider =
                    HeadCircumferenceEventDetailsViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(HeadCircumferenceEventDetailsFragment fragment) {
            injectHeadCircumferenceEventDetailsFragment(fragment);
        }

        private HeadCircumferenceEventDetailsFragment injectHeadCircumferenceEventDetailsFragment(
                HeadCircumferenceEventDetailsFragment instance) {
            // Each injection gets its own Lazy and hence its own view model.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(headCircumferenceEventDetailsViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Same builder rules as the other details builders.
     */
    private final class HeadCircumferenceEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent.Builder {
        private HeadCircumferenceEventDetailsFragment.Module module;

        private HeadCircumferenceEventDetailsFragment seedInstance;

        @Override
        public void seedInstance(HeadCircumferenceEventDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent build() {
            if (module == null) {
                this.module = new HeadCircumferenceEventDetailsFragment.Module();
            }
            Preconditions.checkBuilderRequirement(seedInstance, HeadCircumferenceEventDetailsFragment.class);
            return new HeadCircumferenceEventDetailsFragmentSubcomponentImpl(module, seedInstance);
        }
    }
}
