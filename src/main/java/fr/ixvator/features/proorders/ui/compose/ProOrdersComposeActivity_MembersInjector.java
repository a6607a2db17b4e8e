/*
 * Fills the two injected fields of ProOrdersComposeActivity: its ProOrderDetailsContract and its
 * KycEscrowFormActivityNavigator. The injector keeps one provider for each. injectMembers resolves
 * both at injection time and writes them through the static inject methods. Those methods assign
 * the activity's fields directly, so the fields must be visible from this package. Nothing is read
 * back from the activity, so a second injectMembers call overwrites both fields with new provider
 * values.
 */
package fr.ixvator.features.proorders.ui.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.proorders.ui.orders.ProOrderDetailsContract;
import fr.ixvator.kyc.KycEscrowFormActivityNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProOrdersComposeActivity_MembersInjector implements MembersInjector<ProOrdersComposeActivity> {
  public final Provider<ProOrderDetailsContract> proOrderDetailsContractProvider;

  public final Provider<KycEscrowFormActivityNavigator> kycEscrowFormActivityNavigatorProvider;

  public ProOrdersComposeActivity_MembersInjector(
      Provider<ProOrderDetailsContract> proOrderDetailsContractProvider,
      Provider<KycEscrowFormActivityNavigator> kycEscrowFormActivityNavigatorProvider) {
    this.proOrderDetailsContractProvider = proOrderDetailsContractProvider;
    this.kycEscrowFormActivityNavigatorProvider = kycEscrowFormActivityNavigatorProvider;
  }

  public static MembersInjector<ProOrdersComposeActivity> create(
      Provider<ProOrderDetailsContract> proOrderDetailsContractProvider,
      Provider<KycEscrowFormActivityNavigator> kycEscrowFormActivityNavigatorProvider) {
    return new ProOrdersComposeActivity_MembersInjector(proOrderDetailsContractProvider, kycEscrowFormActivityNavigatorProvider);
  }

  @Override
  public void injectMembers(ProOrdersComposeActivity instance) {
    // The contract is set before the navigator. If the contract provider throws, the navigator
    // field is left as it was.
    injectProOrderDetailsContract(instance, proOrderDetailsContractProvider.get());
    injectKycEscrowFormActivityNavigator(instance, kycEscrowFormActivityNavigatorProvider.get());
  }

  /**
   * Static and provider-free, it does only the plain field assignment, with no check on the value
   * passed in.
   */
  @InjectedFieldSignature("fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity.proOrderDetailsContract")
  public static void injectProOrderDetailsContract(ProOrdersComposeActivity instance,
      ProOrderDetailsContract proOrderDetailsContract) {
    instance.proOrderDetailsContract = proOrderDetailsContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity.kycEscrowFormActivityNavigator")
  public static void injectKycEscrowFormActivityNavigator(ProOrdersComposeActivity instance,
      KycEscrowFormActivityNavigator kycEscrowFormActivityNavigator) {
    instance.kycEscrowFormActivityNavigator = kycEscrowFormActivityNavigator;
  }
}
