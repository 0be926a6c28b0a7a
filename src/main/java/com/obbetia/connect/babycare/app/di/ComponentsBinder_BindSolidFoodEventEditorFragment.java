/*
 * Provides the Dagger wiring that lets SolidFoodEventEditorFragment be injected: a subcomponent
 * with the fragment's Module, whose builder is mapped as the factory for that fragment class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindSolidFoodEventEditorFragment {
    private ComponentsBinder_BindSolidFoodEventEditorFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SolidFoodEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SolidFoodEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Removing the modules entry would leave any dependency declared only in
     * SolidFoodEventEditorFragment.Module unresolvable, and the Dagger build would fail.
     */
    @Subcomponent(modules = SolidFoodEventEditorFragment.Module.class)
    public interface SolidFoodEventEditorFragmentSubcomponent extends AndroidInjector<SolidFoodEventEditorFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SolidFoodEventEditorFragment> {}
    }
}
