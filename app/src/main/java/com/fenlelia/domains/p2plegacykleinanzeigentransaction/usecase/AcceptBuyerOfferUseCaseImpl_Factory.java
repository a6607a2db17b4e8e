/*
 * Builds AcceptBuyerOfferUseCaseImpl by asking a Provider for the P2PLegacyKleinanzeigenRepository
 * at each get() call and passing it to the constructor. No instance is kept, so every request
 * produces a new use case.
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
public final class AcceptBuyerOfferUseCaseImpl_Factory implements Factory<AcceptBuyerOfferUseCaseImpl> {
  /**
   * Unresolved until get(), so creating this factory does not build the repository.
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public AcceptBuyerOfferUseCaseImpl_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptBuyerOfferUseCaseImpl get() {
    // One repository request per call; whatever the provider returns is passed on unchecked.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptBuyerOfferUseCaseImpl_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new AcceptBuyerOfferUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository; get() uses it too.
   */
  public static AcceptBuyerOfferUseCaseImpl newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new AcceptBuyerOfferUseCaseImpl(repository);
  }
}
