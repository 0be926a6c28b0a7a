/*
 * Registers StatsSolidFragment with Dagger's Android injection, keyed by its class, through a
 * subcomponent whose builder acts as the injector factory.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_F3.StatsSolidFragmentSubcomponent.class)
public abstract class ComponentsBinder_F3 {

	private ComponentsBinder_F3() {}

	@Binds
	@IntoMap
	@ClassKey(StatsSolidFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsSolidFragmentSubcomponent.Builder builder);

	/**
	 * Declares no modules of its own, so every dependency of StatsSolidFragment must come from the
	 * parent component's bindings.
	 */
	@Subcomponent
	public interface StatsSolidFragmentSubcomponent extends AndroidInjector<StatsSolidFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsSolidFragment> {}
	}

}
