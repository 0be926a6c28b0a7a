/*
 * Registers TimelineFragment for dagger.android injection through a subcomponent without modules,
 * whose builder is mapped under the TimelineFragment class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindTimelineFragment {
    private ComponentsBinder_BindTimelineFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TimelineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimelineFragmentSubcomponent.Builder builder);

    /**
     * Because it is listed in the outer module's subcomponents attribute, this interface becomes a
     * child of whichever component installs the module. That is what lets its builder be bound
     * above.
     */
    @Subcomponent
    public interface TimelineFragmentSubcomponent extends AndroidInjector<TimelineFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TimelineFragment> {}
    }
}
