/*
 * A Dagger factory that produces an EmailCheckerHandler. get takes an EmailValidUseCase from its
 * provider and passes it to the static provideEmailCheckerHandler, which calls the module method
 * and rejects a null result.
 */
package fr.ixvator.features.accountemailpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountusecase.EmailValidUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountEmailPartViewModelModule_ProvideEmailCheckerHandlerFactory implements Factory<EmailCheckerHandler> {
  public final AccountEmailPartViewModelModule module;

  public final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  public AccountEmailPartViewModelModule_ProvideEmailCheckerHandlerFactory(
      AccountEmailPartViewModelModule module,
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    this.module = module;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
  }

  @Override
  public EmailCheckerHandler get() {
    // Nothing is cached here. Each call asks the provider again and runs the module method again,
    // so any reuse of one handler depends on how the component holds this factory.
    return provideEmailCheckerHandler(module, emailValidUseCaseProvider.get());
  }

  public static AccountEmailPartViewModelModule_ProvideEmailCheckerHandlerFactory create(
      AccountEmailPartViewModelModule module,
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    return new AccountEmailPartViewModelModule_ProvideEmailCheckerHandlerFactory(module, emailValidUseCaseProvider);
  }

  public static EmailCheckerHandler provideEmailCheckerHandler(
      AccountEmailPartViewModelModule instance, EmailValidUseCase emailValidUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailCheckerHandler(emailValidUseCase));
  }
}
