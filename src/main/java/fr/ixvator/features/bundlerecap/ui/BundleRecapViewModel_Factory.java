/*
 * Builds BundleRecapViewModel objects from two providers kept since construction, one for a
 * SavedStateHandle and one for a GetBundleUseCase. Each get call pulls a value from each provider
 * and passes both to newInstance, which calls the view model constructor. The static create method
 * is just another way to call the constructor.
 */
package fr.ixvator.features.bundlerecap.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.list.GetBundleUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleRecapViewModel_Factory implements Factory<BundleRecapViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetBundleUseCase> getBundleUseCaseProvider;

  public BundleRecapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBundleUseCase> getBundleUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBundleUseCaseProvider = getBundleUseCaseProvider;
  }

  @Override
  public BundleRecapViewModel get() {
    // Java evaluates arguments left to right, so the saved state handle is obtained before the use
    // case on every call.
    return newInstance(savedStateHandleProvider.get(), getBundleUseCaseProvider.get());
  }

  public static BundleRecapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBundleUseCase> getBundleUseCaseProvider) {
    return new BundleRecapViewModel_Factory(savedStateHandleProvider, getBundleUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without going through
   * providers.
   */
  public static BundleRecapViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBundleUseCase getBundleUseCase) {
    return new BundleRecapViewModel(savedStateHandle, getBundleUseCase);
  }
}
