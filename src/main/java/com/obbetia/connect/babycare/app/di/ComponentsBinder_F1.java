/*
 * Adds StatsBottleFragment to Dagger's class-keyed injector map, pointing at a subcomponent
 * builder, so each fragment instance is injected through its own child graph.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_F1.StatsBottleFragmentSubcomponent.class)
public abstract class ComponentsBinder_F1 {

	private ComponentsBinder_F1() {}

	@Binds
	@IntoMap
	@ClassKey(StatsBottleFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsBottleFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface StatsBottleFragmentSubcomponent extends AndroidInjector<StatsBottleFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsBottleFragment> {}
	}

}
