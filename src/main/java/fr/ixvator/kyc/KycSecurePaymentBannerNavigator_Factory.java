/*
 * Builds KycSecurePaymentBannerNavigator instances for Dagger. The navigator has no dependencies,
 * so the factory keeps no state and one shared copy, created on first use, handles all requests.
 */
package fr.ixvator.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KycSecurePaymentBannerNavigator_Factory implements Factory<KycSecurePaymentBannerNavigator> {
  @Override
  public KycSecurePaymentBannerNavigator get() {
    // Each call constructs a separate navigator; only the factory is shared.
    return newInstance();
  }

  public static KycSecurePaymentBannerNavigator_Factory create() {
    // Always the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static KycSecurePaymentBannerNavigator newInstance() {
    return new KycSecurePaymentBannerNavigator();
  }

  // The JVM initializes this holder, and thus INSTANCE, exactly once on first access, with thread
  // safety guaranteed.
  private static final class InstanceHolder {
    private static final KycSecurePaymentBannerNavigator_Factory INSTANCE = new KycSecurePaymentBannerNavigator_Factory();
  }
}
