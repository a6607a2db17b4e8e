/*
 * Supplies ResendActivationEmailUseCase objects by resolving a single AccountRepository provider
 * and passing the result to the use case constructor. create wraps the provider once, and each get
 * then builds a fresh use case. newInstance skips the provider when the repository is already at
 * hand.
 */
package fr.ixvator.usecases.accountusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.account.AccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResendActivationEmailUseCase_Factory implements Factory<ResendActivationEmailUseCase> {
  public final Provider<AccountRepository> accountRepositoryErrorProvider;

  public ResendActivationEmailUseCase_Factory(
      Provider<AccountRepository> accountRepositoryErrorProvider) {
    this.accountRepositoryErrorProvider = accountRepositoryErrorProvider;
  }

  @Override
  public ResendActivationEmailUseCase get() {
    // The provider is resolved anew on each call, so whether the same repository comes back
    // depends on that binding's own scope.
    return newInstance(accountRepositoryErrorProvider.get());
  }

  public static ResendActivationEmailUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryErrorProvider) {
    return new ResendActivationEmailUseCase_Factory(accountRepositoryErrorProvider);
  }

  public static ResendActivationEmailUseCase newInstance(
      AccountRepository accountRepositoryError) {
    return new ResendActivationEmailUseCase(accountRepositoryError);
  }
}
