/*
 * Lets ReminderDetailsFragment be injected through Dagger's Android support by keying its class to
 * the builder of a dedicated subcomponent.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_Rd {

	private ComponentsBinder_Rd(){}

	/**
	 * The key must be the exact runtime class, because the dispatching injector looks up by the
	 * instance's own class and not by a supertype.
	 */
	@Binds
	@IntoMap
	@ClassKey(ReminderDetailsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderDetailsFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ReminderDetailsFragmentSubcomponent extends AndroidInjector<ReminderDetailsFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ReminderDetailsFragment> {}
	}

}
