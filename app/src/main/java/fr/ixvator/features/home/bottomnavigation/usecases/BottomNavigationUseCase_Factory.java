/*
 * Builds BottomNavigationUseCase from the qualified login-state Boolean provider. get() does not
 * resolve that provider but passes the provider itself to the use case, so each new use case can
 * read the login flag when it needs it rather than at construction.
 */
package fr.ixvator.features.home.bottomnavigation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class BottomNavigationUseCase_Factory implements Factory<BottomNavigationUseCase> {
  public final Provider<Boolean> isUserLoggedInProvider;

  public BottomNavigationUseCase_Factory(Provider<Boolean> isUserLoggedInProvider) {
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public BottomNavigationUseCase get() {
    return newInstance(isUserLoggedInProvider);
  }

  public static BottomNavigationUseCase_Factory create(
      Provider<Boolean> isUserLoggedInProvider) {
    return new BottomNavigationUseCase_Factory(isUserLoggedInProvider);
  }

  public static BottomNavigationUseCase newInstance(Provider<Boolean> isUserLoggedInProvider) {
    return new BottomNavigationUseCase(isUserLoggedInProvider);
  }
}
