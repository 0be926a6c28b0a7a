package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindDeviceFragment {
    private ComponentsBinder_BindDeviceFragment() {}

    /**
     * Keyed by DevicesFragment's exact runtime class; the dispatching injector finds no factory for
     * any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(DevicesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevicesFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so DevicesFragment gets only bindings from the parent component.
     */
    @Subcomponent
    public interface DevicesFragmentSubcomponent extends AndroidInjector<DevicesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DevicesFragment> {}
    }
}
