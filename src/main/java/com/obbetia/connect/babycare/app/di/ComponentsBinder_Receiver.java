/*
 * Makes RemindersBroadcastReceiver injectable through Dagger's Android support by mapping its
 * class to a subcomponent builder; here the seeded instance is the receiver rather than a
 * fragment.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent.class)
public abstract class ComponentsBinder_Receiver {

	private ComponentsBinder_Receiver() {}

	@Binds
	@IntoMap
	@ClassKey(RemindersBroadcastReceiver.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemindersBroadcastReceiverSubcomponent.Builder builder);

	/**
	 * Declares no modules, so the receiver's dependencies come from the parent component, which
	 * must include this module for the map entry to exist.
	 */
	@Subcomponent
	public interface RemindersBroadcastReceiverSubcomponent extends AndroidInjector<RemindersBroadcastReceiver> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RemindersBroadcastReceiver> {}
	}

}
