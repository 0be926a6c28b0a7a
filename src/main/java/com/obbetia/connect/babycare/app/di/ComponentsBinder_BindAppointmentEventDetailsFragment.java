/*
 * Registers AppointmentEventDetailsFragment for Dagger Android injection. It declares a
 * subcomponent that installs the fragment's own nested Module and binds the subcomponent's Builder
 * into the class-keyed map of AndroidInjector factories.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent.class
)
public abstract class ComponentsBinder_BindAppointmentEventDetailsFragment {
  /**
   * The class is never instantiated; only its annotations and abstract method are read.
   */
  private ComponentsBinder_BindAppointmentEventDetailsFragment() {}

  /**
   * The entry is keyed by AppointmentEventDetailsFragment.class, so it is picked only when
   * injecting that exact class.
   */
  @Binds
  @ClassKey(AppointmentEventDetailsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppointmentEventDetailsFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent installs AppointmentEventDetailsFragment.Module, so that module's bindings
   * are visible only while injecting this fragment, alongside those from the parent.
   */
  @Subcomponent(
      modules = AppointmentEventDetailsFragment.Module.class
  )
  public interface AppointmentEventDetailsFragmentSubcomponent extends AndroidInjector<AppointmentEventDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppointmentEventDetailsFragment> {}
  }
}
