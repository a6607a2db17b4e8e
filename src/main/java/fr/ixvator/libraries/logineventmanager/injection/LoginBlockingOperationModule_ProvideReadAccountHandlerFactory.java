/*
 * Turns an AccountUseCase into a ReadAccountHandler by delegating to the provideReadAccountHandler
 * method of LoginBlockingOperationModule's INSTANCE. The container keeps the factory from create
 * and calls get() per request, with no caching here.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.handlers.ReadAccountHandler;
import fr.ixvator.usecases.accountusecase.AccountUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginBlockingOperationModule_ProvideReadAccountHandlerFactory implements Factory<ReadAccountHandler> {
  public final Provider<AccountUseCase> accountUseCaseProvider;

  public LoginBlockingOperationModule_ProvideReadAccountHandlerFactory(
      Provider<AccountUseCase> accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public ReadAccountHandler get() {
    // A new AccountUseCase is requested from its provider on each call.
    return provideReadAccountHandler(accountUseCaseProvider.get());
  }

  public static LoginBlockingOperationModule_ProvideReadAccountHandlerFactory create(
      Provider<AccountUseCase> accountUseCaseProvider) {
    return new LoginBlockingOperationModule_ProvideReadAccountHandlerFactory(accountUseCaseProvider);
  }

  public static ReadAccountHandler provideReadAccountHandler(
      AccountUseCase accountUseCase) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(LoginBlockingOperationModule.INSTANCE.provideReadAccountHandler(accountUseCase));
  }
}
