/*
 * Dagger factory that builds AccountFocusRemoteDataSource from the app version name and an
 * AppsDataApiService. get reads the version provider first and then the API provider, and hands
 * both values to newInstance, which calls the constructor. create only wraps the two providers.
 * Although the metadata marks the binding Singleton, this class returns a new object from every
 * get call.
 */
package fr.ixvator.repositories.accountfocus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountFocusRemoteDataSource_Factory implements Factory<AccountFocusRemoteDataSource> {
  // A plain String provider, so only the AppVersionName qualifier keeps it from matching other
  // String bindings in the graph.
  private final Provider<String> versionProvider;

  private final Provider<AppsDataApiService> apiProvider;

  public AccountFocusRemoteDataSource_Factory(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    this.versionProvider = versionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountFocusRemoteDataSource get() {
    return newInstance(versionProvider.get(), apiProvider.get());
  }

  public static AccountFocusRemoteDataSource_Factory create(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    return new AccountFocusRemoteDataSource_Factory(versionProvider, apiProvider);
  }

  // The argument order must match the constructor, version first and then the API service, because
  // both are passed straight through.
  public static AccountFocusRemoteDataSource newInstance(String version, AppsDataApiService api) {
    return new AccountFocusRemoteDataSource(version, api);
  }
}
