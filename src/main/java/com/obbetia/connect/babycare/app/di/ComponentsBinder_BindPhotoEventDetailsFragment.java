/*
 * Wires PhotoEventDetailsFragment into Dagger Android. The fragment's class keys the
 * injector-factory map entry that yields this subcomponent's Builder. The Builder receives the
 * fragment, builds a subcomponent with the fragment's Module installed, and injects the fragment's
 * members.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of any component that includes this module and inherits its
 * bindings.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindPhotoEventDetailsFragment {
    /**
     * Never instantiated, since only abstract bindings are declared.
     */
    private ComponentsBinder_BindPhotoEventDetailsFragment() {}

    /**
     * Keyed by PhotoEventDetailsFragment's exact runtime class; the dispatching injector finds no
     * factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotoEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings from PhotoEventDetailsFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = PhotoEventDetailsFragment.Module.class)
    public interface PhotoEventDetailsFragmentSubcomponent extends AndroidInjector<PhotoEventDetailsFragment> {
        /**
         * Dagger generates this builder. A separate subcomponent is built around each injected
         * fragment instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhotoEventDetailsFragment> {}
    }
}
