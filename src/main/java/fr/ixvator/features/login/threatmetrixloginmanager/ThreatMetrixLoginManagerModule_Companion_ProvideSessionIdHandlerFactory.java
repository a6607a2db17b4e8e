/*
 * Supplies SessionIdHandler to Dagger by delegating to the companion provideSessionIdHandler
 * method of ThreatMetrixLoginManagerModule. That method receives a LoginUseCase taken from the
 * stored provider. get chains the provider lookup into the static provideSessionIdHandler, which
 * null-checks the module's result before returning it.
 */
package fr.ixvator.features.login.threatmetrixloginmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.login.LoginUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreatMetrixLoginManagerModule_Companion_ProvideSessionIdHandlerFactory implements Factory<SessionIdHandler> {
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public ThreatMetrixLoginManagerModule_Companion_ProvideSessionIdHandlerFactory(
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public SessionIdHandler get() {
    return provideSessionIdHandler(loginUseCaseProvider.get());
  }

  public static ThreatMetrixLoginManagerModule_Companion_ProvideSessionIdHandlerFactory create(
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new ThreatMetrixLoginManagerModule_Companion_ProvideSessionIdHandlerFactory(loginUseCaseProvider);
  }

  public static SessionIdHandler provideSessionIdHandler(LoginUseCase loginUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null handler fails here instead of reaching code that injects it.
    return Preconditions.checkNotNullFromProvides(ThreatMetrixLoginManagerModule.Companion.provideSessionIdHandler(loginUseCase));
  }
}
