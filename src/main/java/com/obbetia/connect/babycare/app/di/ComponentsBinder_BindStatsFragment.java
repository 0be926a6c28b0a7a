/*
 * Adds StatsFragment to the dagger.android factory map through a subcomponent that installs no
 * modules of its own.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindStatsFragment {
    private ComponentsBinder_BindStatsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(StatsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsFragmentSubcomponent.Builder builder);

    /**
     * With no modules, everything StatsFragment injects must come from the parent component's
     * graph. Otherwise Dagger reports a missing binding at build time.
     */
    @Subcomponent
    public interface StatsFragmentSubcomponent extends AndroidInjector<StatsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StatsFragment> {}
    }
}
