/*
 * Builds GetShippingLabelQrCodeImageUseCase by pulling a P2PLegacyKleinanzeigenRepository from a
 * Provider each time get() is called. No instance is cached, so each request returns a separate
 * use case, and the repository it holds is whatever the provider hands back at that moment.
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
public final class GetShippingLabelQrCodeImageUseCase_Factory implements Factory<GetShippingLabelQrCodeImageUseCase> {
  /**
   * Not resolved at construction, so a failure to create the repository shows up only on get().
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public GetShippingLabelQrCodeImageUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShippingLabelQrCodeImageUseCase get() {
    // Resolve-then-construct in one expression; no state changes in the factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetShippingLabelQrCodeImageUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new GetShippingLabelQrCodeImageUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers holding a repository.
   */
  public static GetShippingLabelQrCodeImageUseCase newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new GetShippingLabelQrCodeImageUseCase(repository);
  }
}
