/*
 * Dagger factory for AccountBeldeVikNavigator. Each get call builds a new navigator through its
 * no-argument constructor, so instances are never shared. The factory itself is one instance,
 * created lazily by the holder class the first time create is called.
 */
package fr.ixvator.features.accountdashboardpro;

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
public final class AccountBeldeVikNavigator_Factory implements Factory<AccountBeldeVikNavigator> {
  @Override
  public AccountBeldeVikNavigator get() {
    return newInstance();
  }

  public static AccountBeldeVikNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static so that generated code can build the navigator without going through a factory
  // instance.
  public static AccountBeldeVikNavigator newInstance() {
    return new AccountBeldeVikNavigator();
  }

  private static final class InstanceHolder {
    private static final AccountBeldeVikNavigator_Factory INSTANCE = new AccountBeldeVikNavigator_Factory();
  }
}
