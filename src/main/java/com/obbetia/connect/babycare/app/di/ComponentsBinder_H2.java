/*
 * Gives StatsHeadFragment a Dagger injector: its class key maps to this module's subcomponent
 * builder, which Dagger's Android support uses as the factory.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_H2.StatsHeadFragmentSubcomponent.class)
public abstract class ComponentsBinder_H2 {

	/**
	 * Private and empty; Dagger reads this module only for its abstract bindings.
	 */
	private ComponentsBinder_H2(){}

	@Binds
	@IntoMap
	@ClassKey(StatsHeadFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsHeadFragmentSubcomponent.Builder builder);

	/**
	 * Lists no modules, so only the parent component's bindings apply.
	 */
	@Subcomponent
	public interface StatsHeadFragmentSubcomponent extends AndroidInjector<StatsHeadFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsHeadFragment> {}
	}

}
