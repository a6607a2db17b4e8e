/*
 * Builds PhoneNumberCollectUseCaseImpl objects for the dependency graph from six providers kept in
 * final fields. Each get() call resolves five of them. The login-state provider is passed through
 * unresolved, so that flag is not fixed when the object is built. The static create and
 * newInstance methods let callers either wrap providers or supply already-resolved values
 * directly.
 */
package fr.ixvator.usecases.phonenumbercollectusecase;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.coreinjection.CurrentTimeProvider;
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase;

import javax.inject.Provider;

/**
 * The qualifier list names the annotations that tell apart the two Boolean bindings and the
 * DataStore binding this factory consumes. The empty scope marker means the factory itself caches
 * nothing.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserIsPart",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn",
    "fr.ixvator.libraries.datastore.injection.AuthentDataStore"
})
@DaggerGenerated
public final class PhoneNumberCollectUseCaseImpl_Factory implements Factory<PhoneNumberCollectUseCaseImpl> {
  public final Provider<CurrentTimeProvider> currentTimeProvider;

  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  // Both Boolean providers share one type, so only their qualifiers keep the part flag and the
  // logged-in flag from being swapped.
  public final Provider<Boolean> isUserPartProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public PhoneNumberCollectUseCaseImpl_Factory(
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<Boolean> isUserPartProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PhoneNumberCollectUseCaseImpl get() {
    // Providers are resolved on every call, so each call builds a fresh use case. The result of
    // isUserPartProvider.get() is unboxed to boolean here, which throws NullPointerException if it
    // yields null. isUserLoggedInProvider is handed over as is.
    return newInstance(currentTimeProvider.get(), accountPhoneNumberUseCaseProvider.get(), brandConfigurationDefaultsProvider.get(), isUserPartProvider.get(), isUserLoggedInProvider, dataStoreProvider.get());
  }

  public static PhoneNumberCollectUseCaseImpl_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<Boolean> isUserPartProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PhoneNumberCollectUseCaseImpl_Factory(currentTimeProvider, accountPhoneNumberUseCaseProvider, brandConfigurationDefaultsProvider, isUserPartProvider, isUserLoggedInProvider, dataStoreProvider);
  }

  // Takes resolved values for every dependency except the login flag, which stays a Provider.
  // Callers outside the graph must supply that provider themselves.
  public static PhoneNumberCollectUseCaseImpl newInstance(CurrentTimeProvider currentTimeProvider,
      AccountPhoneNumberUseCase accountPhoneNumberUseCase,
      BrandConfigurationDefaults brandConfigurationDefaults, boolean isUserPart,
      Provider<Boolean> isUserLoggedInProvider, DataStore<Preferences> dataStore) {
    return new PhoneNumberCollectUseCaseImpl(currentTimeProvider, accountPhoneNumberUseCase, brandConfigurationDefaults, isUserPart, isUserLoggedInProvider, dataStore);
  }
}
