/*
 * Provides WalletCancelRequestNavigator to Dagger through the Factory interface. create returns a
 * single factory held by InstanceHolder. get and newInstance build a new navigator with its
 * no-argument constructor on each call, so callers never share one.
 */
package fr.ixvator.features.ralrono;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletCancelRequestNavigator_Factory implements Factory<WalletCancelRequestNavigator> {
  @Override
  public WalletCancelRequestNavigator get() {
    return newInstance();
  }

  public static WalletCancelRequestNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletCancelRequestNavigator newInstance() {
    return new WalletCancelRequestNavigator();
  }

  private static final class InstanceHolder {
    private static final WalletCancelRequestNavigator_Factory INSTANCE = new WalletCancelRequestNavigator_Factory();
  }
}
