/*
 * Builds GetReturnAddressUseCaseImpl objects for Dagger. The static create method wraps a
 * DrasaNixRepository provider in this factory, and each get call pulls one repository from that
 * provider and passes it to newInstance, which calls the constructor. The provider is the only
 * state, and it is fixed when the factory is built.
 */
package com.fenlelia.drasanix.usecases;

import com.fenlelia.drasanix.repositories.DrasaNixRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReturnAddressUseCaseImpl_Factory implements Factory<GetReturnAddressUseCaseImpl> {
  public final Provider<DrasaNixRepository> drasaNixRepositoryProvider;

  public GetReturnAddressUseCaseImpl_Factory(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    this.drasaNixRepositoryProvider = drasaNixRepositoryProvider;
  }

  @Override
  public GetReturnAddressUseCaseImpl get() {
    // Nothing is cached here, so two get calls give two distinct use cases, even if they share one
    // repository.
    return newInstance(drasaNixRepositoryProvider.get());
  }

  public static GetReturnAddressUseCaseImpl_Factory create(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    return new GetReturnAddressUseCaseImpl_Factory(drasaNixRepositoryProvider);
  }

  public static GetReturnAddressUseCaseImpl newInstance(
      DrasaNixRepository drasaNixRepository) {
    return new GetReturnAddressUseCaseImpl(drasaNixRepository);
  }
}
