/*
 * Turns a Retrofit instance into the UsersApiServiceUnauthenticated by delegating to
 * UsersRepositoryModule.provideUsersApiServiceUnauthenticated, and hands the result to Dagger
 * through get() or a static call.
 */
package fr.ixvator.repositories.users.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.users.UsersApiServiceUnauthenticated;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UsersRepositoryModule_ProvideUsersApiServiceUnauthenticatedFactory implements Factory<UsersApiServiceUnauthenticated> {
  private final Provider<Retrofit> retrofitProvider;

  public UsersRepositoryModule_ProvideUsersApiServiceUnauthenticatedFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApiServiceUnauthenticated get() {
    // Fetches the Retrofit instance from its provider each time, so every call runs the module
    // method again.
    return proxyProvideUsersApiServiceUnauthenticated(retrofitProvider.get());
  }

  public static UsersRepositoryModule_ProvideUsersApiServiceUnauthenticatedFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UsersRepositoryModule_ProvideUsersApiServiceUnauthenticatedFactory(retrofitProvider);
  }

  public static UsersApiServiceUnauthenticated proxyProvideUsersApiServiceUnauthenticated(
      Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on to dependents.
    return Preconditions.checkNotNull(UsersRepositoryModule.provideUsersApiServiceUnauthenticated(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
