/*
 * Creates EditAddressUseCase objects on demand, resolving the P2PLegacyKleinanzeigenRepository
 * from its Provider on each get() call. Each call yields a distinct use case.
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
public final class EditAddressUseCase_Factory implements Factory<EditAddressUseCase> {
  /**
   * Not called at construction time, so building the factory has no side effects on the
   * repository.
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public EditAddressUseCase_Factory(Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditAddressUseCase get() {
    // A fresh repository request and a fresh use case on every invocation.
    return newInstance(repositoryProvider.get());
  }

  public static EditAddressUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new EditAddressUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct path taking an already resolved repository.
   */
  public static EditAddressUseCase newInstance(P2PLegacyKleinanzeigenRepository repository) {
    return new EditAddressUseCase(repository);
  }
}
