/*
 * Supplies the AccountPortalPartNavigator by calling the module object's provider method and
 * rejecting a null result.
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
    "rawtypes"
})
public final class AccountPortalPartModule_ProvideAccountPortalPartNavigatorFactory implements Factory<AccountPortalPartNavigator> {
  @Override
  public AccountPortalPartNavigator get() {
    return provideAccountPortalPartNavigator();
  }

  // Every call returns the one factory held in InstanceHolder, which is built when that holder
  // class is first loaded. The factory keeps no state.
  public static AccountPortalPartModule_ProvideAccountPortalPartNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPortalPartNavigator provideAccountPortalPartNavigator() {
    // checkNotNullFromProvides throws if the module returns null. ScopeMetadata lists no scope, so
    // each get asks the module again.
    return Preconditions.checkNotNullFromProvides(AccountPortalPartModule.INSTANCE.provideAccountPortalPartNavigator());
  }

  public static final class InstanceHolder {
    public static final AccountPortalPartModule_ProvideAccountPortalPartNavigatorFactory INSTANCE = new AccountPortalPartModule_ProvideAccountPortalPartNavigatorFactory();
  }
}
