/*
 * Builds FormsDataRemoteDataSource objects from a provider of the app version string and a
 * provider of the shared apps-data API service. Each call to get() resolves both providers and
 * constructs a new instance. The version is the String bound under the AppVersionName qualifier.
 */
package fr.ixvator.repositories.formsdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
public final class FormsDataRemoteDataSource_Factory implements Factory<FormsDataRemoteDataSource> {
  /**
   * The binding is a plain String, so only the qualifier keeps it apart from any other String in
   * the graph.
   */
  public final Provider<String> versionProvider;

  public final Provider<AppsDataApiService> apiProvider;

  public FormsDataRemoteDataSource_Factory(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    this.versionProvider = versionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FormsDataRemoteDataSource get() {
    // The version is resolved before the API service, and nothing is cached between calls.
    return newInstance(versionProvider.get(), apiProvider.get());
  }

  public static FormsDataRemoteDataSource_Factory create(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    return new FormsDataRemoteDataSource_Factory(versionProvider, apiProvider);
  }

  public static FormsDataRemoteDataSource newInstance(String version, AppsDataApiService api) {
    return new FormsDataRemoteDataSource(version, api);
  }
}
