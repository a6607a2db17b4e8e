/*
 * Builds SelectAccountFocusesViewModel instances from a GetAccountFocusesUseCase provider. get
 * fetches a use case from the provider and passes it to newInstance, which calls the view model
 * constructor; create wraps a provider in a new factory. Every get returns a new view model, since
 * nothing here caches one.
 */
package fr.ixvator.features.accountpersonaldata.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAccountFocusesViewModel_Factory implements Factory<SelectAccountFocusesViewModel> {
  private final Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider;

  public SelectAccountFocusesViewModel_Factory(
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider) {
    this.getAccountFocusesUseCaseProvider = getAccountFocusesUseCaseProvider;
  }

  @Override
  public SelectAccountFocusesViewModel get() {
    return newInstance(getAccountFocusesUseCaseProvider.get());
  }

  public static SelectAccountFocusesViewModel_Factory create(
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider) {
    return new SelectAccountFocusesViewModel_Factory(getAccountFocusesUseCaseProvider);
  }

  // Usable without a provider when a use case is already at hand.
  public static SelectAccountFocusesViewModel newInstance(
      GetAccountFocusesUseCase getAccountFocusesUseCase) {
    return new SelectAccountFocusesViewModel(getAccountFocusesUseCase);
  }
}
