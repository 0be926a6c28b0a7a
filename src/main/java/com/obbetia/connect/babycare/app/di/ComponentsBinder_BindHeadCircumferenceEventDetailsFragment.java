/*
 * Makes HeadCircumferenceEventDetailsFragment injectable through Dagger Android. Its class keys an
 * entry in the injector-factory map that resolves to this subcomponent's Builder. When the
 * fragment requests injection, the Builder is given that fragment and builds a subcomponent with
 * the fragment's Module. That subcomponent then injects the fragment's fields.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The component that installs this module becomes the subcomponent's parent. The subcomponent can
 * therefore draw on every binding the parent provides.
 */
@dagger.Module(subcomponents = ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindHeadCircumferenceEventDetailsFragment {
    /**
     * The module contains only abstract binding methods and is never instantiated.
     */
    private ComponentsBinder_BindHeadCircumferenceEventDetailsFragment() {}

    /**
     * Keyed by HeadCircumferenceEventDetailsFragment's exact runtime class; the dispatching
     * injector finds no factory for any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(HeadCircumferenceEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeadCircumferenceEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings from HeadCircumferenceEventDetailsFragment.Module exist only inside this subcomponent.
     */
    @Subcomponent(modules = HeadCircumferenceEventDetailsFragment.Module.class)
    public interface HeadCircumferenceEventDetailsFragmentSubcomponent extends AndroidInjector<HeadCircumferenceEventDetailsFragment> {
        /**
         * Dagger implements this builder. A fresh subcomponent is created for each fragment
         * instance, and that instance is bound inside it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HeadCircumferenceEventDetailsFragment> {}
    }
}
