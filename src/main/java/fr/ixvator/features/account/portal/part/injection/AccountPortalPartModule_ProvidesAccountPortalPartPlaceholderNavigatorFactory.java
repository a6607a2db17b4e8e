/*
 * Supplies the placeholder navigator the same way. get and the static method both call the
 * module's provider and reject a null result, and create hands out the single InstanceHolder
 * factory.
 */
package fr.ixvator.features.account.portal.part.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.account.portal.part.AccountPortalPartPlaceholderNavigator;

/**
 * The dagger.Reusable scope lets Dagger cache and reuse the provided navigator instead of calling
 * the module on every request, though it does not promise a single instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPortalPartModule_ProvidesAccountPortalPartPlaceholderNavigatorFactory implements Factory<AccountPortalPartPlaceholderNavigator> {
  @Override
  public AccountPortalPartPlaceholderNavigator get() {
    return providesAccountPortalPartPlaceholderNavigator();
  }

  public static AccountPortalPartModule_ProvidesAccountPortalPartPlaceholderNavigatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPortalPartPlaceholderNavigator providesAccountPortalPartPlaceholderNavigator(
      ) {
    // A null from the module fails here, so a null navigator never reaches the graph.
    return Preconditions.checkNotNullFromProvides(AccountPortalPartModule.INSTANCE.providesAccountPortalPartPlaceholderNavigator());
  }

  public static final class InstanceHolder {
    public static final AccountPortalPartModule_ProvidesAccountPortalPartPlaceholderNavigatorFactory INSTANCE = new AccountPortalPartModule_ProvidesAccountPortalPartPlaceholderNavigatorFactory();
  }
}
