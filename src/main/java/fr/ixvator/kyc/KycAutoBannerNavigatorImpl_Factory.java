/*
 * Builds KycAutoBannerNavigatorImpl objects for Dagger. On every get call it fetches a
 * KycAutoFormActivityNavigator from the provider it was given and passes it to the constructor.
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
public final class KycAutoBannerNavigatorImpl_Factory implements Factory<KycAutoBannerNavigatorImpl> {
  public final Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider;

  public KycAutoBannerNavigatorImpl_Factory(
      Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider) {
    this.kycAutoFormActivityNavigatorProvider = kycAutoFormActivityNavigatorProvider;
  }

  @Override
  public KycAutoBannerNavigatorImpl get() {
    // The provider is asked again on every get, so whether two banner navigators share one form
    // navigator depends on how that provider is bound, not on this factory.
    return newInstance(kycAutoFormActivityNavigatorProvider.get());
  }

  public static KycAutoBannerNavigatorImpl_Factory create(
      Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider) {
    return new KycAutoBannerNavigatorImpl_Factory(kycAutoFormActivityNavigatorProvider);
  }

  /**
   * Lets callers that already hold the form navigator build the banner navigator directly, without
   * going through a provider.
   */
  public static KycAutoBannerNavigatorImpl newInstance(
      KycAutoFormActivityNavigator kycAutoFormActivityNavigator) {
    return new KycAutoBannerNavigatorImpl(kycAutoFormActivityNavigator);
  }
}
