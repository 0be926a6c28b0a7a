/*
 * Injects the bottle-feeding editor fragment, mirroring the details injector but bound to
 * BottleEventEditorViewModel. It keeps three providers. On injectMembers it writes a lazily
 * resolved view model, a BabyService and a Router into the fragment through
 * BaseFragment_MembersInjector.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BottleEventEditorFragment_MembersInjector
        implements MembersInjector<BottleEventEditorFragment> {
    private final Provider<BottleEventEditorViewModel> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public BottleEventEditorFragment_MembersInjector(
            Provider<BottleEventEditorViewModel> viewModelProvider,
            Provider<BabyService> babyServiceProvider,
            Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<BottleEventEditorFragment> create(
            Provider<BottleEventEditorViewModel> viewModelProvider,
            Provider<BabyService> babyServiceProvider,
            Provider<Router> routerProvider) {
        return new BottleEventEditorFragment_MembersInjector(
                viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(BottleEventEditorFragment instance) {
        // Because the handle is lazy, a failure in the view model's dependencies, such as null
        // screen parameters, surfaces on the first read and not during injection. BabyService and
        // Router are resolved eagerly on the next two lines.
        BaseFragment_MembersInjector.injectViewModelProvider(
                instance, DoubleCheck.lazy(viewModelProvider));
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
