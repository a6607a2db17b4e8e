/*
 * Supplies AccountPortalPartNavigator for Dagger by calling provideAccountPortalPartNavigator on
 * the single AccountPortalPartSingletonModule.INSTANCE object, so no module instance is passed in.
 * The factory holds no state, so create always returns one shared instance through InstanceHolder.
 * Whether repeated get calls return the same navigator depends on the module method and on scoping
 * elsewhere.
 */
package fr.ixvator.features.account.portal.part.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.account.portal.part.AccountPortalPartNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPortalPartSingletonModule_ProvideAccountPortalPartNavigatorFactory implements Factory<AccountPortalPartNavigator> {
  @Override
  public AccountPortalPartNavigator get() {
    return provideAccountPortalPartNavigator();
  }

  public static AccountPortalPartSingletonModule_ProvideAccountPortalPartNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPortalPartNavigator provideAccountPortalPartNavigator() {
    // A null result from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AccountPortalPartSingletonModule.INSTANCE.provideAccountPortalPartNavigator());
  }

  public static final class InstanceHolder {
    public static final AccountPortalPartSingletonModule_ProvideAccountPortalPartNavigatorFactory INSTANCE = new AccountPortalPartSingletonModule_ProvideAccountPortalPartNavigatorFactory();
  }
}
