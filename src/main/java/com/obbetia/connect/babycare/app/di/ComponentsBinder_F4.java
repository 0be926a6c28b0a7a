/*
 * Maps StatsBreastFragment.class to a Dagger subcomponent builder, so the dispatching injector can
 * find and inject that fragment by its runtime class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_F4.StatsBreastFragmentSubcomponent.class)
public abstract class ComponentsBinder_F4 {

	private ComponentsBinder_F4() {}

	/**
	 * If no component includes this entry, injecting the fragment throws at runtime because the
	 * dispatcher finds no factory for its class.
	 */
	@Binds
	@IntoMap
	@ClassKey(StatsBreastFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsBreastFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface StatsBreastFragmentSubcomponent extends AndroidInjector<StatsBreastFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsBreastFragment> {}
	}

}
