/*
 * Builds CancellationKpiRepositoryImpl objects for injection by taking a CancellationKPIApi from a
 * provider and passing it to the repository constructor.
 */
package fr.ixvator.repositories.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancellationKpiRepositoryImpl_Factory implements Factory<CancellationKpiRepositoryImpl> {
  public final Provider<CancellationKPIApi> apiServiceProvider;

  public CancellationKpiRepositoryImpl_Factory(Provider<CancellationKPIApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CancellationKpiRepositoryImpl get() {
    // The provider is asked again on every call, so each get() returns a new repository. Whether
    // the API object is shared depends on that provider's own binding.
    return newInstance(apiServiceProvider.get());
  }

  public static CancellationKpiRepositoryImpl_Factory create(
      Provider<CancellationKPIApi> apiServiceProvider) {
    return new CancellationKpiRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CancellationKpiRepositoryImpl newInstance(CancellationKPIApi apiService) {
    return new CancellationKpiRepositoryImpl(apiService);
  }
}
