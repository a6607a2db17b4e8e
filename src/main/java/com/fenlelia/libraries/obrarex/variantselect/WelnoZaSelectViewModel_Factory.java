/*
 * Builds WelnoZaSelectViewModel instances that need a single AdVariantsUseCase. create or the
 * constructor stores the provider. get asks the provider for a use case on each call and passes it
 * to newInstance, which calls the view model constructor.
 */
package com.fenlelia.libraries.obrarex.variantselect;

import com.fenlelia.usecases.obrarex.AdVariantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelnoZaSelectViewModel_Factory implements Factory<WelnoZaSelectViewModel> {
  public final Provider<AdVariantsUseCase> adVariantsUseCaseProvider;

  public WelnoZaSelectViewModel_Factory(
      Provider<AdVariantsUseCase> adVariantsUseCaseProvider) {
    this.adVariantsUseCaseProvider = adVariantsUseCaseProvider;
  }

  @Override
  public WelnoZaSelectViewModel get() {
    // Each call builds a new view model; this factory caches nothing.
    return newInstance(adVariantsUseCaseProvider.get());
  }

  public static WelnoZaSelectViewModel_Factory create(
      Provider<AdVariantsUseCase> adVariantsUseCaseProvider) {
    return new WelnoZaSelectViewModel_Factory(adVariantsUseCaseProvider);
  }

  public static WelnoZaSelectViewModel newInstance(AdVariantsUseCase adVariantsUseCase) {
    return new WelnoZaSelectViewModel(adVariantsUseCase);
  }
}
