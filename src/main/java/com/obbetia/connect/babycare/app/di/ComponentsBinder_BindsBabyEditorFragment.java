/*
 * Lets BabyEditorFragment receive its dependencies through Dagger's Android injection, keyed by
 * its class, using a child subcomponent seeded with the fragment instance.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindsBabyEditorFragment {

	private ComponentsBinder_BindsBabyEditorFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(BabyEditorFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BabyEditorFragmentSubcomponent.Builder builder);

	/**
	 * Installs BabyEditorFragment.Module, whose bindings live in this child graph and can also use
	 * the parent component's bindings.
	 */
	@Subcomponent(modules = {BabyEditorFragment.Module.class})
	public interface BabyEditorFragmentSubcomponent extends AndroidInjector<BabyEditorFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BabyEditorFragment> {
		}
	}

}
