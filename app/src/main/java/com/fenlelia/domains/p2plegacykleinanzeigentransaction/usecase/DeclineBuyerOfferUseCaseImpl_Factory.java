/*
 * Produces DeclineBuyerOfferUseCaseImpl instances whose only dependency, a
 * P2PLegacyKleinanzeigenRepository, is fetched from a Provider every time get() runs. Because
 * newInstance always uses new, callers never receive a shared object from this class.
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
public final class DeclineBuyerOfferUseCaseImpl_Factory implements Factory<DeclineBuyerOfferUseCaseImpl> {
  /**
   * Kept as a Provider so repository creation waits for the first get().
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public DeclineBuyerOfferUseCaseImpl_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeclineBuyerOfferUseCaseImpl get() {
    // No null check occurs here; the provider's result goes straight into the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static DeclineBuyerOfferUseCaseImpl_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new DeclineBuyerOfferUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Used by get() and by any caller that already has the repository.
   */
  public static DeclineBuyerOfferUseCaseImpl newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new DeclineBuyerOfferUseCaseImpl(repository);
  }
}
