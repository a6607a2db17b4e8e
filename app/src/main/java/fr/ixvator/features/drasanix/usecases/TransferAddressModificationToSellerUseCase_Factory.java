/*
 * Supplies TransferAddressModificationToSellerUseCase to the Dagger graph along the same path as
 * the other use-case factories in this package. create stores a DrasaNixRepository provider, get()
 * resolves it, and newInstance constructs a new use case on every call.
 */
package fr.ixvator.features.drasanix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.drasanix.repository.DrasaNixRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAddressModificationToSellerUseCase_Factory implements Factory<TransferAddressModificationToSellerUseCase> {
  /**
   * This is the only dependency, and it is read on each get() call, never in the constructor.
   */
  public final Provider<DrasaNixRepository> drasaNixRepositoryProvider;

  public TransferAddressModificationToSellerUseCase_Factory(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    this.drasaNixRepositoryProvider = drasaNixRepositoryProvider;
  }

  @Override
  public TransferAddressModificationToSellerUseCase get() {
    return newInstance(drasaNixRepositoryProvider.get());
  }

  public static TransferAddressModificationToSellerUseCase_Factory create(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    return new TransferAddressModificationToSellerUseCase_Factory(drasaNixRepositoryProvider);
  }

  /**
   * Callers with a repository already in hand can build the use case directly here, skipping the
   * provider.
   */
  public static TransferAddressModificationToSellerUseCase newInstance(
      DrasaNixRepository drasaNixRepository) {
    return new TransferAddressModificationToSellerUseCase(drasaNixRepository);
  }
}
