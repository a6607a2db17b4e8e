/*
 * Supplies GetEWalletPayoutStatusUseCase from the current user id and an escrow account
 * repository. get resolves both providers and passes the plain values to newInstance, which holds
 * the only constructor call.
 */
package fr.ixvator.usecases.ewallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.EscrowAccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class GetEWalletPayoutStatusUseCase_Factory implements Factory<GetEWalletPayoutStatusUseCase> {
  /**
   * Qualified by UserId, so it draws on that qualified String binding and not on any other String
   * in the graph.
   */
  public final Provider<String> userIdProvider;

  public final Provider<EscrowAccountRepository> escrowAccountRepositoryProvider;

  public GetEWalletPayoutStatusUseCase_Factory(Provider<String> userIdProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.escrowAccountRepositoryProvider = escrowAccountRepositoryProvider;
  }

  @Override
  public GetEWalletPayoutStatusUseCase get() {
    // The user id is resolved here as a plain String, so each built instance keeps the id that was
    // current at construction; calling get again is what picks up a different one.
    return newInstance(userIdProvider.get(), escrowAccountRepositoryProvider.get());
  }

  public static GetEWalletPayoutStatusUseCase_Factory create(Provider<String> userIdProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider) {
    return new GetEWalletPayoutStatusUseCase_Factory(userIdProvider, escrowAccountRepositoryProvider);
  }

  public static GetEWalletPayoutStatusUseCase newInstance(String userId,
      EscrowAccountRepository escrowAccountRepository) {
    return new GetEWalletPayoutStatusUseCase(userId, escrowAccountRepository);
  }
}
