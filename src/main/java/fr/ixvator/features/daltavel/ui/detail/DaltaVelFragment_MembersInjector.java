/*
 * Fills the kycEscrowFormNavigator field of a DaltaVelFragment. The component builds this injector
 * with a single provider, and injectMembers takes one navigator from that provider on each call
 * and writes it through the static setter.
 */
package fr.ixvator.features.daltavel.ui.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.kyc.KycEscrowFormActivityNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DaltaVelFragment_MembersInjector implements MembersInjector<DaltaVelFragment> {
  public final Provider<KycEscrowFormActivityNavigator> kycEscrowFormNavigatorProvider;

  public DaltaVelFragment_MembersInjector(
      Provider<KycEscrowFormActivityNavigator> kycEscrowFormNavigatorProvider) {
    this.kycEscrowFormNavigatorProvider = kycEscrowFormNavigatorProvider;
  }

  public static MembersInjector<DaltaVelFragment> create(
      Provider<KycEscrowFormActivityNavigator> kycEscrowFormNavigatorProvider) {
    return new DaltaVelFragment_MembersInjector(kycEscrowFormNavigatorProvider);
  }

  @Override
  public void injectMembers(DaltaVelFragment instance) {
    // Calls get() on every injection, so whether two fragments share a navigator depends on the
    // provider's scope, not on this class.
    injectKycEscrowFormNavigator(instance, kycEscrowFormNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.daltavel.ui.detail.DaltaVelFragment.kycEscrowFormNavigator")
  public static void injectKycEscrowFormNavigator(DaltaVelFragment instance,
      KycEscrowFormActivityNavigator kycEscrowFormNavigator) {
    // Assigns the field directly, so the field must not be private; any earlier value is
    // overwritten.
    instance.kycEscrowFormNavigator = kycEscrowFormNavigator;
  }
}
