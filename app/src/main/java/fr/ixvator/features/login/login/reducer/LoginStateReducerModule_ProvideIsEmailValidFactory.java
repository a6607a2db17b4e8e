/*
 * Builds the EmailCheckerHandler binding by passing an EmailValidUseCase into
 * LoginStateReducerModule.provideIsEmailValid. The module is held for the life of the factory,
 * while the use case is pulled from its provider inside get. Each lookup therefore asks the module
 * for a handler again, unless a scope wraps this factory.
 */
package fr.ixvator.features.login.login.reducer;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginStateReducerModule_ProvideIsEmailValidFactory implements Factory<EmailCheckerHandler> {
  public final LoginStateReducerModule module;

  public final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  public LoginStateReducerModule_ProvideIsEmailValidFactory(LoginStateReducerModule module,
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    this.module = module;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
  }

  @Override
  public EmailCheckerHandler get() {
    // The use case is resolved at call time rather than at construction, so its sharing follows
    // the scope of emailValidUseCaseProvider.
    return provideIsEmailValid(module, emailValidUseCaseProvider.get());
  }

  public static LoginStateReducerModule_ProvideIsEmailValidFactory create(
      LoginStateReducerModule module, Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    return new LoginStateReducerModule_ProvideIsEmailValidFactory(module, emailValidUseCaseProvider);
  }

  public static EmailCheckerHandler provideIsEmailValid(LoginStateReducerModule instance,
      EmailValidUseCase emailValidUseCase) {
    // A null return from the module is rejected here with an exception instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideIsEmailValid(emailValidUseCase));
  }
}
