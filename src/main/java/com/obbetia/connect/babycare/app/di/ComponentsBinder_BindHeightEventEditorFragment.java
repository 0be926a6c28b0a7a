/*
 * Lets HeightEventEditorFragment be injected through Dagger Android. The dispatching injector
 * looks up this subcomponent's Builder by the fragment's class. The Builder is seeded with the
 * fragment and builds a subcomponent carrying the fragment's Module, which then injects the
 * fragment.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component installing this module, with
 * access to that component's bindings.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindHeightEventEditorFragment {
    /**
     * The module has abstract bindings only and no instance is made.
     */
    private ComponentsBinder_BindHeightEventEditorFragment() {}

    /**
     * Keyed by HeightEventEditorFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(HeightEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeightEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Bindings from HeightEventEditorFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = HeightEventEditorFragment.Module.class)
    public interface HeightEventEditorFragmentSubcomponent extends AndroidInjector<HeightEventEditorFragment> {
        /**
         * Dagger supplies this class. Each injection seeds a fresh subcomponent with the fragment
         * instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HeightEventEditorFragment> {}
    }
}
