/*
 * Maps EscrowKycStateFragment to its AndroidInjector factory through the class-keyed multibinding.
 * As a result, injecting that fragment goes through the subcomponent declared below.
 */
package fr.ixvator.kyc.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.kyc.ui.escrow.securepayment.EscrowKycStateFragment;

@dagger.Module(
  subcomponents = KycStateModule_ContributesSecurePaymentStateFragmentInjector.EscrowKycStateFragmentSubcomponent.class
)
public abstract class KycStateModule_ContributesSecurePaymentStateFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(EscrowKycStateFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EscrowKycStateFragmentSubcomponent.Factory builder);

  /**
   * EscrowStateModule is installed in this subcomponent, giving the escrow fragment the
   * Escrow-qualified use case and tracker rather than the KycAuto ones.
   */
  @Subcomponent(modules = EscrowStateModule.class)
  public interface EscrowKycStateFragmentSubcomponent extends AndroidInjector<EscrowKycStateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EscrowKycStateFragment> {
    }
  }
}
