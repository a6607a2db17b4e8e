/*
 * Supplies ValidateAccountCreationUseCase to Dagger from a single AccountCreationRepository
 * provider, which get resolves before delegating to newInstance.
 */
package fr.ixvator.usecases.accountcreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.accountcreation.AccountCreationRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateAccountCreationUseCase_Factory implements Factory<ValidateAccountCreationUseCase> {
  private final Provider<AccountCreationRepository> repositoryProvider;

  public ValidateAccountCreationUseCase_Factory(
      Provider<AccountCreationRepository> repositoryProvider) {
    // Storing the provider rather than a repository defers resolving the repository until get is
    // called.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateAccountCreationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidateAccountCreationUseCase_Factory create(
      Provider<AccountCreationRepository> repositoryProvider) {
    return new ValidateAccountCreationUseCase_Factory(repositoryProvider);
  }

  public static ValidateAccountCreationUseCase newInstance(AccountCreationRepository repository) {
    // Static entry point the component can use to build the use case without a factory object.
    return new ValidateAccountCreationUseCase(repository);
  }
}
