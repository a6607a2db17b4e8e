/*
 * Builds RegionDeptRemoteDataSource from a String and an AppsDataApiService. The String is matched
 * under the AppVersionName qualifier, so an unqualified String binding does not satisfy it. get
 * resolves the version and the API, then calls newInstance. Singleton scope is declared in
 * metadata, and caching happens outside this factory.
 */
package fr.ixvator.repositories.regiondept;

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
        "rawtypes"
})
public final class RegionDeptRemoteDataSource_Factory implements Factory<RegionDeptRemoteDataSource> {
  // Provides the String qualified as AppVersionName.
  public final Provider<String> versionProvider;

  public final Provider<AppsDataApiService> apiProvider;

  public RegionDeptRemoteDataSource_Factory(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    this.versionProvider = versionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegionDeptRemoteDataSource get() {
    // The version is resolved before the API because the constructor takes (version, api) in that
    // order.
    return newInstance(versionProvider.get(), apiProvider.get());
  }

  public static RegionDeptRemoteDataSource_Factory create(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    return new RegionDeptRemoteDataSource_Factory(versionProvider, apiProvider);
  }

  public static RegionDeptRemoteDataSource newInstance(String version, AppsDataApiService api) {
    return new RegionDeptRemoteDataSource(version, api);
  }
}
