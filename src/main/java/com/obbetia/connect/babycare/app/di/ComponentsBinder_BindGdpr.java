package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindGdpr.GdprFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindGdpr {
    private ComponentsBinder_BindGdpr() {}

    /**
     * Keyed by GdprFragment's exact runtime class; the dispatching injector finds no factory for
     * any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(GdprFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdprFragmentSubcomponent.Builder builder);

    /**
     * Bindings from GdprFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = GdprFragment.Module.class)
    public interface GdprFragmentSubcomponent extends AndroidInjector<GdprFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GdprFragment> {}
    }
}
