/*
 * Builds AccountPortalPartNavigator from an Android Context and a ZalreVikNavigator. create wraps
 * the two providers, and get pulls one value from each and passes them to newInstance, which calls
 * the constructor directly.
 */
package fr.ixvator.features.account.portal.part.viewmodel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.zalrevik.ZalreVikNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPortalPartNavigator_Factory implements Factory<AccountPortalPartNavigator> {
  public final Provider<Context> contextProvider;

  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public AccountPortalPartNavigator_Factory(Provider<Context> contextProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
  }

  @Override
  public AccountPortalPartNavigator get() {
    // Both providers are read on every call and a new navigator is returned each time. The factory
    // keeps no instance, and ScopeMetadata lists no scope.
    return newInstance(contextProvider.get(), zalreVikNavigatorProvider.get());
  }

  public static AccountPortalPartNavigator_Factory create(Provider<Context> contextProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider) {
    return new AccountPortalPartNavigator_Factory(contextProvider, zalreVikNavigatorProvider);
  }

  // Use this when both dependencies are already at hand and no providers are involved.
  public static AccountPortalPartNavigator newInstance(Context context,
      ZalreVikNavigator zalreVikNavigator) {
    return new AccountPortalPartNavigator(context, zalreVikNavigator);
  }
}
