/*
 * Builds a UserHandler from two use cases, one that reads the user and one that saves it, both
 * supplied through providers. get resolves each provider and passes the pair to the static
 * provideUserHandler. That method delegates to the UnsetUserModule singleton and refuses a null
 * result.
 */
package fr.ixvator.libraries.logouteventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventmanager.handlers.UserHandler;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.user.SaveUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsetUserModule_ProvideUserHandlerFactory implements Factory<UserHandler> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  public UnsetUserModule_ProvideUserHandlerFactory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
  }

  @Override
  public UserHandler get() {
    // Java evaluates arguments left to right, so on every call the GetUserUseCase provider is
    // asked before the SaveUserUseCase provider.
    return provideUserHandler(getUserUseCaseProvider.get(), saveUserUseCaseProvider.get());
  }

  public static UnsetUserModule_ProvideUserHandlerFactory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider) {
    return new UnsetUserModule_ProvideUserHandlerFactory(getUserUseCaseProvider, saveUserUseCaseProvider);
  }

  public static UserHandler provideUserHandler(GetUserUseCase getUserUseCase,
      SaveUserUseCase saveUserUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so a
    // missing handler shows up at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(UnsetUserModule.INSTANCE.provideUserHandler(getUserUseCase, saveUserUseCase));
  }
}
