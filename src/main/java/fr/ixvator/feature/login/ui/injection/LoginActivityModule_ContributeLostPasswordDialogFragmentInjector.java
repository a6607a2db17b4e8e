/*
 * Declares a child component, scoped with FragmentScope, that injects dependencies into
 * LostPasswordDialogFragment.
 */
package fr.ixvator.feature.login.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.LostPasswordDialogFragment;

@dagger.Module(subcomponents = LoginActivityModule_ContributeLostPasswordDialogFragmentInjector.LostPasswordDialogFragmentSubcomponent.class)
public abstract class LoginActivityModule_ContributeLostPasswordDialogFragmentInjector {
  /**
   * The private constructor keeps this abstract module from being instantiated, so it only carries
   * binding declarations.
   */
  private LoginActivityModule_ContributeLostPasswordDialogFragmentInjector() {}

  /**
   * Adds the subcomponent builder to the injector-factory map under the key
   * LostPasswordDialogFragment.class. A dispatching injector then finds the builder by the
   * fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(LostPasswordDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LostPasswordDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface LostPasswordDialogFragmentSubcomponent extends AndroidInjector<LostPasswordDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LostPasswordDialogFragment> {
    }
  }
}
