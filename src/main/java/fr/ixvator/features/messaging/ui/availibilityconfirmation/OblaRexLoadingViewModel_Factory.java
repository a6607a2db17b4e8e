/*
 * Builds OblaRexLoadingViewModel instances for Dagger from a SavedStateHandle and a
 * GetDealUseCase. get asks both providers for a value on every call and passes them to
 * newInstance, so each call constructs a new view model. create wraps the two providers.
 * newInstance builds a view model straight from values already in hand.
 */
package fr.ixvator.features.messaging.ui.availibilityconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getdeal.GetDealUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OblaRexLoadingViewModel_Factory implements Factory<OblaRexLoadingViewModel> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get is called.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetDealUseCase> useCaseProvider;

  public OblaRexLoadingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetDealUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OblaRexLoadingViewModel get() {
    // Arguments are passed in constructor order: the handle first, then the use case.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static OblaRexLoadingViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<GetDealUseCase> useCaseProvider) {
    return new OblaRexLoadingViewModel_Factory(handleProvider, useCaseProvider);
  }

  public static OblaRexLoadingViewModel newInstance(SavedStateHandle handle,
      GetDealUseCase gduc) {
    return new OblaRexLoadingViewModel(handle, gduc);
  }
}
