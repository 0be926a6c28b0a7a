/*
 * Contributes StatsWeightFragment to Dagger's class-keyed map of injector factories, backed by a
 * child subcomponent created for each injected instance.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_H5.StatsWeightFragmentSubcomponent.class)
public abstract class ComponentsBinder_H5 {

	private ComponentsBinder_H5() {
	}

	/**
	 * The Builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so
	 * this binding type-checks as a factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(StatsWeightFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsWeightFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface StatsWeightFragmentSubcomponent extends AndroidInjector<StatsWeightFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsWeightFragment> {
		}
	}

}
