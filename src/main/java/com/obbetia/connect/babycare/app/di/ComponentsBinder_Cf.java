/*
 * Registers a Dagger subcomponent factory for ContactFragment under its class key, so the fragment
 * can be injected through Dagger's Android support.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_Cf.ContactFragmentSubcomponent.class)
public abstract class ComponentsBinder_Cf {

	private ComponentsBinder_Cf() {}

	@Binds
	@IntoMap
	@ClassKey(ContactFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFragmentSubcomponent.Builder builder);

	/**
	 * No modules are listed, so injecting ContactFragment draws only on bindings inherited from
	 * the parent component.
	 */
	@Subcomponent
	public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ContactFragment> {}
	}

}
