/*
 * Connects DataProtectionFragment to Dagger's Android injection: its class key maps to a
 * subcomponent builder, and that subcomponent, seeded with the fragment, performs the injection.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent.class)
public abstract class ComponentsBinder_DataProtection {

	private ComponentsBinder_DataProtection() {
	}

	@Binds
	@IntoMap
	@ClassKey(DataProtectionFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataProtectionFragmentSubcomponent.Builder builder);

	/**
	 * Pulls in DataProtectionFragment.Module, so the bindings it declares are available only
	 * inside this fragment's own graph.
	 */
	@Subcomponent(modules = {DataProtectionFragment.Module.class})
	public interface DataProtectionFragmentSubcomponent extends AndroidInjector<DataProtectionFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<DataProtectionFragment> {
		}
	}

}
