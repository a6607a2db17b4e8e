/*
 * Supplies GetCancellationKpiUseCaseImpl to Dagger by resolving a CancellationKpiRepository from
 * the stored provider inside get() and passing it to newInstance, which runs the constructor.
 */
package fr.ixvator.domains.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.repositories.CancellationKpiRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCancellationKpiUseCaseImpl_Factory implements Factory<GetCancellationKpiUseCaseImpl> {
  public final Provider<CancellationKpiRepository> cancellationKpiRepositoryProvider;

  public GetCancellationKpiUseCaseImpl_Factory(
      Provider<CancellationKpiRepository> cancellationKpiRepositoryProvider) {
    this.cancellationKpiRepositoryProvider = cancellationKpiRepositoryProvider;
  }

  @Override
  public GetCancellationKpiUseCaseImpl get() {
    // Repository resolution is deferred until this call, not done when the factory is built, so
    // the factory can be created before the repository binding is usable.
    return newInstance(cancellationKpiRepositoryProvider.get());
  }

  public static GetCancellationKpiUseCaseImpl_Factory create(
      Provider<CancellationKpiRepository> cancellationKpiRepositoryProvider) {
    return new GetCancellationKpiUseCaseImpl_Factory(cancellationKpiRepositoryProvider);
  }

  /**
   * Lets a component build the use case from an already resolved repository, bypassing the
   * provider and get().
   */
  public static GetCancellationKpiUseCaseImpl newInstance(
      CancellationKpiRepository cancellationKpiRepository) {
    return new GetCancellationKpiUseCaseImpl(cancellationKpiRepository);
  }
}
