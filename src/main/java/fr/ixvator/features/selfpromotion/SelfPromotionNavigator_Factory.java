/*
 * Dagger factory for SelfPromotionNavigator with no scope or qualifier. create returns one shared
 * factory instance, held lazily by InstanceHolder, while get builds a new navigator on every call
 * through newInstance.
 */
package fr.ixvator.features.selfpromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfPromotionNavigator_Factory implements Factory<SelfPromotionNavigator> {
  @Override
  public SelfPromotionNavigator get() {
    return newInstance();
  }

  public static SelfPromotionNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfPromotionNavigator newInstance() {
    return new SelfPromotionNavigator();
  }

  // The JVM initializes INSTANCE when create first touches this holder class, giving lazy creation
  // without explicit locking.
  private static final class InstanceHolder {
    private static final SelfPromotionNavigator_Factory INSTANCE = new SelfPromotionNavigator_Factory();
  }
}
