/*
 * Dagger factory that builds SelectAccountFocusesViewModel from a provider of its single use case
 * dependency. The get method pulls a use case from the provider and passes it to newInstance,
 * which calls the constructor directly, while create only wraps the provider in a new factory.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;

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
public final class SelectAccountFocusesViewModel_Factory implements Factory<SelectAccountFocusesViewModel> {
  public final Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider;

  public SelectAccountFocusesViewModel_Factory(
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider) {
    this.getAccountFocusesUseCaseProvider = getAccountFocusesUseCaseProvider;
  }

  @Override
  public SelectAccountFocusesViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case depends
    // on how that provider is scoped.
    return newInstance(getAccountFocusesUseCaseProvider.get());
  }

  public static SelectAccountFocusesViewModel_Factory create(
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider) {
    return new SelectAccountFocusesViewModel_Factory(getAccountFocusesUseCaseProvider);
  }

  public static SelectAccountFocusesViewModel newInstance(
      GetAccountFocusesUseCase getAccountFocusesUseCase) {
    return new SelectAccountFocusesViewModel(getAccountFocusesUseCase);
  }
}
