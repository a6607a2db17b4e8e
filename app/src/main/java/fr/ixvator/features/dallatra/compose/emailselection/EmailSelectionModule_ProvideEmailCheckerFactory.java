/*
 * Supplies an EmailCheckerHandler to the dependency graph by taking an EmailValidUseCase from its
 * provider and passing it to the module's provideEmailChecker method, with a null check on the
 * result.
 */
package fr.ixvator.features.dallatra.compose.emailselection;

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
public final class EmailSelectionModule_ProvideEmailCheckerFactory implements Factory<EmailCheckerHandler> {
  public final EmailSelectionModule module;

  public final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  public EmailSelectionModule_ProvideEmailCheckerFactory(EmailSelectionModule module,
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    this.module = module;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
  }

  @Override
  public EmailCheckerHandler get() {
    // The use case is resolved on every get call, so the provider's own scoping decides whether
    // handlers share one.
    return provideEmailChecker(module, emailValidUseCaseProvider.get());
  }

  public static EmailSelectionModule_ProvideEmailCheckerFactory create(EmailSelectionModule module,
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    return new EmailSelectionModule_ProvideEmailCheckerFactory(module, emailValidUseCaseProvider);
  }

  public static EmailCheckerHandler provideEmailChecker(EmailSelectionModule instance,
      EmailValidUseCase emailValidUseCase) {
    // A null return from the module method fails here with a NullPointerException before it can
    // reach injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailChecker(emailValidUseCase));
  }
}
