/*
 * Builds DepositCongratulationUseCase from the user repository, the escrow account repository and
 * the category-opening use case. The constructor and create only store providers. get() pulls one
 * value from each, in that order, and newInstance passes them positionally to the use case
 * constructor, so every get() returns a new use case.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.EscrowAccountRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DepositCongratulationUseCase_Factory implements Factory<DepositCongratulationUseCase> {
  /**
   * Read only inside get(), so building this factory creates no repository.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<EscrowAccountRepository> escrowAccountRepositoryProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  public DepositCongratulationUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.escrowAccountRepositoryProvider = escrowAccountRepositoryProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
  }

  @Override
  public DepositCongratulationUseCase get() {
    // The three provider calls run in field order; an exception from any of them stops the work
    // before the use case exists.
    return newInstance(userRepositoryProvider.get(), escrowAccountRepositoryProvider.get(), categoryOpeningUseCaseProvider.get());
  }

  public static DepositCongratulationUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider) {
    return new DepositCongratulationUseCase_Factory(userRepositoryProvider, escrowAccountRepositoryProvider, categoryOpeningUseCaseProvider);
  }

  /**
   * Static, so callers holding ready instances can create the use case without any provider.
   */
  public static DepositCongratulationUseCase newInstance(UserRepository userRepository,
      EscrowAccountRepository escrowAccountRepository,
      CategoryOpeningUseCase categoryOpeningUseCase) {
    return new DepositCongratulationUseCase(userRepository, escrowAccountRepository, categoryOpeningUseCase);
  }
}
