/*
 * Gives EscrowKycStateFragment its KycEscrowFormActivityNavigator: injectMembers obtains one
 * navigator from the provider and passes it to the static injectKycEscrowFormNavigator, which
 * stores it in the fragment's kycEscrowFormNavigator field.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.kyc.KycEscrowFormActivityNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EscrowKycStateFragment_MembersInjector implements MembersInjector<EscrowKycStateFragment> {
  // Left unresolved until injectMembers runs, so constructing the injector never builds a
  // navigator.
  public final Provider<KycEscrowFormActivityNavigator> kycEscrowFormNavigatorProvider;

  public EscrowKycStateFragment_MembersInjector(
      Provider<KycEscrowFormActivityNavigator> kycEscrowFormNavigatorProvider) {
    this.kycEscrowFormNavigatorProvider = kycEscrowFormNavigatorProvider;
  }

  public static MembersInjector<EscrowKycStateFragment> create(
      Provider<KycEscrowFormActivityNavigator> kycEscrowFormNavigatorProvider) {
    return new EscrowKycStateFragment_MembersInjector(kycEscrowFormNavigatorProvider);
  }

  @Override
  public void injectMembers(EscrowKycStateFragment instance) {
    injectKycEscrowFormNavigator(instance, kycEscrowFormNavigatorProvider.get());
  }

  // The signature string names the exact field written below, in package.Class.field form.
  @InjectedFieldSignature("fr.ixvator.kyc.ui.escrow.securepayment.EscrowKycStateFragment.kycEscrowFormNavigator")
  public static void injectKycEscrowFormNavigator(EscrowKycStateFragment instance,
      KycEscrowFormActivityNavigator kycEscrowFormNavigator) {
    // Plain assignment to a non-private field; a second injection replaces the earlier navigator.
    instance.kycEscrowFormNavigator = kycEscrowFormNavigator;
  }
}
