package com.obbetia.connect.babycare.app.di;
import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi;
import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.account.AccountApiService_Factory;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService_Factory;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The component holds the app-wide providers that every fragment subcomponent below reads through
 * the enclosing instance. These fields must be set before any subcomponent is built. Each factory
 * gets the provider reference as it stands at that moment, so a field that is still null then
 * stays null inside that factory.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  private Provider<BabyService> babyServiceProvider;

  private Provider<EventsService> eventsServiceProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<AccountRemoteApi> provideAccountRemoteApi$app_releaseProvider;

  private Provider<LegalFrontendApi> provideLegalFrontEndApi$app_releaseProvider;

  /**
   * Builds the view model for a single CryEventEditorFragment and takes its screen parameters from
   * that fragment instance.
   */
  private final class CryEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<CryEventEditorFragment> seedInstanceProvider;

    private Provider<CryEventEditorViewModel> cryEventEditorViewModelProvider;

    private CryEventEditorFragmentSubcomponentImpl(CryEventEditorFragment.Module module,
        CryEventEditorFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CryEventEditorFragment.Module module,
        final CryEventEditorFragment seedInstanceParam) {
      // The screen-params provider must exist before the view model factory below is created,
      // because the factory captures it by reference. seedInstanceProvider wraps the fragment, and
      // Dagger's InstanceFactory rejects a null instance.
      this.provideScreenParamsProvider =
          CryEventEditorFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // Arguments are positional and must follow the parameter order of
      // CryEventEditorViewModel_Factory.create.
      this.cryEventEditorViewModelProvider = CryEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(CryEventEditorFragment fragment) {
      injectCryEventEditorFragment(fragment);
    }

    private CryEventEditorFragment injectCryEventEditorFragment(
        CryEventEditorFragment instance) {
      // DoubleCheck.lazy delays creating the view model until the fragment first asks for it, then
      // keeps returning that same instance. Every inject call wraps a new Lazy, so a fragment that
      // is injected again gets a new view model.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(cryEventEditorViewModelProvider));
      // Unlike the view model, the baby service and router are resolved right away, at injection
      // time.
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Holds the fragment until build() turns it into a subcomponent.
   */
  private final class CryEventEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent.Builder {
    private CryEventEditorFragment seedInstance;

    private CryEventEditorFragment.Module module;

    @Override
    public void seedInstance(CryEventEditorFragment seedInstance) {
      // A null fragment fails here with NullPointerException instead of later inside build().
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent build() {
      // Nothing in this builder assigns module, so build() creates a fresh Module whenever it is
      // still unset.
      if (module == null) {
        this.module = new CryEventEditorFragment.Module();
      }
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, CryEventEditorFragment.class);
      return new CryEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Builds the view model for a single CryEventDetailsFragment, with screen parameters taken from
   * that fragment.
   */
  private final class CryEventDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent {
    private Provider<CryEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<CryEventDetailsFragment> seedInstanceProvider;

    private Provider<CryEventDetailsViewModel> cryEventDetailsViewModelProvider;

    private CryEventDetailsFragmentSubcomponentImpl(CryEventDetailsFragment.Module module,
        CryEventDetailsFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CryEventDetailsFragment.Module module,
        final CryEventDetailsFragment seedInstanceParam) {
      // The screen-params provider is created first because the view model factory below captures
      // it.
      this.provideScreenParamsProvider =
          CryEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // This has the same shape as the editor, but this view model takes no baby service.
      this.cryEventDetailsViewModelProvider = CryEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(CryEventDetailsFragment fragment) {
      injectCryEventDetailsFragment(fragment);
    }

    private CryEventDetailsFragment injectCryEventDetailsFragment(
        CryEventDetailsFragment instance) {
      // The view model is created on first use and then reused for this injection; the baby
      // service and router are fetched now.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(cryEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class CryEventDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent.Builder {
    private CryEventDetailsFragment seedInstance;

    private CryEventDetailsFragment.Module module;

    @Override
    public void seedInstance(CryEventDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent build() {
      if (module == null) {
        this.module = new CryEventDetailsFragment.Module();
      }
      // Throws IllegalStateException if no fragment was supplied.
      Preconditions.checkBuilderRequirement(seedInstance, CryEventDetailsFragment.class);
      return new CryEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * This screen has no screen parameters, so its view model is built only from app-wide providers.
   */
  private final class AddNewEventFragmentSubcomponentImpl
      implements ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent {
    private Provider<AddNewEventViewModel> addNewEventViewModelProvider;

    private AddNewEventFragmentSubcomponentImpl(AddNewEventFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddNewEventFragment fragment) {
      // Argument order follows AddNewEventViewModel_Factory.create and puts the router first,
      // unlike the screen-param view models.
      this.addNewEventViewModelProvider = AddNewEventViewModel_Factory.create(provideRouter$app_releaseProvider, eventsServiceProvider, authTokenManagerProvider, provideResourcesProvider);
    }

    @Override
    public void inject(AddNewEventFragment fragment) {
      injectAddNewEventFragment(fragment);
    }

    private AddNewEventFragment injectAddNewEventFragment(AddNewEventFragment instance) {
      // The view model is deferred until first use; the baby service and router are resolved at
      // injection.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(addNewEventViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class AddNewEventFragmentSubcomponentBuilder
      extends ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent.Builder {
    private AddNewEventFragment seedInstance;

    @Override
    public void seedInstance(AddNewEventFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddNewEventFragment.class);
      return new AddNewEventFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builds the view model for a single BabyEditorFragment, including an account service of its
   * own.
   */
  private final class BabyEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent {
    private Provider<BabyEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<BabyEditorFragment> seedInstanceProvider;

    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<BabyEditorViewModel> babyEditorViewModelProvider;

    private BabyEditorFragmentSubcomponentImpl(BabyEditorFragment.Module module,
        BabyEditorFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BabyEditorFragment.Module module,
        final BabyEditorFragment seedInstanceParam) {
      // Screen params must be created before babyEditorViewModelProvider, which captures this
      // provider.
      this.provideScreenParamsProvider =
          BabyEditorFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // AccountApiService is not wrapped in DoubleCheck.provider, so every get() builds a new
      // instance. This provider is also separate from the one the reset screen creates.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);
      // Both screen params and the account service must already be assigned, because they are
      // captured here.
      this.babyEditorViewModelProvider = BabyEditorViewModel_Factory.create(provideScreenParamsProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider, accountApiServiceProvider);
    }

    @Override
    public void inject(BabyEditorFragment fragment) {
      injectBabyEditorFragment(fragment);
    }

    private BabyEditorFragment injectBabyEditorFragment(BabyEditorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(babyEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class BabyEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent.Builder {
    private BabyEditorFragment seedInstance;

    private BabyEditorFragment.Module module;

    @Override
    public void seedInstance(BabyEditorFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent build() {
      // Nothing in this builder sets module, so a fresh Module is used whenever it is unset.
      if (module == null) {
        this.module = new BabyEditorFragment.Module();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BabyEditorFragment.class);
      return new BabyEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Builds the view model for a single BabyDetailsFragment from that fragment's screen parameters.
   */
  private final class BabyDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent {
    private Provider<BabyDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<BabyDetailsFragment> seedInstanceProvider;

    private Provider<BabyDetailsViewModel> babyDetailsViewModelProvider;

    private BabyDetailsFragmentSubcomponentImpl(BabyDetailsFragment.Module module,
        BabyDetailsFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BabyDetailsFragment.Module module,
        final BabyDetailsFragment seedInstanceParam) {
      // Created before the view model factory below, which captures it by reference.
      this.provideScreenParamsProvider =
          BabyDetailsFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      this.babyDetailsViewModelProvider = BabyDetailsViewModel_Factory.create(provideScreenParamsProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BabyDetailsFragment fragment) {
      injectBabyDetailsFragment(fragment);
    }

    private BabyDetailsFragment injectBabyDetailsFragment(BabyDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(babyDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class BabyDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent.Builder {
    private BabyDetailsFragment seedInstance;

    private BabyDetailsFragment.Module module;

    @Override
    public void seedInstance(BabyDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent build() {
      if (module == null) {
        this.module = new BabyDetailsFragment.Module();
      }
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, BabyDetailsFragment.class);
      return new BabyDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * This screen has no screen parameters; it builds its own LegalFrontEndApiService provider from
   * the shared remote API and Gson.
   */
  private final class PrivacyPolicyFragmentSubcomponentImpl
      implements ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent {
    private Provider<LegalFrontEndApiService> legalFrontEndApiServiceProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private PrivacyPolicyFragmentSubcomponentImpl(PrivacyPolicyFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivacyPolicyFragment fragment) {
      // Not wrapped in DoubleCheck.provider, so each get() builds a new LegalFrontEndApiService.
      this.legalFrontEndApiServiceProvider = LegalFrontEndApiService_Factory.create(provideLegalFrontEndApi$app_releaseProvider, provideGson$app_releaseProvider);
      // legalFrontEndApiServiceProvider must be assigned first because it is captured here.
      this.privacyPolicyViewModelProvider = PrivacyPolicyViewModel_Factory.create(provideRouter$app_releaseProvider, authTokenManagerProvider, legalFrontEndApiServiceProvider, provideResourcesProvider);
    }

    @Override
    public void inject(PrivacyPolicyFragment fragment) {
      injectPrivacyPolicyFragment(fragment);
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      // On top of the base members every fragment receives, this fragment also gets a resources
      // provider through its own members injector.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(privacyPolicyViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      PrivacyPolicyFragment_MembersInjector.injectResouces(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  private final class PrivacyPolicyFragmentSubcomponentBuilder
      extends ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent.Builder {
    private PrivacyPolicyFragment seedInstance;

    @Override
    public void seedInstance(PrivacyPolicyFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent build() {
      // Throws IllegalStateException if no fragment was supplied.
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyPolicyFragment.class);
      return new PrivacyPolicyFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builds the view model for a single ResetFragment from that fragment's screen parameters and a
   * dedicated account service.
   */
  private final class ResetFragmentSubcomponentImpl
      implements ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent {
    private Provider<ResetViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<ResetFragment> seedInstanceProvider;

    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<ResetViewModel> resetViewModelProvider;

    private ResetFragmentSubcomponentImpl(ResetFragment.Module module,
        ResetFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetFragment.Module module,
        final ResetFragment seedInstanceParam) {
      // In this screen the account service is created before the screen params. Both must exist
      // before resetViewModelProvider is created below.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);
      this.provideScreenParamsProvider =
          ResetFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // Positional order differs from the other screens here: the router comes first and the
      // screen params come last, matching ResetViewModel_Factory.create.
      this.resetViewModelProvider = ResetViewModel_Factory.create(provideRouter$app_releaseProvider, accountApiServiceProvider, provideResourcesProvider, provideScreenParamsProvider);
    }

    @Override
    public void inject(ResetFragment fragment) {
      injectResetFragment(fragment);
    }
  }
}
