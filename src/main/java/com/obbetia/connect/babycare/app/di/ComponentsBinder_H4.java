/*
 * Registers StatsDiapersFragment for Dagger's Android injection: a map entry keyed by the
 * fragment's class leads to the builder of a child subcomponent that injects it.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_H4.StatsDiapersFragmentSubcomponent.class)
public abstract class ComponentsBinder_H4 {

	private ComponentsBinder_H4() {
	}

	@Binds
	@IntoMap
	@ClassKey(StatsDiapersFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsDiapersFragmentSubcomponent.Builder builder);

	/**
	 * With no modules here, the fragment's dependencies resolve from the enclosing component.
	 */
	@Subcomponent
	public interface StatsDiapersFragmentSubcomponent extends AndroidInjector<StatsDiapersFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<StatsDiapersFragment> {
		}
	}

}
