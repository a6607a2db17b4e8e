/*
 * Supplies DradeRixSellerReactionNavigatorImpl objects to Dagger through the Factory interface.
 * The navigator takes no constructor arguments, so the factory keeps no state and one shared
 * factory object serves every caller.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DradeRixSellerReactionNavigatorImpl_Factory implements Factory<DradeRixSellerReactionNavigatorImpl> {
  @Override
  public DradeRixSellerReactionNavigatorImpl get() {
    return newInstance();
  }

  public static DradeRixSellerReactionNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new navigator on each call and caches nothing; get() simply delegates here.
   */
  public static DradeRixSellerReactionNavigatorImpl newInstance() {
    return new DradeRixSellerReactionNavigatorImpl();
  }

  /**
   * Holds the single factory that create() returns, built when this nested class is first loaded.
   */
  public static final class InstanceHolder {
    public static final DradeRixSellerReactionNavigatorImpl_Factory INSTANCE = new DradeRixSellerReactionNavigatorImpl_Factory();
  }
}
