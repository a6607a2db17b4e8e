/*
 * Creates DeprecationUseCase objects for Dagger: get() fetches a DeprecationRepository from the
 * stored provider and passes it to the use case constructor. No scope is recorded and no instance
 * is kept, so each call builds a new use case. GetDeprecationReasonUseCase_Factory relies on this
 * type as its single dependency.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.inappupdate.repository.DeprecationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeprecationUseCase_Factory implements Factory<DeprecationUseCase> {
  // The repository is pulled from this provider on every get(), not when the factory is created.
  public final Provider<DeprecationRepository> deprecationRepositoryProvider;

  public DeprecationUseCase_Factory(
      Provider<DeprecationRepository> deprecationRepositoryProvider) {
    this.deprecationRepositoryProvider = deprecationRepositoryProvider;
  }

  @Override
  public DeprecationUseCase get() {
    return newInstance(deprecationRepositoryProvider.get());
  }

  public static DeprecationUseCase_Factory create(
      Provider<DeprecationRepository> deprecationRepositoryProvider) {
    return new DeprecationUseCase_Factory(deprecationRepositoryProvider);
  }

  // Wraps the constructor so a use case can be built from an already resolved repository.
  public static DeprecationUseCase newInstance(DeprecationRepository deprecationRepository) {
    return new DeprecationUseCase(deprecationRepository);
  }
}
