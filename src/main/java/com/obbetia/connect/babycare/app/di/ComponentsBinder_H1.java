/*
 * Wires StatsTempFragment into Dagger's Android injection through a child subcomponent, reached
 * via a map entry keyed by the fragment's class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_H1.StatsTempFragmentSubcomponent.class)
public abstract class ComponentsBinder_H1 {

	private ComponentsBinder_H1(){}

	@Binds
	@IntoMap
	@ClassKey(StatsTempFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsTempFragmentSubcomponent.Builder builder);

	/**
	 * The builder seeds this subcomponent with the fragment instance, and the subcomponent then
	 * injects that instance's members from the parent component's bindings.
	 */
	@Subcomponent
	public interface StatsTempFragmentSubcomponent extends AndroidInjector<StatsTempFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsTempFragment> {}
	}

}
