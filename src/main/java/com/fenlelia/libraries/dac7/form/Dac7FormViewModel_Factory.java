/*
 * Builds Dac7FormViewModel for Dagger from three providers: the tax-identification-number save use
 * case, the SavedStateHandle and the TIN format validator. create() wraps the providers in a new
 * factory. get() pulls one instance from each provider in constructor order and hands them to
 * newInstance(), which calls the view model constructor directly.
 */
package com.fenlelia.libraries.dac7.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dac7.SaveTaxIdentificationNumberUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dac7FormViewModel_Factory implements Factory<Dac7FormViewModel> {
  // Providers are kept rather than instances, so each get() resolves dependencies at call time and
  // follows whatever scoping their bindings define.
  public final Provider<SaveTaxIdentificationNumberUseCase> saveTaxIdentificationNumberUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TinFormatValidator> tinFormatValidatorProvider;

  public Dac7FormViewModel_Factory(
      Provider<SaveTaxIdentificationNumberUseCase> saveTaxIdentificationNumberUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TinFormatValidator> tinFormatValidatorProvider) {
    this.saveTaxIdentificationNumberUseCaseProvider = saveTaxIdentificationNumberUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tinFormatValidatorProvider = tinFormatValidatorProvider;
  }

  @Override
  public Dac7FormViewModel get() {
    return newInstance(saveTaxIdentificationNumberUseCaseProvider.get(), savedStateHandleProvider.get(), tinFormatValidatorProvider.get());
  }

  public static Dac7FormViewModel_Factory create(
      Provider<SaveTaxIdentificationNumberUseCase> saveTaxIdentificationNumberUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TinFormatValidator> tinFormatValidatorProvider) {
    return new Dac7FormViewModel_Factory(saveTaxIdentificationNumberUseCaseProvider, savedStateHandleProvider, tinFormatValidatorProvider);
  }

  // Static entry point for callers that already hold resolved arguments; the argument order must
  // match the Dac7FormViewModel constructor.
  public static Dac7FormViewModel newInstance(
      SaveTaxIdentificationNumberUseCase saveTaxIdentificationNumberUseCase,
      SavedStateHandle savedStateHandle, TinFormatValidator tinFormatValidator) {
    return new Dac7FormViewModel(saveTaxIdentificationNumberUseCase, savedStateHandle, tinFormatValidator);
  }
}
