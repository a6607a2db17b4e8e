/*
 * Supplies an EmailCheckerHandler by passing an EmailValidUseCase to
 * LoginStateReducerModule.provideIsEmailValid. get resolves the use case from its provider on each
 * call and delegates to the static provideIsEmailValid. No instance is kept between calls, so
 * scoping is left to whatever wraps this factory.
 */
package fr.ixvator.features.login.compose.login.reducer;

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
    "KotlinInternalInJava"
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
    // A new use case lookup and a new module call happen on every get; the provider decides
    // whether the use case itself is shared.
    return provideIsEmailValid(module, emailValidUseCaseProvider.get());
  }

  public static LoginStateReducerModule_ProvideIsEmailValidFactory create(
      LoginStateReducerModule module, Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    return new LoginStateReducerModule_ProvideIsEmailValidFactory(module, emailValidUseCaseProvider);
  }

  public static EmailCheckerHandler provideIsEmailValid(LoginStateReducerModule instance,
      EmailValidUseCase emailValidUseCase) {
    // A null result from the module method is turned into an exception here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIsEmailValid(emailValidUseCase));
  }
}
