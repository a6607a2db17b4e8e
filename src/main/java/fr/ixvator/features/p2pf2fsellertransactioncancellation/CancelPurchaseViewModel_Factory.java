/*
 * Builds CancelPurchaseViewModel for Dagger from two providers, one for the SavedStateHandle and
 * one for CancelPurchaseUseCase. create() stores both providers. Each get() resolves both of them
 * and hands the pair to the view model's constructor through newInstance().
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase;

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
public final class CancelPurchaseViewModel_Factory implements Factory<CancelPurchaseViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider;

  public CancelPurchaseViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.cancelPurchaseUseCaseProvider = cancelPurchaseUseCaseProvider;
  }

  @Override
  public CancelPurchaseViewModel get() {
    // The handle is resolved before the use case, and the arguments are passed in the
    // constructor's order (handle first). Swapping the providers would not compile, because their
    // types differ.
    return newInstance(handleProvider.get(), cancelPurchaseUseCaseProvider.get());
  }

  public static CancelPurchaseViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    return new CancelPurchaseViewModel_Factory(handleProvider, cancelPurchaseUseCaseProvider);
  }

  // Static, so a component holding both values can build the view model directly without going
  // through providers.
  public static CancelPurchaseViewModel newInstance(SavedStateHandle handle,
      CancelPurchaseUseCase cancelPurchaseUseCase) {
    return new CancelPurchaseViewModel(handle, cancelPurchaseUseCase);
  }
}
