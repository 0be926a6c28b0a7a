/*
 * Registers AccountDetailsFragment for Dagger Android injection. The module declares a
 * subcomponent for the fragment and binds that subcomponent's Builder into the map of
 * AndroidInjector factories keyed by class, so injection code can find the factory from the
 * fragment's class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent.class
)
public abstract class ComponentsBinder_Ad {
  /**
   * The private constructor means the class is only read as a module declaration and is never
   * instantiated.
   */
  private ComponentsBinder_Ad() {}

  /**
   * The ClassKey must name the fragment exactly. A second entry under the same key in one map is
   * rejected as a duplicate binding.
   */
  @Binds
  @ClassKey(AccountDetailsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountDetailsFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so the fragment sees only the bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountDetailsFragment> {}
  }
}
