/*
 * Supplies AddAddressUseCase objects, each built around a P2PLegacyKleinanzeigenRepository pulled
 * from a Provider at the moment get() is invoked. Results are not reused between calls.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressUseCase_Factory implements Factory<AddAddressUseCase> {
  /**
   * Resolution is deferred; holding the provider costs nothing until an instance is asked for.
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public AddAddressUseCase_Factory(Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAddressUseCase get() {
    // Resolves then constructs in one step; the factory holds no other state.
    return newInstance(repositoryProvider.get());
  }

  public static AddAddressUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new AddAddressUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider for callers with a ready repository.
   */
  public static AddAddressUseCase newInstance(P2PLegacyKleinanzeigenRepository repository) {
    return new AddAddressUseCase(repository);
  }
}
