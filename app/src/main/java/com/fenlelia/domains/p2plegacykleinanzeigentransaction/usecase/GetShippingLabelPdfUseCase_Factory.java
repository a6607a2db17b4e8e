/*
 * Produces GetShippingLabelPdfUseCase objects by resolving the P2PLegacyKleinanzeigenRepository
 * through a Provider inside get(). Every call constructs a new use case; the factory's single
 * field is the provider.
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
public final class GetShippingLabelPdfUseCase_Factory implements Factory<GetShippingLabelPdfUseCase> {
  /**
   * Deferred dependency: the repository is requested only when get() runs.
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public GetShippingLabelPdfUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShippingLabelPdfUseCase get() {
    // The provider's result is passed on without a null check.
    return newInstance(repositoryProvider.get());
  }

  public static GetShippingLabelPdfUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new GetShippingLabelPdfUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller with an existing repository skip the provider; get() routes through here as
   * well.
   */
  public static GetShippingLabelPdfUseCase newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new GetShippingLabelPdfUseCase(repository);
  }
}
