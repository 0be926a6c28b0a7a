/*
 * Fills the injected members of an event details fragment for any event type. The type parameters
 * tie the view model to the same Event type as the fragment. The injector holds three providers.
 * injectMembers gives the fragment a lazy view-model handle, plus a BabyService and a Router
 * fetched at injection time, each passed through the static helpers of
 * BaseFragment_MembersInjector.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.common.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.entities.EventEntity;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseEventDetailsFragment_MembersInjector<VM extends BaseEventDetailsViewModel<Event>, Event extends EventEntity>
        implements MembersInjector<BaseEventDetailsFragment<VM, Event>> {
    private final Provider<VM> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public BaseEventDetailsFragment_MembersInjector(
            Provider<VM> viewModelProvider,
            Provider<BabyService> babyServiceProvider,
            Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Static entry point that returns the injector typed as the MembersInjector interface; it only
     * captures the providers and calls none of them.
     */
    public static <VM extends BaseEventDetailsViewModel<Event>, Event extends EventEntity>
            MembersInjector<BaseEventDetailsFragment<VM, Event>> create(
                    Provider<VM> viewModelProvider,
                    Provider<BabyService> babyServiceProvider,
                    Provider<Router> routerProvider) {
        return new BaseEventDetailsFragment_MembersInjector<VM, Event>(
                viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(BaseEventDetailsFragment<VM, Event> instance) {
        BaseFragment_MembersInjector.injectViewModelProvider(
                instance, DoubleCheck.lazy(viewModelProvider));
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
