/*
 * Registers UnitsFragment for Dagger's Android injection, keyed by its class and backed by a child
 * subcomponent builder.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_Uf.UnitsFragmentSubcomponent.class)
public abstract class ComponentsBinder_Uf {

	private ComponentsBinder_Uf() {}

	/**
	 * Each injection asks this factory for a new subcomponent seeded with that UnitsFragment
	 * instance.
	 */
	@Binds
	@IntoMap
	@ClassKey(UnitsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnitsFragmentSubcomponent.Builder builder);

	/**
	 * Declares no modules, so only the parent component's bindings are available.
	 */
	@Subcomponent
	public interface UnitsFragmentSubcomponent extends AndroidInjector<UnitsFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UnitsFragment> {}
	}

}
