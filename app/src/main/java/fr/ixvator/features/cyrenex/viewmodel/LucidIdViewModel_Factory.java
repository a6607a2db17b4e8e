/*
 * Builds a LucidIdViewModel from three injected dependencies: a SavedStateHandle, an
 * UpdateLucidIdUseCase and a LucidIdValidator. The injector builds the factory through create()
 * with one provider per dependency. Each get() then resolves all three and passes them to
 * newInstance().
 */
package fr.ixvator.features.cyrenex.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.getlucididusecase.UpdateLucidIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LucidIdViewModel_Factory implements Factory<LucidIdViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<UpdateLucidIdUseCase> updateLucidIdUseCaseProvider;

  public final Provider<LucidIdValidator> validatorProvider;

  public LucidIdViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UpdateLucidIdUseCase> updateLucidIdUseCaseProvider,
      Provider<LucidIdValidator> validatorProvider) {
    this.handleProvider = handleProvider;
    this.updateLucidIdUseCaseProvider = updateLucidIdUseCaseProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public LucidIdViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in that order,
    // once each per call, and every call returns a new view model.
    return newInstance(handleProvider.get(), updateLucidIdUseCaseProvider.get(), validatorProvider.get());
  }

  public static LucidIdViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UpdateLucidIdUseCase> updateLucidIdUseCaseProvider,
      Provider<LucidIdValidator> validatorProvider) {
    return new LucidIdViewModel_Factory(handleProvider, updateLucidIdUseCaseProvider, validatorProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers.
   */
  public static LucidIdViewModel newInstance(SavedStateHandle handle,
      UpdateLucidIdUseCase updateLucidIdUseCase, LucidIdValidator validator) {
    return new LucidIdViewModel(handle, updateLucidIdUseCase, validator);
  }
}
