/*
 * Registers ProfileFragment in Dagger's class-keyed injector map through a child subcomponent, so
 * the dispatching injector can inject it by its runtime class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_Pd.ProfileFragmentSubcomponent.class)
public abstract class ComponentsBinder_Pd {

	/**
	 * Blocks instantiation; Dagger only needs the abstract declarations.
	 */
	private ComponentsBinder_Pd() {}

	@Binds
	@IntoMap
	@ClassKey(ProfileFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

	/**
	 * A module-less child of whichever component includes this module.
	 */
	@Subcomponent
	public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
	}

}
