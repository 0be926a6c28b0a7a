/*
 * Provides WeightEventDetailsFragment's entry in the dagger.android factory map, backed by a
 * subcomponent that installs WeightEventDetailsFragment.Module.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindWeightEventDetailsFragment {
    private ComponentsBinder_BindWeightEventDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WeightEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeightEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * The fragment instance is seeded before the subcomponent is built, so bindings in
     * WeightEventDetailsFragment.Module may depend on it.
     */
    @Subcomponent(modules = WeightEventDetailsFragment.Module.class)
    public interface WeightEventDetailsFragmentSubcomponent extends AndroidInjector<WeightEventDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeightEventDetailsFragment> {}
    }
}
