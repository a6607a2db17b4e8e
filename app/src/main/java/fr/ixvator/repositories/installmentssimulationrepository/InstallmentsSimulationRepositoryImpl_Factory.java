/*
 * Builds InstallmentsSimulationRepositoryImpl objects for the Dagger graph by pulling an
 * ApiService from the held provider and passing it to the constructor. Each get() call asks the
 * provider again and creates a fresh repository, because nothing is cached here.
 */
package fr.ixvator.repositories.installmentssimulationrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationRepositoryImpl_Factory implements Factory<InstallmentsSimulationRepositoryImpl> {
  /**
   * This provider is resolved lazily, only when get() runs, so no ApiService is built when the
   * factory itself is constructed.
   */
  public final Provider<ApiService> apiProvider;

  public InstallmentsSimulationRepositoryImpl_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InstallmentsSimulationRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static InstallmentsSimulationRepositoryImpl_Factory create(
      Provider<ApiService> apiProvider) {
    return new InstallmentsSimulationRepositoryImpl_Factory(apiProvider);
  }

  public static InstallmentsSimulationRepositoryImpl newInstance(ApiService api) {
    return new InstallmentsSimulationRepositoryImpl(api);
  }
}
