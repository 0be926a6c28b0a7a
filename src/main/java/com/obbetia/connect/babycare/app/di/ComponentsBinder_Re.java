/*
 * Connects ReminderEditorFragment to Dagger's Android injection through a class-keyed factory that
 * builds a subcomponent seeded with the fragment.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_Re.ReminderEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_Re {

	private ComponentsBinder_Re(){}

	@Binds
	@IntoMap
	@ClassKey(ReminderEditorFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderEditorFragmentSubcomponent.Builder builder);

	/**
	 * Adds ReminderEditorFragment.Module to this child graph, so its bindings are visible only
	 * when injecting this fragment, alongside the parent component's bindings.
	 */
	@Subcomponent(modules = {ReminderEditorFragment.Module.class})
	public interface ReminderEditorFragmentSubcomponent extends AndroidInjector<ReminderEditorFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ReminderEditorFragment> {}
	}

}
