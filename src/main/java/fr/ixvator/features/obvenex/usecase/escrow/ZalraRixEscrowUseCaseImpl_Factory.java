/*
 * Creates ZalraRixEscrowUseCaseImpl from an escrow account repository provider and a Boolean
 * provider qualified by UserIsPart. get resolves both at once, so the flag is fixed when each
 * instance is built and does not follow later changes to what the provider returns.
 */
package fr.ixvator.features.obvenex.usecase.escrow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.account.EscrowAccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class ZalraRixEscrowUseCaseImpl_Factory implements Factory<ZalraRixEscrowUseCaseImpl> {
  public final Provider<EscrowAccountRepository> escrowRepositoryProvider;

  public final Provider<Boolean> isUserPartProvider;

  public ZalraRixEscrowUseCaseImpl_Factory(
      Provider<EscrowAccountRepository> escrowRepositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    this.escrowRepositoryProvider = escrowRepositoryProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public ZalraRixEscrowUseCaseImpl get() {
    // isUserPartProvider returns a Boolean that is unboxed into the primitive boolean parameter of
    // newInstance. If the provider yields null, this line throws a NullPointerException before the
    // use case is built.
    return newInstance(escrowRepositoryProvider.get(), isUserPartProvider.get());
  }

  public static ZalraRixEscrowUseCaseImpl_Factory create(
      Provider<EscrowAccountRepository> escrowRepositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    return new ZalraRixEscrowUseCaseImpl_Factory(escrowRepositoryProvider, isUserPartProvider);
  }

  /**
   * This method takes a primitive boolean, so direct callers cannot pass null for the flag.
   */
  public static ZalraRixEscrowUseCaseImpl newInstance(
      EscrowAccountRepository escrowRepository, boolean isUserPart) {
    return new ZalraRixEscrowUseCaseImpl(escrowRepository, isUserPart);
  }
}
