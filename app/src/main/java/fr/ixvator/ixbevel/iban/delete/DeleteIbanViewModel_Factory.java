/*
 * Builds DeleteIbanViewModel instances for dependency injection. The factory holds two providers,
 * and each get call pulls a SavedStateHandle and an IbanUseCase from them and passes both to
 * newInstance, which calls the view model constructor. create wraps a pair of providers in a new
 * factory, and newInstance can also be called directly by code that already holds both values.
 */
package fr.ixvator.ixbevel.iban.delete;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountibanusecase.IbanUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteIbanViewModel_Factory implements Factory<DeleteIbanViewModel> {
  // Supplies the SavedStateHandle that becomes the view model's first constructor argument; it is
  // read on every get call.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<IbanUseCase> ibanUseCaseProvider;

  public DeleteIbanViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<IbanUseCase> ibanUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.ibanUseCaseProvider = ibanUseCaseProvider;
  }

  @Override
  public DeleteIbanViewModel get() {
    // The providers are queried on every call and nothing is cached here, so each call builds a
    // new view model, and only the providers decide whether the handle or use case is shared.
    return newInstance(handleProvider.get(), ibanUseCaseProvider.get());
  }

  public static DeleteIbanViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<IbanUseCase> ibanUseCaseProvider) {
    return new DeleteIbanViewModel_Factory(handleProvider, ibanUseCaseProvider);
  }

  // Argument order must match the DeleteIbanViewModel constructor: handle first, then use case.
  public static DeleteIbanViewModel newInstance(SavedStateHandle handle,
      IbanUseCase ibanUseCase) {
    return new DeleteIbanViewModel(handle, ibanUseCase);
  }
}
