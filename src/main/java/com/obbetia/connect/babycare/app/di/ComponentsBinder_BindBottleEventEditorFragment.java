/*
 * Registers BottleEventEditorFragment with Dagger Android. The map entry lets the dispatching
 * injector find this subcomponent's Builder by the fragment's class. The Builder is seeded with
 * the fragment instance, and the built subcomponent then fills the fragment's injected fields.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module, so it
 * can use that component's bindings.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindBottleEventEditorFragment {
    /**
     * Never instantiated, since the module holds only abstract bindings.
     */
    private ComponentsBinder_BindBottleEventEditorFragment() {}

    /**
     * Keyed by BottleEventEditorFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(BottleEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BottleEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Bindings from BottleEventEditorFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = BottleEventEditorFragment.Module.class)
    public interface BottleEventEditorFragmentSubcomponent extends AndroidInjector<BottleEventEditorFragment> {
        /**
         * Dagger implements this builder. Each injection builds a fresh subcomponent around the
         * given fragment instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BottleEventEditorFragment> {}
    }
}
