/*
 * Builds GetProfileUseCase instances for the injection graph by taking an unauthenticated users
 * API service from a provider and passing it to the use case constructor.
 */
package fr.ixvator.feature.profile.part.usecases;

import dagger.internal.Factory;

import fr.ixvator.repositories.users.UsersApiServiceUnauthenticated;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<UsersApiServiceUnauthenticated> usersApiServiceProvider;

  public GetProfileUseCase_Factory(
      Provider<UsersApiServiceUnauthenticated> usersApiServiceProvider) {
    this.usersApiServiceProvider = usersApiServiceProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Each call constructs a new use case, and the service is fetched from the provider at that
    // moment, so whether the service is shared depends on how that provider is scoped.
    return newGetProfileUseCase(usersApiServiceProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<UsersApiServiceUnauthenticated> usersApiServiceProvider) {
    return new GetProfileUseCase_Factory(usersApiServiceProvider);
  }

  public static GetProfileUseCase newGetProfileUseCase(
      UsersApiServiceUnauthenticated usersApiService) {
    return new GetProfileUseCase(usersApiService);
  }
}
