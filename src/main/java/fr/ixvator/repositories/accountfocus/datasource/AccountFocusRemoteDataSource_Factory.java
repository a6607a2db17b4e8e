/*
 * Creates AccountFocusRemoteDataSource from an app version string and an AppsDataApiService. The
 * String provider must be the one bound under the AppVersionName qualifier, since an unqualified
 * String is a different binding in Dagger. Both values are read on each get(). The Singleton scope
 * is only recorded by this class, not enforced.
 */
package fr.ixvator.repositories.accountfocus.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
public final class AccountFocusRemoteDataSource_Factory implements Factory<AccountFocusRemoteDataSource> {
  public final Provider<String> versionProvider;

  public final Provider<AppsDataApiService> apiProvider;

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

  /**
   * Version comes first, matching the constructor's parameter order.
   */
  public static AccountFocusRemoteDataSource newInstance(String version, AppsDataApiService api) {
    return new AccountFocusRemoteDataSource(version, api);
  }
}
