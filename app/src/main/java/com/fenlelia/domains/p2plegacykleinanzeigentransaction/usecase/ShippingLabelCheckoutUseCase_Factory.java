/*
 * Provides ShippingLabelCheckoutUseCase objects. One repository provider is stored at construction
 * and read on each get(), and its result goes to the use case's single-argument constructor.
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
public final class ShippingLabelCheckoutUseCase_Factory implements Factory<ShippingLabelCheckoutUseCase> {
  // Public and final, and set once in the constructor. It is the only dependency this factory
  // needs.
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public ShippingLabelCheckoutUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShippingLabelCheckoutUseCase get() {
    // Calling get() twice yields two distinct use cases, since newInstance always uses new. They
    // share a repository only if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static ShippingLabelCheckoutUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new ShippingLabelCheckoutUseCase_Factory(repositoryProvider);
  }

  public static ShippingLabelCheckoutUseCase newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new ShippingLabelCheckoutUseCase(repository);
  }
}
