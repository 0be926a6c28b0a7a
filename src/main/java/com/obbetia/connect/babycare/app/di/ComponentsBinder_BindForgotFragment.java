package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindForgotFragment {
    private ComponentsBinder_BindForgotFragment() {}

    /**
     * Keyed by RestoreFragment's exact runtime class; the dispatching injector finds no factory for
     * any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(RestoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestoreFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so RestoreFragment gets only bindings from the parent component.
     */
    @Subcomponent
    public interface RestoreFragmentSubcomponent extends AndroidInjector<RestoreFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RestoreFragment> {}
    }
}
