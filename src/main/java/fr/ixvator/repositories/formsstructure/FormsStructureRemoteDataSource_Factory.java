/*
 * Builds FormsStructureRemoteDataSource objects from a provider of the app version string and a
 * provider of the shared apps-data API service. Each call to get() resolves both providers and
 * constructs a new instance. The version is the String bound under the AppVersionName qualifier.
 */
package fr.ixvator.repositories.formsstructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
public final class FormsStructureRemoteDataSource_Factory implements Factory<FormsStructureRemoteDataSource> {
  /**
   * The binding is a plain String, so only the qualifier separates it from other String bindings.
   */
  public final Provider<String> versionProvider;

  public final Provider<AppsDataApiService> apiProvider;

  public FormsStructureRemoteDataSource_Factory(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    this.versionProvider = versionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FormsStructureRemoteDataSource get() {
    // The version is resolved before the API service, and a new data source is built on every
    // call.
    return newInstance(versionProvider.get(), apiProvider.get());
  }

  public static FormsStructureRemoteDataSource_Factory create(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    return new FormsStructureRemoteDataSource_Factory(versionProvider, apiProvider);
  }

  public static FormsStructureRemoteDataSource newInstance(String version, AppsDataApiService api) {
    return new FormsStructureRemoteDataSource(version, api);
  }
}
