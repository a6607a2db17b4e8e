/*
 * Sets the two navigator fields of a SoldaRioPayoutModalFragment. The injector keeps one provider
 * per field. injectMembers draws a value from each provider and passes it to the matching static
 * setter, which writes the fragment field directly. The static setters can also be called on their
 * own to set a single field without an injector instance.
 */
package fr.ixvator.features.cyvaza.ui.payout.soldario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.account.portal.part.AccountPortalPartNavigator;
import fr.ixvator.kyc.KycAutoFormActivityNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SoldaRioPayoutModalFragment_MembersInjector implements MembersInjector<SoldaRioPayoutModalFragment> {
  public final Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider;

  public final Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider;

  public SoldaRioPayoutModalFragment_MembersInjector(
      Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider,
      Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider) {
    this.accountPortalPartNavigatorProvider = accountPortalPartNavigatorProvider;
    this.kycAutoFormActivityNavigatorProvider = kycAutoFormActivityNavigatorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<SoldaRioPayoutModalFragment> create(
      Provider<AccountPortalPartNavigator> accountPortalPartNavigatorProvider,
      Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider) {
    return new SoldaRioPayoutModalFragment_MembersInjector(accountPortalPartNavigatorProvider, kycAutoFormActivityNavigatorProvider);
  }

  /**
   * Fields are set in a fixed order: the account portal navigator first, then the KYC form
   * navigator. Each call queries both providers again.
   */
  @Override
  public void injectMembers(SoldaRioPayoutModalFragment instance) {
    injectAccountPortalPartNavigator(instance, accountPortalPartNavigatorProvider.get());
    injectKycAutoFormActivityNavigator(instance, kycAutoFormActivityNavigatorProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes. The direct assignment requires
   * that field to be visible from this package rather than private.
   */
  @InjectedFieldSignature("fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment.accountPortalPartNavigator")
  public static void injectAccountPortalPartNavigator(SoldaRioPayoutModalFragment instance,
      AccountPortalPartNavigator accountPortalPartNavigator) {
    instance.accountPortalPartNavigator = accountPortalPartNavigator;
  }

  /**
   * Works like the setter above, for the KYC auto-form activity navigator field.
   */
  @InjectedFieldSignature("fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment.kycAutoFormActivityNavigator")
  public static void injectKycAutoFormActivityNavigator(SoldaRioPayoutModalFragment instance,
      KycAutoFormActivityNavigator kycAutoFormActivityNavigator) {
    instance.kycAutoFormActivityNavigator = kycAutoFormActivityNavigator;
  }
}
