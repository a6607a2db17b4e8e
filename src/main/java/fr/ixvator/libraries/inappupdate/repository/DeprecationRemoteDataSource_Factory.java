/*
 * Creates DeprecationRemoteDataSource from an app version String and an AppsDataApiService. get()
 * resolves both providers and passes them to newInstance. The recorded Singleton scope is not
 * applied here, because nothing beyond the providers is stored.
 */
package fr.ixvator.libraries.inappupdate.repository;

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
public final class DeprecationRemoteDataSource_Factory implements Factory<DeprecationRemoteDataSource> {
  // A plain String could match many bindings, so the AppVersionName qualifier recorded in the
  // metadata marks which one is meant.
  public final Provider<String> versionProvider;

  public final Provider<AppsDataApiService> apiProvider;

  public DeprecationRemoteDataSource_Factory(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    this.versionProvider = versionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DeprecationRemoteDataSource get() {
    // The version is resolved before the API service because arguments evaluate left to right.
    return newInstance(versionProvider.get(), apiProvider.get());
  }

  public static DeprecationRemoteDataSource_Factory create(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    return new DeprecationRemoteDataSource_Factory(versionProvider, apiProvider);
  }

  public static DeprecationRemoteDataSource newInstance(String version, AppsDataApiService api) {
    return new DeprecationRemoteDataSource(version, api);
  }
}
