/*
 * Supplies the ResetFragment entry of the dagger.android factory map, backed by a subcomponent
 * that installs ResetFragment.Module.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindResetFragment {
    private ComponentsBinder_BindResetFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ResetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = ResetFragment.Module.class)
    public interface ResetFragmentSubcomponent extends AndroidInjector<ResetFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResetFragment> {}
    }
}
