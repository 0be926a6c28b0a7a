/*
 * Enables Dagger's Android injection for StatsHeightFragment by contributing a class-keyed
 * factory, which is the builder for a dedicated subcomponent.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_H3.StatsHeightFragmentSubcomponent.class)
public abstract class ComponentsBinder_H3 {

	private ComponentsBinder_H3() {}

	/**
	 * The abstract method has no body; Dagger aliases the builder binding to
	 * AndroidInjector.Factory when it assembles the map.
	 */
	@Binds
	@IntoMap
	@ClassKey(StatsHeightFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsHeightFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface StatsHeightFragmentSubcomponent extends AndroidInjector<StatsHeightFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsHeightFragment> {}
	}

}
