/*
 * Wires BreastEventEditorFragment into Dagger Android injection. The class-keyed map entry points
 * the dispatching injector at this subcomponent's Builder. That Builder seeds the fragment, builds
 * a subcomponent carrying the fragment's Module, and uses it to inject the fragment.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A parent component that includes this module gains the subcomponent as a child, whose graph sees
 * the parent's bindings.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindBreastEventEditorFragment {
    /**
     * The module has only abstract binding methods and is never instantiated.
     */
    private ComponentsBinder_BindBreastEventEditorFragment() {}

    /**
     * Keyed by BreastEventEditorFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(BreastEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BreastEventEditorFragmentSubcomponent.Builder builder);

    /**
     * Bindings from BreastEventEditorFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = BreastEventEditorFragment.Module.class)
    public interface BreastEventEditorFragmentSubcomponent extends AndroidInjector<BreastEventEditorFragment> {
        /**
         * Dagger generates this class. A new subcomponent is built per injected fragment instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BreastEventEditorFragment> {}
    }
}
