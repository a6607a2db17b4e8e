/*
 * Dagger factory for KycAutoBannerNavigator. Since the navigator needs no dependencies, one lazily
 * built factory is shared, and each get() makes a new navigator.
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
public final class KycAutoBannerNavigator_Factory implements Factory<KycAutoBannerNavigator> {
  @Override
  public KycAutoBannerNavigator get() {
    // No caching: each request yields a new navigator.
    return newInstance();
  }

  public static KycAutoBannerNavigator_Factory create() {
    // Same shared instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static KycAutoBannerNavigator newInstance() {
    return new KycAutoBannerNavigator();
  }

  // Lazily initialized by the JVM on first access, once and thread-safely.
  private static final class InstanceHolder {
    private static final KycAutoBannerNavigator_Factory INSTANCE = new KycAutoBannerNavigator_Factory();
  }
}
