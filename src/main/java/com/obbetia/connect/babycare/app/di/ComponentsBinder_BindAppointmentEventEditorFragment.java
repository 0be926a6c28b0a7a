/*
 * Registers AppointmentEventEditorFragment for Dagger Android injection. It declares a
 * subcomponent that installs the fragment's nested Module and binds the subcomponent's Builder
 * into the class-keyed map of AndroidInjector factories.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent.class
)
public abstract class ComponentsBinder_BindAppointmentEventEditorFragment {
  /**
   * The private constructor means the module class is only read, never created.
   */
  private ComponentsBinder_BindAppointmentEventEditorFragment() {}

  /**
   * The map key is AppointmentEventEditorFragment.class; a duplicate key in the same map is
   * rejected.
   */
  @Binds
  @ClassKey(AppointmentEventEditorFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppointmentEventEditorFragmentSubcomponent.Builder builder);

  /**
   * AppointmentEventEditorFragment.Module is installed here, so its bindings exist only inside
   * this subcomponent.
   */
  @Subcomponent(
      modules = AppointmentEventEditorFragment.Module.class
  )
  public interface AppointmentEventEditorFragmentSubcomponent extends AndroidInjector<AppointmentEventEditorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppointmentEventEditorFragment> {}
  }
}
