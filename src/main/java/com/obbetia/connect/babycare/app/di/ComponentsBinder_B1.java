/*
 * Registers StatsCryFragment for Dagger Android injection by declaring a subcomponent and binding
 * its Builder into the class-keyed map of AndroidInjector factories.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComponentsBinder_B1.StatsCryFragmentSubcomponent.class
)
public abstract class ComponentsBinder_B1 {
  /**
   * The constructor is private because the class is used only as an annotated module.
   */
  private ComponentsBinder_B1() {}

  @Binds
  @ClassKey(StatsCryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsCryFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed here, so the parent component must supply all of the fragment's
   * bindings.
   */
  @Subcomponent
  public interface StatsCryFragmentSubcomponent extends AndroidInjector<StatsCryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatsCryFragment> {}
  }
}
