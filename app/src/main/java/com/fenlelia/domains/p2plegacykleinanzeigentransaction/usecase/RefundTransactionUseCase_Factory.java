/*
 * Creates RefundTransactionUseCase objects for Dagger from a P2PLegacyKleinanzeigenRepository
 * provider. The static create() builds the factory, and get() builds each use case through
 * newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefundTransactionUseCase_Factory implements Factory<RefundTransactionUseCase> {
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public RefundTransactionUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundTransactionUseCase get() {
    // The repository is fetched from the provider when this is called, not when the factory was
    // built. A new use case wraps it on each call.
    return newInstance(repositoryProvider.get());
  }

  public static RefundTransactionUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    // Only stores the provider; nothing is resolved yet.
    return new RefundTransactionUseCase_Factory(repositoryProvider);
  }

  public static RefundTransactionUseCase newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new RefundTransactionUseCase(repository);
  }
}
