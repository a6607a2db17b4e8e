/*
 * Puts the module's unauthenticated method behind the Factory interface. On every get() it fetches
 * a Retrofit from its provider and forwards it, together with the stored module, to the static
 * helper that calls the module.
 */
package fr.ixvator.repositories.zalroren.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.zalroren.ZalroRenApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Despite its name this factory returns an ZalroRenApiService, not a repository; the type comes
 * from the module method's return type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenRepositoryModule_ProvideUnauthenticatedZalroRenRepositoryFactory implements Factory<ZalroRenApiService> {
  private final ZalroRenRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ZalroRenRepositoryModule_ProvideUnauthenticatedZalroRenRepositoryFactory(
      ZalroRenRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZalroRenApiService get() {
    // This binding and the authenticated API service factory both take a Retrofit provider; which
    // Retrofit arrives here depends on how the graph wires this factory, not on this class.
    return provideUnauthenticatedZalroRenRepository(module, retrofitProvider.get());
  }

  public static ZalroRenRepositoryModule_ProvideUnauthenticatedZalroRenRepositoryFactory create(
      ZalroRenRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new ZalroRenRepositoryModule_ProvideUnauthenticatedZalroRenRepositoryFactory(module, retrofitProvider);
  }

  public static ZalroRenApiService provideUnauthenticatedZalroRenRepository(
      ZalroRenRepositoryModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedZalroRenRepository(retrofit));
  }
}
