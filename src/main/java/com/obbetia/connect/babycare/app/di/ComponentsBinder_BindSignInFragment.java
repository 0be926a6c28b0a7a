/*
 * Binds LoginFragment into the dagger.android factory map and builds it through a subcomponent
 * that installs LoginFragment.Module.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindSignInFragment {
    private ComponentsBinder_BindSignInFragment() {}

    /**
     * The key and the injector's type argument are both LoginFragment. Lookup uses the fragment's
     * class, so changing one without the other leaves the fragment without a matching factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = LoginFragment.Module.class)
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
    }
}
