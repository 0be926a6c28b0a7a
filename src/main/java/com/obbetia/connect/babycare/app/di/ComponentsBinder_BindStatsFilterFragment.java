package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.StatsFilterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindStatsFilterFragment.StatsFilterFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindStatsFilterFragment {
    private ComponentsBinder_BindStatsFilterFragment() {}

    /**
     * Keyed by StatsFilterFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(StatsFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsFilterFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so StatsFilterFragment gets only bindings from the parent component.
     */
    @Subcomponent
    public interface StatsFilterFragmentSubcomponent extends AndroidInjector<StatsFilterFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StatsFilterFragment> {}
    }
}
