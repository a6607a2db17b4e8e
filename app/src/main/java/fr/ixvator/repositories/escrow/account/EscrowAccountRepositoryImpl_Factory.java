/*
 * Dagger factory that builds EscrowAccountRepositoryImpl from an EscrowAccountApiService provider.
 * Each get call requests the service at that moment and constructs a new repository. create wraps
 * a provider, and newEscrowAccountRepositoryImpl builds one directly from a service the caller
 * already holds.
 */
package fr.ixvator.repositories.escrow.account;

import dagger.internal.Factory;

import fr.ixvator.repositories.endpoints.escrow.account.EscrowAccountApiService;

import javax.inject.Provider;

public final class EscrowAccountRepositoryImpl_Factory implements Factory<EscrowAccountRepositoryImpl> {
  private final Provider<EscrowAccountApiService> apiServiceProvider;

  public EscrowAccountRepositoryImpl_Factory(
      Provider<EscrowAccountApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EscrowAccountRepositoryImpl get() {
    return newEscrowAccountRepositoryImpl(apiServiceProvider.get());
  }

  public static EscrowAccountRepositoryImpl_Factory create(
      Provider<EscrowAccountApiService> apiServiceProvider) {
    return new EscrowAccountRepositoryImpl_Factory(apiServiceProvider);
  }

  public static EscrowAccountRepositoryImpl newEscrowAccountRepositoryImpl(
      EscrowAccountApiService apiService) {
    return new EscrowAccountRepositoryImpl(apiService);
  }
}
