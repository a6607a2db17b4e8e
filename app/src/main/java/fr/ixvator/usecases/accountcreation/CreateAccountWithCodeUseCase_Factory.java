/*
 * Supplies CreateAccountWithCodeUseCase to Dagger from one AccountCreationRepository provider. get
 * resolves the repository and hands it to newInstance, which can also be called directly when the
 * repository is already at hand.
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
public final class CreateAccountWithCodeUseCase_Factory implements Factory<CreateAccountWithCodeUseCase> {
  private final Provider<AccountCreationRepository> repositoryProvider;

  public CreateAccountWithCodeUseCase_Factory(
      Provider<AccountCreationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAccountWithCodeUseCase get() {
    // Nothing is cached here: every get resolves the provider again and constructs a fresh use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAccountWithCodeUseCase_Factory create(
      Provider<AccountCreationRepository> repositoryProvider) {
    return new CreateAccountWithCodeUseCase_Factory(repositoryProvider);
  }

  public static CreateAccountWithCodeUseCase newInstance(AccountCreationRepository repository) {
    return new CreateAccountWithCodeUseCase(repository);
  }
}
