/*
 * Supplies the EmailCheckerHandler by delegating to
 * EmailSelectionViewModelModule.provideEmailChecker, passing it an EmailValidUseCase freshly
 * requested on each get(). Nothing is cached here, so each get() calls the module method again;
 * any reuse depends on what the module method and the EmailValidUseCase provider return.
 */
package fr.ixvator.features.dallatra.emailselection;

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
    "rawtypes"
})
public final class EmailSelectionViewModelModule_ProvideEmailCheckerFactory implements Factory<EmailCheckerHandler> {
  public final EmailSelectionViewModelModule module;

  public final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  public EmailSelectionViewModelModule_ProvideEmailCheckerFactory(
      EmailSelectionViewModelModule module,
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    this.module = module;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
  }

  @Override
  public EmailCheckerHandler get() {
    return provideEmailChecker(module, emailValidUseCaseProvider.get());
  }

  public static EmailSelectionViewModelModule_ProvideEmailCheckerFactory create(
      EmailSelectionViewModelModule module,
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    return new EmailSelectionViewModelModule_ProvideEmailCheckerFactory(module, emailValidUseCaseProvider);
  }

  public static EmailCheckerHandler provideEmailChecker(EmailSelectionViewModelModule instance,
      EmailValidUseCase emailValidUseCase) {
    // A provides method must not return null: checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so the failure surfaces here rather than
    // later in the code that uses the handler.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailChecker(emailValidUseCase));
  }
}
