/*
 * Builds GetPickupPointsListUseCaseImpl objects for Dagger. The factory keeps a provider of
 * GetPickupPointsListRepository, and get() resolves it and hands the result to newInstance, which
 * calls the constructor.
 */
package fr.ixvator.usecases.getpickuppointslist.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getpickuppointslist.repositories.GetPickupPointsListRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPickupPointsListUseCaseImpl_Factory implements Factory<GetPickupPointsListUseCaseImpl> {
  // Queried on every get() call, so whether successive use cases share one repository depends on
  // this provider's scope.
  public final Provider<GetPickupPointsListRepository> repositoryProvider;

  public GetPickupPointsListUseCaseImpl_Factory(
      Provider<GetPickupPointsListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPickupPointsListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPickupPointsListUseCaseImpl_Factory create(
      Provider<GetPickupPointsListRepository> repositoryProvider) {
    return new GetPickupPointsListUseCaseImpl_Factory(repositoryProvider);
  }

  // Static path for building the use case from a repository that is already at hand, without going
  // through a provider.
  public static GetPickupPointsListUseCaseImpl newInstance(
      GetPickupPointsListRepository repository) {
    return new GetPickupPointsListUseCaseImpl(repository);
  }
}
