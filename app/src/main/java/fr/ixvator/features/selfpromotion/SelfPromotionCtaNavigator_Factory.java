/*
 * Supplies SelfPromotionCtaNavigator objects through Dagger's Factory interface: create() hands
 * out the one shared factory held in InstanceHolder, and each get() call goes through
 * newInstance() to build a new navigator with its no-argument constructor.
 */
package fr.ixvator.features.selfpromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfPromotionCtaNavigator_Factory implements Factory<SelfPromotionCtaNavigator> {
  @Override
  public SelfPromotionCtaNavigator get() {
    return newInstance();
  }

  public static SelfPromotionCtaNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfPromotionCtaNavigator newInstance() {
    return new SelfPromotionCtaNavigator();
  }

  public static final class InstanceHolder {
    public static final SelfPromotionCtaNavigator_Factory INSTANCE = new SelfPromotionCtaNavigator_Factory();
  }
}
