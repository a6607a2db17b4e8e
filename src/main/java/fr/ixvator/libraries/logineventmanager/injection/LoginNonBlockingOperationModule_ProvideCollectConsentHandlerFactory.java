/*
 * Wraps a CollectConsentUseCase in a CollectConsentHandler by calling
 * LoginNonBlockingOperationModule's INSTANCE. The stored provider is consulted on every get(), and
 * the static provideCollectConsentHandler does the null-checked delegation, so code that already
 * holds a use case can call it directly.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.handlers.CollectConsentHandler;
import fr.ixvator.usecases.collectconsent.CollectConsentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNonBlockingOperationModule_ProvideCollectConsentHandlerFactory implements Factory<CollectConsentHandler> {
  public final Provider<CollectConsentUseCase> collectConsentUseCaseProvider;

  public LoginNonBlockingOperationModule_ProvideCollectConsentHandlerFactory(
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider) {
    this.collectConsentUseCaseProvider = collectConsentUseCaseProvider;
  }

  @Override
  public CollectConsentHandler get() {
    // No result is cached, so two get() calls return whatever two module calls return.
    return provideCollectConsentHandler(collectConsentUseCaseProvider.get());
  }

  public static LoginNonBlockingOperationModule_ProvideCollectConsentHandlerFactory create(
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider) {
    return new LoginNonBlockingOperationModule_ProvideCollectConsentHandlerFactory(collectConsentUseCaseProvider);
  }

  public static CollectConsentHandler provideCollectConsentHandler(
      CollectConsentUseCase collectConsentUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // keeping the binding non-null.
    return Preconditions.checkNotNullFromProvides(LoginNonBlockingOperationModule.INSTANCE.provideCollectConsentHandler(collectConsentUseCase));
  }
}
