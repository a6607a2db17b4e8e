/*
 * Builds KycSecurePaymentBannerNavigatorImpl objects for Dagger by fetching a
 * KycEscrowFormActivityNavigator from the stored provider on every get call. The factory has a
 * dependency, so it keeps the provider in a field and does not use a shared holder instance.
 */
package fr.ixvator.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycSecurePaymentBannerNavigatorImpl_Factory implements Factory<KycSecurePaymentBannerNavigatorImpl> {
  public final Provider<KycEscrowFormActivityNavigator> kycEscrowFormActivityNavigatorProvider;

  public KycSecurePaymentBannerNavigatorImpl_Factory(
      Provider<KycEscrowFormActivityNavigator> kycEscrowFormActivityNavigatorProvider) {
    this.kycEscrowFormActivityNavigatorProvider = kycEscrowFormActivityNavigatorProvider;
  }

  @Override
  public KycSecurePaymentBannerNavigatorImpl get() {
    // The provider is queried on each get, so whether instances share an escrow form navigator is
    // decided by that provider's binding.
    return newInstance(kycEscrowFormActivityNavigatorProvider.get());
  }

  /**
   * Unlike the factories without dependencies, create returns a new factory on each call, wrapping
   * the provider it is given.
   */
  public static KycSecurePaymentBannerNavigatorImpl_Factory create(
      Provider<KycEscrowFormActivityNavigator> kycEscrowFormActivityNavigatorProvider) {
    return new KycSecurePaymentBannerNavigatorImpl_Factory(kycEscrowFormActivityNavigatorProvider);
  }

  public static KycSecurePaymentBannerNavigatorImpl newInstance(
      KycEscrowFormActivityNavigator kycEscrowFormActivityNavigator) {
    return new KycSecurePaymentBannerNavigatorImpl(kycEscrowFormActivityNavigator);
  }
}
