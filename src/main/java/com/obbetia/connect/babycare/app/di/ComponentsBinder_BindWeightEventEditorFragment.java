/*
 * Makes WeightEventEditorFragment injectable through Dagger's Android support. A map entry keyed
 * by the fragment's class points at the builder of a child subcomponent, and that subcomponent is
 * seeded with the fragment instance and then injects it.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindWeightEventEditorFragment {

	private ComponentsBinder_BindWeightEventEditorFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(WeightEventEditorFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeightEventEditorFragmentSubcomponent.Builder builder);

	/**
	 * The fragment's nested Module is installed only here, so its bindings exist just while this
	 * fragment is being injected.
	 */
	@Subcomponent(modules = {WeightEventEditorFragment.Module.class})
	public interface WeightEventEditorFragmentSubcomponent extends AndroidInjector<WeightEventEditorFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WeightEventEditorFragment> {
		}
	}

}
