/*
 * Wires a RemoveContactStepUseCase to a GetUserUseCase, an EscrowAccountRepository, a
 * CategoryOpeningUseCase, an AdDeposit and a CheckPoliciesUseCase. The five providers given to
 * create or the constructor land in public final fields. Every get() pulls one value from each
 * provider, in constructor-parameter order, and passes them to newInstance to build the use case.
 * The factory keeps no other state, so repeated calls each reflect what the providers return at
 * that time.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.repositories.escrow.EscrowAccountRepository;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;
import fr.ixvator.usecases.checkpolicies.CheckPoliciesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveContactStepUseCase_Factory implements Factory<RemoveContactStepUseCase> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<EscrowAccountRepository> escrowAccountRepositoryProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider;

  public RemoveContactStepUseCase_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<AdDeposit> adDepositProvider,
      Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.escrowAccountRepositoryProvider = escrowAccountRepositoryProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.adDepositProvider = adDepositProvider;
    this.checkPoliciesUseCaseProvider = checkPoliciesUseCaseProvider;
  }

  @Override
  public RemoveContactStepUseCase get() {
    // Providers are called left to right: user, escrow repository, category opening, deposit,
    // policies. If the escrow repository provider throws, for example, the deposit and policy
    // providers are never reached and no RemoveContactStepUseCase is created.
    return newInstance(getUserUseCaseProvider.get(), escrowAccountRepositoryProvider.get(), categoryOpeningUseCaseProvider.get(), adDepositProvider.get(), checkPoliciesUseCaseProvider.get());
  }

  public static RemoveContactStepUseCase_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EscrowAccountRepository> escrowAccountRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<AdDeposit> adDepositProvider,
      Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider) {
    return new RemoveContactStepUseCase_Factory(getUserUseCaseProvider, escrowAccountRepositoryProvider, categoryOpeningUseCaseProvider, adDepositProvider, checkPoliciesUseCaseProvider);
  }

  // Here the AdDeposit is the fourth parameter, matching this constructor, unlike the other
  // factories where it comes first. Direct callers must follow this order.
  public static RemoveContactStepUseCase newInstance(GetUserUseCase getUserUseCase,
      EscrowAccountRepository escrowAccountRepository,
      CategoryOpeningUseCase categoryOpeningUseCase, AdDeposit adDeposit,
      CheckPoliciesUseCase checkPoliciesUseCase) {
    return new RemoveContactStepUseCase(getUserUseCase, escrowAccountRepository, categoryOpeningUseCase, adDeposit, checkPoliciesUseCase);
  }
}
