/*
 * Registers BottleEventDetailsFragment for Dagger Android injection. It declares a subcomponent
 * that installs the fragment's nested Module and binds its Builder into the class-keyed map of
 * AndroidInjector factories.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent.class
)
public abstract class ComponentsBinder_BindBottleEventDetailsFragment {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private ComponentsBinder_BindBottleEventDetailsFragment() {}

  /**
   * The Builder is added under BottleEventDetailsFragment.class, the key used when that fragment
   * is injected.
   */
  @Binds
  @ClassKey(BottleEventDetailsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BottleEventDetailsFragmentSubcomponent.Builder builder);

  /**
   * BottleEventDetailsFragment.Module is installed here, so its bindings are scoped to this
   * fragment's subcomponent.
   */
  @Subcomponent(
      modules = BottleEventDetailsFragment.Module.class
  )
  public interface BottleEventDetailsFragmentSubcomponent extends AndroidInjector<BottleEventDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottleEventDetailsFragment> {}
  }
}
