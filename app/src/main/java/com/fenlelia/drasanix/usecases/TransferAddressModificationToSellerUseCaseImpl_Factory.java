/*
 * Supplies TransferAddressModificationToSellerUseCaseImpl instances through Dagger's Factory
 * interface. The static create method stores a DrasaNixRepository provider. get then asks that
 * provider for a repository and forwards it to newInstance, a plain constructor call that also
 * works without any provider.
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
public final class TransferAddressModificationToSellerUseCaseImpl_Factory implements Factory<TransferAddressModificationToSellerUseCaseImpl> {
  public final Provider<DrasaNixRepository> drasaNixRepositoryProvider;

  public TransferAddressModificationToSellerUseCaseImpl_Factory(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    this.drasaNixRepositoryProvider = drasaNixRepositoryProvider;
  }

  @Override
  public TransferAddressModificationToSellerUseCaseImpl get() {
    // The provider is asked on every call, not once at construction, so whether repositories are
    // shared depends on that binding's scope, not on this factory.
    return newInstance(drasaNixRepositoryProvider.get());
  }

  public static TransferAddressModificationToSellerUseCaseImpl_Factory create(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    return new TransferAddressModificationToSellerUseCaseImpl_Factory(drasaNixRepositoryProvider);
  }

  public static TransferAddressModificationToSellerUseCaseImpl newInstance(
      DrasaNixRepository drasaNixRepository) {
    return new TransferAddressModificationToSellerUseCaseImpl(drasaNixRepository);
  }
}
