/*
 * Supplies GetAddressSuggestionsUseCase objects: get() resolves a LocationRepository from the held
 * provider and passes it to newInstance, which constructs the use case. Nothing is cached, so two
 * get() calls give two distinct use case objects.
 */
package fr.ixvator.usecases.paymentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.location.LocationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAddressSuggestionsUseCase_Factory implements Factory<GetAddressSuggestionsUseCase> {
  public final Provider<LocationRepository> repositoryProvider;

  public GetAddressSuggestionsUseCase_Factory(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressSuggestionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAddressSuggestionsUseCase_Factory create(
      Provider<LocationRepository> repositoryProvider) {
    return new GetAddressSuggestionsUseCase_Factory(repositoryProvider);
  }

  // Builds the use case straight from an already-resolved repository, for callers that want to
  // skip the provider entirely.
  public static GetAddressSuggestionsUseCase newInstance(LocationRepository repository) {
    return new GetAddressSuggestionsUseCase(repository);
  }
}
