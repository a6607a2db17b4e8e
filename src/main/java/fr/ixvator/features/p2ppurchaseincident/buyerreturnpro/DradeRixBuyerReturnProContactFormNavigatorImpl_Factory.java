/*
 * Dagger factory for DradeRixBuyerReturnProContactFormNavigatorImpl, whose constructor takes no
 * arguments. create always hands back the single factory stored in InstanceHolder, while get and
 * newInstance build a new navigator on each call.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerreturnpro;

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
    "KotlinInternalInJava"
})
public final class DradeRixBuyerReturnProContactFormNavigatorImpl_Factory implements Factory<DradeRixBuyerReturnProContactFormNavigatorImpl> {
  @Override
  public DradeRixBuyerReturnProContactFormNavigatorImpl get() {
    // There are no providers to hold, so the factory has no fields and one shared instance can
    // serve every caller.
    return newInstance();
  }

  public static DradeRixBuyerReturnProContactFormNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DradeRixBuyerReturnProContactFormNavigatorImpl newInstance() {
    return new DradeRixBuyerReturnProContactFormNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final DradeRixBuyerReturnProContactFormNavigatorImpl_Factory INSTANCE = new DradeRixBuyerReturnProContactFormNavigatorImpl_Factory();
  }
}
