/*
 * Registers AddNewEventFragment for Dagger Android injection. It declares a subcomponent for the
 * fragment and binds that subcomponent's Builder into the map of AndroidInjector factories keyed
 * by class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent.class
)
public abstract class ComponentsBinder_BindAddNewEventFragment {
  /**
   * The private constructor keeps this module class from being instantiated; Dagger reads it only
   * as a declaration.
   */
  private ComponentsBinder_BindAddNewEventFragment() {}

  /**
   * This binding adds the Builder to the map under AddNewEventFragment.class, the key used to find
   * the injector for that fragment.
   */
  @Binds
  @ClassKey(AddNewEventFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddNewEventFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules, so all of its bindings come from the parent component.
   */
  @Subcomponent
  public interface AddNewEventFragmentSubcomponent extends AndroidInjector<AddNewEventFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddNewEventFragment> {}
  }
}
