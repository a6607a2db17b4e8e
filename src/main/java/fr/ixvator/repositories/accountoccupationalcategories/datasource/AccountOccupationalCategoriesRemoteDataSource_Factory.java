/*
 * Creates AccountOccupationalCategoriesRemoteDataSource from an app version string and an
 * AppsDataApiService. The string must come from the AppVersionName-qualified binding, because a
 * plain String binding would be a different key. Both providers are queried anew on each get().
 * The Singleton scope is recorded as metadata and is not applied by this class.
 */
package fr.ixvator.repositories.accountoccupationalcategories.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
public final class AccountOccupationalCategoriesRemoteDataSource_Factory implements Factory<AccountOccupationalCategoriesRemoteDataSource> {
  public final Provider<String> versionProvider;

  public final Provider<AppsDataApiService> apiProvider;

  public AccountOccupationalCategoriesRemoteDataSource_Factory(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    this.versionProvider = versionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountOccupationalCategoriesRemoteDataSource get() {
    // The version is read before the API service, and both are passed straight to the constructor
    // with no checks for null.
    return newInstance(versionProvider.get(), apiProvider.get());
  }

  public static AccountOccupationalCategoriesRemoteDataSource_Factory create(
      Provider<String> versionProvider, Provider<AppsDataApiService> apiProvider) {
    return new AccountOccupationalCategoriesRemoteDataSource_Factory(versionProvider, apiProvider);
  }

  public static AccountOccupationalCategoriesRemoteDataSource newInstance(String version,
      AppsDataApiService api) {
    return new AccountOccupationalCategoriesRemoteDataSource(version, api);
  }
}
