/*
 * Supplies AccountPhoneNumberHandler by delegating to the module: get() fetches an
 * AccountPhoneNumberUseCase from its provider and passes it to provideAccountPhoneNumberHandler,
 * which calls the method on the shared INSTANCE and checks the result. Nothing is cached, so each
 * get() runs the module method again.
 */
package fr.ixvator.usecases.ralnera.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase;

import javax.inject.Provider;

/**
 * Wraps a module provides method rather than a constructor, so the handler comes from
 * RalneraModule.INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalneraModule_ProvideAccountPhoneNumberHandlerFactory implements Factory<AccountPhoneNumberHandler> {
  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public RalneraModule_ProvideAccountPhoneNumberHandlerFactory(
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
  }

  @Override
  public AccountPhoneNumberHandler get() {
    return provideAccountPhoneNumberHandler(accountPhoneNumberUseCaseProvider.get());
  }

  public static RalneraModule_ProvideAccountPhoneNumberHandlerFactory create(
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    return new RalneraModule_ProvideAccountPhoneNumberHandlerFactory(accountPhoneNumberUseCaseProvider);
  }

  public static AccountPhoneNumberHandler provideAccountPhoneNumberHandler(
      AccountPhoneNumberUseCase accountPhoneNumberUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not declared nullable; without it a null handler would reach
    // injection sites unnoticed.
    return Preconditions.checkNotNullFromProvides(RalneraModule.INSTANCE.provideAccountPhoneNumberHandler(accountPhoneNumberUseCase));
  }
}
