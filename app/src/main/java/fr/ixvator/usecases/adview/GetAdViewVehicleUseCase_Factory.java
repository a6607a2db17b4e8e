/*
 * Supplies GetAdViewVehicleUseCase to Dagger from one ArgusRepository provider: create wraps the
 * provider, get resolves it on each call, and newInstance runs the constructor.
 */
package fr.ixvator.usecases.adview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.argus.repository.ArgusRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAdViewVehicleUseCase_Factory implements Factory<GetAdViewVehicleUseCase> {
  private final Provider<ArgusRepository> repositoryProvider;

  public GetAdViewVehicleUseCase_Factory(Provider<ArgusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdViewVehicleUseCase get() {
    // Returns a new use case on every call, and any reuse of the repository comes from how its own
    // binding is provided.
    return newInstance(repositoryProvider.get());
  }

  public static GetAdViewVehicleUseCase_Factory create(
      Provider<ArgusRepository> repositoryProvider) {
    return new GetAdViewVehicleUseCase_Factory(repositoryProvider);
  }

  public static GetAdViewVehicleUseCase newInstance(ArgusRepository repository) {
    return new GetAdViewVehicleUseCase(repository);
  }
}
