/*
 * Builds AccountPlaceholderViewModel from two Boolean providers whose bindings carry the
 * UserIsPart and IsUserLoggedIn qualifiers listed in the metadata annotation.
 */
package fr.ixvator.features.accountplaceholder.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserIsPart",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class AccountPlaceholderViewModel_Factory implements Factory<AccountPlaceholderViewModel> {
  public final Provider<Boolean> isUserPartProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public AccountPlaceholderViewModel_Factory(Provider<Boolean> isUserPartProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.isUserPartProvider = isUserPartProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public AccountPlaceholderViewModel get() {
    // The providers themselves are passed, not their current values, so no Boolean is read during
    // construction. Each read happens inside the view model whenever it calls get.
    return newInstance(isUserPartProvider, isUserLoggedInProvider);
  }

  public static AccountPlaceholderViewModel_Factory create(Provider<Boolean> isUserPartProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AccountPlaceholderViewModel_Factory(isUserPartProvider, isUserLoggedInProvider);
  }

  // Static so other code can build the view model with providers of its choosing without a factory
  // instance.
  public static AccountPlaceholderViewModel newInstance(Provider<Boolean> isUserPartProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new AccountPlaceholderViewModel(isUserPartProvider, isUserLoggedInProvider);
  }
}
