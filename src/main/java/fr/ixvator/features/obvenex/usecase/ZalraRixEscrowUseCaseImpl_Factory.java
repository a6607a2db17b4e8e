/*
 * Builds ZalraRixEscrowUseCaseImpl from an EscrowAccountRepository and a Boolean flag bound under
 * the UserIsPart qualifier, which the QualifierMetadata lists. get resolves both providers and
 * passes them to newInstance, which calls the constructor.
 */
package fr.ixvator.features.obvenex.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.account.EscrowAccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserIsPart"
})
@DaggerGenerated
public final class ZalraRixEscrowUseCaseImpl_Factory implements Factory<ZalraRixEscrowUseCaseImpl> {
  public final Provider<EscrowAccountRepository> escrowRepositoryProvider;

  // The flag is a boxed Boolean because Provider needs an object type. The qualifier separates
  // this flag from any other Boolean binding.
  public final Provider<Boolean> isUserPartProvider;

  public ZalraRixEscrowUseCaseImpl_Factory(
      Provider<EscrowAccountRepository> escrowRepositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    this.escrowRepositoryProvider = escrowRepositoryProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public ZalraRixEscrowUseCaseImpl get() {
    // The Boolean is auto-unboxed into newInstance's boolean parameter, so a null from the
    // provider throws NullPointerException at this call.
    return newInstance(escrowRepositoryProvider.get(), isUserPartProvider.get());
  }

  public static ZalraRixEscrowUseCaseImpl_Factory create(
      Provider<EscrowAccountRepository> escrowRepositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    return new ZalraRixEscrowUseCaseImpl_Factory(escrowRepositoryProvider, isUserPartProvider);
  }

  public static ZalraRixEscrowUseCaseImpl newInstance(EscrowAccountRepository escrowRepository,
      boolean isUserPart) {
    return new ZalraRixEscrowUseCaseImpl(escrowRepository, isUserPart);
  }
}
