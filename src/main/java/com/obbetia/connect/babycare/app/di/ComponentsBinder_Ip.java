/*
 * Makes ImpressumFragment injectable through Dagger's Android support by mapping its class to a
 * subcomponent builder that seeds and injects each instance.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_Ip.ImpressumFragmentSubcomponent.class)
public abstract class ComponentsBinder_Ip {

	private ComponentsBinder_Ip() {}

	@Binds
	@IntoMap
	@ClassKey(ImpressumFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImpressumFragmentSubcomponent.Builder builder);

	/**
	 * Installs no modules, so ImpressumFragment can only receive what the parent component already
	 * binds.
	 */
	@Subcomponent
	public interface ImpressumFragmentSubcomponent extends AndroidInjector<ImpressumFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ImpressumFragment> {}
	}

}
