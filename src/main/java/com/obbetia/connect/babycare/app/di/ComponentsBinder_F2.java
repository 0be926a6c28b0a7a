/*
 * Makes StatsPumpFragment injectable through Dagger's Android support by mapping its class to the
 * builder of a child subcomponent that declares no modules.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_F2.StatsPumpFragmentSubcomponent.class)
public abstract class ComponentsBinder_F2 {

	/**
	 * Never called; Dagger uses the abstract declarations without creating an instance.
	 */
	private ComponentsBinder_F2(){}

	@Binds
	@IntoMap
	@ClassKey(StatsPumpFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsPumpFragmentSubcomponent.Builder builder);

	/**
	 * Each call to the factory builds a new subcomponent seeded with the given fragment.
	 */
	@Subcomponent
	public interface StatsPumpFragmentSubcomponent extends AndroidInjector<StatsPumpFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsPumpFragment> {}
	}

}
