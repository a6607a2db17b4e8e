/*
 * Supplies CancellationReasonsUseCase objects to Dagger, wiring in a CancellationReasonsRepository
 * taken from a provider. The static create method builds the factory, and get() resolves the
 * repository on demand. newInstance is the one place that calls the use case constructor, so the
 * Dagger path and direct callers build it the same way.
 */
package fr.ixvator.usecases.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.purchase.repositories.CancellationReasonsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancellationReasonsUseCase_Factory implements Factory<CancellationReasonsUseCase> {
  public final Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider;

  public CancellationReasonsUseCase_Factory(
      Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider) {
    this.cancellationReasonsRepositoryProvider = cancellationReasonsRepositoryProvider;
  }

  @Override
  public CancellationReasonsUseCase get() {
    // The repository is fetched at this moment, not when the factory was built, so the provider
    // decides whether the same repository comes back on each call.
    return newInstance(cancellationReasonsRepositoryProvider.get());
  }

  public static CancellationReasonsUseCase_Factory create(
      Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider) {
    return new CancellationReasonsUseCase_Factory(cancellationReasonsRepositoryProvider);
  }

  public static CancellationReasonsUseCase newInstance(
      CancellationReasonsRepository cancellationReasonsRepository) {
    return new CancellationReasonsUseCase(cancellationReasonsRepository);
  }
}
