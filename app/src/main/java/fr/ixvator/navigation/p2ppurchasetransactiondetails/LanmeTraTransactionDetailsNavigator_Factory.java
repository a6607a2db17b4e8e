/*
 * Dagger factory for LanmeTraTransactionDetailsNavigator, which needs no dependencies. Because the
 * scope metadata is empty, get and newInstance build a new navigator on every call.
 */
package fr.ixvator.navigation.p2ppurchasetransactiondetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraTransactionDetailsNavigator_Factory implements Factory<LanmeTraTransactionDetailsNavigator> {
  @Override
  public LanmeTraTransactionDetailsNavigator get() {
    return newInstance();
  }

  public static LanmeTraTransactionDetailsNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraTransactionDetailsNavigator newInstance() {
    return new LanmeTraTransactionDetailsNavigator();
  }

  /**
   * The nested holder creates the one shared factory lazily, when create first touches it. Class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final LanmeTraTransactionDetailsNavigator_Factory INSTANCE = new LanmeTraTransactionDetailsNavigator_Factory();
  }
}
