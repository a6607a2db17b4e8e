/*
 * Registers an AndroidInjector factory for EscrowAccountInfoDialogFragment in the class-keyed
 * injector map. At injection time, a dispatching injector looks up this entry by the dialog's
 * runtime class.
 */
package fr.ixvator.kyc.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.kyc.ui.escrow.EscrowAccountInfoDialogFragment;

@dagger.Module(
  subcomponents = KycFormModule_ContributeAndroidInjectorForEscrowAccountInfoDialogFragment.EscrowAccountInfoDialogFragmentSubcomponent.class
)
public abstract class KycFormModule_ContributeAndroidInjectorForEscrowAccountInfoDialogFragment {
  @Binds
  @IntoMap
  @ClassKey(EscrowAccountInfoDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EscrowAccountInfoDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the dialog receives only bindings it inherits from its
   * parent component.
   */
  @Subcomponent
  public interface EscrowAccountInfoDialogFragmentSubcomponent extends AndroidInjector<EscrowAccountInfoDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EscrowAccountInfoDialogFragment> {
    }
  }
}
