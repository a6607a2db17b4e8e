/*
 * Builds ValidateCodeViewModel instances that need a SavedStateHandle known only at creation time,
 * along with dependencies held as providers. The constructor and create store five providers.
 * get(savedStateHandle) resolves the configuration and the three use cases at that moment, then
 * passes them with the handle to newInstance, which calls the view model constructor. This class
 * does not implement Dagger's Factory, whose get takes no argument.
 * ValidateCodeViewModel_Factory_Impl wraps it to satisfy the ValidateCodeViewModel.Factory
 * interface.
 */
package fr.ixvator.features.dallano.validatecode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.dallano.DallaNoMethodInfoUseCase;
import fr.ixvator.usecases.dallano.SendCodeUseCase;
import fr.ixvator.usecases.dallano.ValidateCodeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserEmail")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateCodeViewModel_Factory {
  public final Provider<Configuration> configurationProvider;

  public final Provider<SendCodeUseCase> sendCodeUseCaseProvider;

  public final Provider<DallaNoMethodInfoUseCase> dallaNoMethodInfoUseCaseProvider;

  public final Provider<ValidateCodeUseCase> validateCodeUseCaseProvider;

  // Carries the value marked by the UserEmail qualifier metadata. Unlike the other four providers,
  // it is never resolved in this class.
  public final Provider<String> userEmailProvider;

  public ValidateCodeViewModel_Factory(Provider<Configuration> configurationProvider,
      Provider<SendCodeUseCase> sendCodeUseCaseProvider,
      Provider<DallaNoMethodInfoUseCase> dallaNoMethodInfoUseCaseProvider,
      Provider<ValidateCodeUseCase> validateCodeUseCaseProvider,
      Provider<String> userEmailProvider) {
    this.configurationProvider = configurationProvider;
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.dallaNoMethodInfoUseCaseProvider = dallaNoMethodInfoUseCaseProvider;
    this.validateCodeUseCaseProvider = validateCodeUseCaseProvider;
    this.userEmailProvider = userEmailProvider;
  }

  public ValidateCodeViewModel get(SavedStateHandle savedStateHandle) {
    // userEmailProvider is passed as the provider itself, not as its value. The email is therefore
    // read only when the view model calls get on it, possibly later and more than once. The other
    // four dependencies are fixed when the view model is built.
    return newInstance(configurationProvider.get(), sendCodeUseCaseProvider.get(), dallaNoMethodInfoUseCaseProvider.get(), validateCodeUseCaseProvider.get(), userEmailProvider, savedStateHandle);
  }

  public static ValidateCodeViewModel_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<SendCodeUseCase> sendCodeUseCaseProvider,
      Provider<DallaNoMethodInfoUseCase> dallaNoMethodInfoUseCaseProvider,
      Provider<ValidateCodeUseCase> validateCodeUseCaseProvider,
      Provider<String> userEmailProvider) {
    return new ValidateCodeViewModel_Factory(configurationProvider, sendCodeUseCaseProvider, dallaNoMethodInfoUseCaseProvider, validateCodeUseCaseProvider, userEmailProvider);
  }

  public static ValidateCodeViewModel newInstance(Configuration configuration,
      SendCodeUseCase sendCodeUseCase, DallaNoMethodInfoUseCase dallaNoMethodInfoUseCase,
      ValidateCodeUseCase validateCodeUseCase, Provider<String> userEmail,
      SavedStateHandle savedStateHandle) {
    return new ValidateCodeViewModel(configuration, sendCodeUseCase, dallaNoMethodInfoUseCase, validateCodeUseCase, userEmail, savedStateHandle);
  }
}
