/*
 * Registers StatsSleepFragment for Dagger Android injection by declaring a subcomponent and
 * binding its Builder into the class-keyed map of AndroidInjector factories.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComponentsBinder_B2.StatsSleepFragmentSubcomponent.class
)
public abstract class ComponentsBinder_B2 {
  /**
   * The class is never instantiated; only its module annotations and abstract binding matter.
   */
  private ComponentsBinder_B2() {}

  /**
   * The entry is keyed by StatsSleepFragment.class. Another module adding the same key to this map
   * would be a duplicate binding.
   */
  @Binds
  @ClassKey(StatsSleepFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsSleepFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so it inherits bindings only from its parent.
   */
  @Subcomponent
  public interface StatsSleepFragmentSubcomponent extends AndroidInjector<StatsSleepFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatsSleepFragment> {}
  }
}
