/*
 * Creates a WalletExtraDepositFieldsUseCase from two collaborators, a HasWalletUseCase and a
 * CreateWalletAsyncUseCase. Both Providers are captured at construction and resolved together on
 * each get call. They are then passed to newInstance in that fixed order.
 */
package fr.ixvator.usecases.extracontactfields.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.wallet.CreateWalletAsyncUseCase;
import fr.ixvator.domains.wallet.HasWalletUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletExtraDepositFieldsUseCase_Factory implements Factory<WalletExtraDepositFieldsUseCase> {
  public final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  public final Provider<CreateWalletAsyncUseCase> createWalletUseCaseProvider;

  public WalletExtraDepositFieldsUseCase_Factory(
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<CreateWalletAsyncUseCase> createWalletUseCaseProvider) {
    this.hasWalletUseCaseProvider = hasWalletUseCaseProvider;
    this.createWalletUseCaseProvider = createWalletUseCaseProvider;
  }

  @Override
  public WalletExtraDepositFieldsUseCase get() {
    // The has-wallet provider is read before the create-wallet provider because Java evaluates
    // arguments left to right. Each call builds a new use case, and any sharing of its
    // collaborators depends only on what the two providers return.
    return newInstance(hasWalletUseCaseProvider.get(), createWalletUseCaseProvider.get());
  }

  public static WalletExtraDepositFieldsUseCase_Factory create(
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<CreateWalletAsyncUseCase> createWalletUseCaseProvider) {
    return new WalletExtraDepositFieldsUseCase_Factory(hasWalletUseCaseProvider, createWalletUseCaseProvider);
  }

  public static WalletExtraDepositFieldsUseCase newInstance(HasWalletUseCase hasWalletUseCase,
      CreateWalletAsyncUseCase createWalletUseCase) {
    return new WalletExtraDepositFieldsUseCase(hasWalletUseCase, createWalletUseCase);
  }
}
