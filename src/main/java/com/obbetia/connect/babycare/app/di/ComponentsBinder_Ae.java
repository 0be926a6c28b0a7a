/*
 * Registers AccountEditorFragment for Dagger Android injection. It declares a subcomponent for the
 * fragment and puts that subcomponent's Builder into the class-keyed map of AndroidInjector
 * factories.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComponentsBinder_Ae.AccountEditorFragmentSubcomponent.class
)
public abstract class ComponentsBinder_Ae {
  /**
   * The class is never instantiated; Dagger reads only its annotations and abstract methods.
   */
  private ComponentsBinder_Ae() {}

  /**
   * The map key is AccountEditorFragment.class, so this factory is chosen only when that exact
   * class is injected.
   */
  @Binds
  @ClassKey(AccountEditorFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountEditorFragmentSubcomponent.Builder builder);

  /**
   * With no modules of its own, the subcomponent relies on the parent component for every binding.
   */
  @Subcomponent
  public interface AccountEditorFragmentSubcomponent extends AndroidInjector<AccountEditorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountEditorFragment> {}
  }
}
