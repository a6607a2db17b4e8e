/*
 * Registers an injector for LostPasswordDialogFragment. The abstract binding puts the
 * subcomponent's factory into the map of AndroidInjector factories, keyed by the fragment class. A
 * dispatching injector can then find that factory and build a FragmentScope subcomponent that
 * fills the fragment's injected members.
 */
package fr.ixvator.features.legacy.login.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.legacy.login.ui.lostpassword.LostPasswordDialogFragment;

@Module(
    subcomponents = LoginActivityModule_ContributeLostPasswordDialogFragmentInjector.LostPasswordDialogFragmentSubcomponent.class
)
public abstract class LoginActivityModule_ContributeLostPasswordDialogFragmentInjector {
  /**
   * Private constructor: the module is read only for its bindings and is never instantiated.
   */
  private LoginActivityModule_ContributeLostPasswordDialogFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(LostPasswordDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LostPasswordDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface LostPasswordDialogFragmentSubcomponent extends AndroidInjector<LostPasswordDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LostPasswordDialogFragment> {
    }
  }
}
