/*
 * Ties BabyDetailsFragment into Dagger's Android injection by mapping its class to the factory of
 * a subcomponent that injects one fragment instance at a time.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindsBabyDetailsFragment {

	/**
	 * Private because Dagger reads this module's declarations and never creates an instance of it.
	 */
	private ComponentsBinder_BindsBabyDetailsFragment() {
	}

	/**
	 * The Builder can be bound as the factory because AndroidInjector.Builder already implements
	 * AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(BabyDetailsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BabyDetailsFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = {BabyDetailsFragment.Module.class})
	public interface BabyDetailsFragmentSubcomponent extends AndroidInjector<BabyDetailsFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BabyDetailsFragment> {
		}
	}

}
