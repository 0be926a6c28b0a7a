/*
 * Declares the injection path for SleepEventEditorFragment. A @Binds method exposes the
 * subcomponent builder as an AndroidInjector.Factory keyed by the fragment class, and the
 * subcomponent adds SleepEventEditorFragment.Module.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindSleepEventEditorFragment {
    private ComponentsBinder_BindSleepEventEditorFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SleepEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepEventEditorFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = SleepEventEditorFragment.Module.class)
    public interface SleepEventEditorFragmentSubcomponent extends AndroidInjector<SleepEventEditorFragment> {
        /**
         * The builder is abstract because Dagger generates its implementation. It inherits
         * seedInstance and build from AndroidInjector.Builder and declares nothing of its own.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SleepEventEditorFragment> {}
    }
}
