/*
 * Attaches a fragment-scoped subcomponent that injects PhoneNotVisibleDialogFragment, and also
 * registers that subcomponent's builder in the class-keyed map of injector factories, so injection
 * can be dispatched by the dialog's class.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributePhoneNotVisibleDialogFragmentInjector.PhoneNotVisibleDialogFragmentSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributePhoneNotVisibleDialogFragmentInjector {
  private ZalvaVikActivityModule_ContributePhoneNotVisibleDialogFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneNotVisibleDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneNotVisibleDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface PhoneNotVisibleDialogFragmentSubcomponent extends AndroidInjector<PhoneNotVisibleDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNotVisibleDialogFragment> {
    }
  }
}
