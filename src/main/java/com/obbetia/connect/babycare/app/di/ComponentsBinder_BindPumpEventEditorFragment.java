/*
 * Wires PumpEventEditorFragment into dagger.android. The abstract binding below adds its
 * subcomponent builder to the class-keyed factory map, and the subcomponent pulls in the
 * fragment's nested Module.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindPumpEventEditorFragment {
    private ComponentsBinder_BindPumpEventEditorFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PumpEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PumpEventEditorFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = PumpEventEditorFragment.Module.class)
    public interface PumpEventEditorFragmentSubcomponent extends AndroidInjector<PumpEventEditorFragment> {
        /**
         * Extending AndroidInjector.Builder gives the builder a seed step that binds the fragment
         * instance itself, so bindings in PumpEventEditorFragment.Module can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PumpEventEditorFragment> {}
    }
}
