/*
 * A factory that supplies AccountBeldeVikNavigator from the AccountBeldeVikModule singleton
 * object. It holds no state, so create returns one shared instance from InstanceHolder.
 */
package fr.ixvator.features.accountdashboardpro.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.accountdashboardpro.AccountBeldeVikNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountBeldeVikModule_ProvideAccountBeldeVikNavigatorFactory implements Factory<AccountBeldeVikNavigator> {
  @Override
  public AccountBeldeVikNavigator get() {
    // Each get calls the module method again, so whether a single navigator is reused depends on
    // that module method.
    return provideAccountBeldeVikNavigator();
  }

  public static AccountBeldeVikModule_ProvideAccountBeldeVikNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountBeldeVikNavigator provideAccountBeldeVikNavigator() {
    // A null return from the module method becomes a NullPointerException here instead of being
    // passed on to the caller.
    return Preconditions.checkNotNullFromProvides(AccountBeldeVikModule.INSTANCE.provideAccountBeldeVikNavigator());
  }

  public static final class InstanceHolder {
    public static final AccountBeldeVikModule_ProvideAccountBeldeVikNavigatorFactory INSTANCE = new AccountBeldeVikModule_ProvideAccountBeldeVikNavigatorFactory();
  }
}
