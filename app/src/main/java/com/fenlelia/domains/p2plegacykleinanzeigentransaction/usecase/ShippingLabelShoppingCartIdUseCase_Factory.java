/*
 * Wires ShippingLabelShoppingCartIdUseCase into Dagger. create() wraps a repository provider in
 * the factory, and get() resolves that provider and passes the repository to newInstance, which
 * calls the constructor.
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
public final class ShippingLabelShoppingCartIdUseCase_Factory implements Factory<ShippingLabelShoppingCartIdUseCase> {
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public ShippingLabelShoppingCartIdUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShippingLabelShoppingCartIdUseCase get() {
    // Resolution waits until this call, so the provider is consulted once for each use case
    // requested.
    return newInstance(repositoryProvider.get());
  }

  public static ShippingLabelShoppingCartIdUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new ShippingLabelShoppingCartIdUseCase_Factory(repositoryProvider);
  }

  // Holds the single construction step, so get() and any caller that already has a repository
  // build use cases the same way.
  public static ShippingLabelShoppingCartIdUseCase newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new ShippingLabelShoppingCartIdUseCase(repository);
  }
}
