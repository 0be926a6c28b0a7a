package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ComponentsBinder_BindMainActivity {
    private ComponentsBinder_BindMainActivity() {}

    /**
     * Keyed by MainActivity's exact runtime class; the dispatching injector finds no factory for
     * any other class.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so MainActivity gets only bindings from the parent component.
     */
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
