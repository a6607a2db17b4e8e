/*
 * Supplies an EscrowExtraDepositFieldsUseCase that wraps an EscrowAccountRepository. The
 * repository Provider is stored by create or by the constructor and read only inside get, which
 * delegates to newInstance. Each get call therefore builds a fresh use case around whatever the
 * Provider returns at that moment.
 */
package fr.ixvator.usecases.extracontactfields.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.EscrowAccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EscrowExtraDepositFieldsUseCase_Factory implements Factory<EscrowExtraDepositFieldsUseCase> {
  public final Provider<EscrowAccountRepository> escrowAccountRepositoryProvider;

  public EscrowExtraDepositFieldsUseCase_Factory(
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider) {
    this.escrowAccountRepositoryProvider = escrowAccountRepositoryProvider;
  }

  @Override
  public EscrowExtraDepositFieldsUseCase get() {
    // Nothing is cached here: two get calls give two distinct use case objects even when the
    // Provider returns the same repository.
    return newInstance(escrowAccountRepositoryProvider.get());
  }

  public static EscrowExtraDepositFieldsUseCase_Factory create(
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider) {
    return new EscrowExtraDepositFieldsUseCase_Factory(escrowAccountRepositoryProvider);
  }

  public static EscrowExtraDepositFieldsUseCase newInstance(
      EscrowAccountRepository escrowAccountRepository) {
    return new EscrowExtraDepositFieldsUseCase(escrowAccountRepository);
  }
}
