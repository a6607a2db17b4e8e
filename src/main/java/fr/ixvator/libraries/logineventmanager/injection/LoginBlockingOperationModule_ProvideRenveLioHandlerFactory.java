/*
 * Feeds a RenveLioUseCaseOld and a SavedSearchUseCase to LoginBlockingOperationModule's INSTANCE
 * to build a RenveLioHandler. create stores both providers once; get() fetches them and forwards
 * to the static provideRenveLioHandler, which also serves callers that already hold both use
 * cases. Nothing is kept between calls, so each get() returns whatever the module method returns
 * at that moment.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.handlers.RenveLioHandler;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;

import javax.inject.Provider;

/**
 * Binds RenveLioHandler from two use cases, both resolved each time get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginBlockingOperationModule_ProvideRenveLioHandlerFactory implements Factory<RenveLioHandler> {
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseOldProvider;

  public final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public LoginBlockingOperationModule_ProvideRenveLioHandlerFactory(
      Provider<RenveLioUseCaseOld> renveLioUseCaseOldProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.renveLioUseCaseOldProvider = renveLioUseCaseOldProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public RenveLioHandler get() {
    // Arguments are evaluated left to right, the old use case first, so a failure in the first
    // provider skips resolving the second.
    return provideRenveLioHandler(renveLioUseCaseOldProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static LoginBlockingOperationModule_ProvideRenveLioHandlerFactory create(
      Provider<RenveLioUseCaseOld> renveLioUseCaseOldProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new LoginBlockingOperationModule_ProvideRenveLioHandlerFactory(renveLioUseCaseOldProvider, savedSearchUseCaseProvider);
  }

  public static RenveLioHandler provideRenveLioHandler(RenveLioUseCaseOld renveLioUseCaseOld,
      SavedSearchUseCase savedSearchUseCase) {
    // Null results from the module method are rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoginBlockingOperationModule.INSTANCE.provideRenveLioHandler(renveLioUseCaseOld, savedSearchUseCase));
  }
}
