/*
 * Makes RegisterFragment injectable through dagger.android by declaring a subcomponent with no
 * extra modules and binding its builder into the factory map under RegisterFragment's class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindRegisterFragment {
    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * annotations and its abstract binding.
     */
    private ComponentsBinder_BindRegisterFragment() {}

    @Binds
    @IntoMap
    @ClassKey(RegisterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {}
    }
}
