/*
 * Builds GetBankAccountsUseCase instances from a user id string and an EscrowAccountRepository,
 * each fetched from its provider when get() runs and passed to the constructor through
 * newInstance.
 */
package fr.ixvator.usecases.accountibanusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.EscrowAccountRepository;

import javax.inject.Provider;

/**
 * The qualifier recorded here is UserId, so the String reaching userIdProvider is the binding
 * tagged with that qualifier, not any unqualified String in the graph.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class GetBankAccountsUseCase_Factory implements Factory<GetBankAccountsUseCase> {
  /**
   * Asked again on every get(), so each new use case receives whatever user id the binding yields
   * at that moment.
   */
  public final Provider<String> userIdProvider;

  public final Provider<EscrowAccountRepository> escrowAccountRepositoryProvider;

  public GetBankAccountsUseCase_Factory(Provider<String> userIdProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.escrowAccountRepositoryProvider = escrowAccountRepositoryProvider;
  }

  @Override
  public GetBankAccountsUseCase get() {
    return newInstance(userIdProvider.get(), escrowAccountRepositoryProvider.get());
  }

  public static GetBankAccountsUseCase_Factory create(Provider<String> userIdProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider) {
    return new GetBankAccountsUseCase_Factory(userIdProvider, escrowAccountRepositoryProvider);
  }

  public static GetBankAccountsUseCase newInstance(String userId,
      EscrowAccountRepository escrowAccountRepository) {
    return new GetBankAccountsUseCase(userId, escrowAccountRepository);
  }
}
