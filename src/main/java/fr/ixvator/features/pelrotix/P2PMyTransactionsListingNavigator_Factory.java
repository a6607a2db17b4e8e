/*
 * Provides P2PMyTransactionsListingNavigator objects to Dagger; the factory holds no state, so one
 * shared copy from create() is enough, and every get() returns a newly constructed navigator
 * rather than a cached one.
 */
package fr.ixvator.features.pelrotix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PMyTransactionsListingNavigator_Factory implements Factory<P2PMyTransactionsListingNavigator> {
  @Override
  public P2PMyTransactionsListingNavigator get() {
    return newInstance();
  }

  public static P2PMyTransactionsListingNavigator_Factory create() {
    // Returns the same factory on every call, made once when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static P2PMyTransactionsListingNavigator newInstance() {
    return new P2PMyTransactionsListingNavigator();
  }

  public static final class InstanceHolder {
    public static final P2PMyTransactionsListingNavigator_Factory INSTANCE = new P2PMyTransactionsListingNavigator_Factory();
  }
}
