/*
 * Supplies GetAddressUseCase instances, each built from a P2PLegacyKleinanzeigenRepository that a
 * Provider yields at the time of the get() call. Nothing is reused across calls.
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
public final class GetAddressUseCase_Factory implements Factory<GetAddressUseCase> {
  /**
   * Holding the provider defers creating the repository until the first request.
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public GetAddressUseCase_Factory(Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Each call asks the provider again, so the repository passed depends solely on what it
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetAddressUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new GetAddressUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand.
   */
  public static GetAddressUseCase newInstance(P2PLegacyKleinanzeigenRepository repository) {
    return new GetAddressUseCase(repository);
  }
}
