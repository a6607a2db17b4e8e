/*
 * Builds ObmeNoSettingsViewModel instances from four dependencies: the SavedStateHandle, the use
 * cases that fetch and update bundle seller discounts, and the ObmeNoTracker. The factory keeps
 * one provider for each dependency, and get resolves all four in constructor order and passes them
 * to newInstance, which calls the view model's constructor. The public constructor and create take
 * the providers in that same order, so changing the view model's parameters means updating every
 * signature here together.
 */
package fr.ixvator.features.bundlediscountsettings.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.bundlediscountsettings.tracking.ObmeNoTracker;
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCase;
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.UpdateBundleSellerDiscountsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObmeNoSettingsViewModel_Factory implements Factory<ObmeNoSettingsViewModel> {
  /**
   * The handle is held as a provider, not an instance, so each get call can receive a different
   * handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetBundleSellerDiscountsUseCase> getBundleSellerDiscountsUseCaseProvider;

  public final Provider<UpdateBundleSellerDiscountsUseCase> updateBundleSellerDiscountsUseCaseProvider;

  public final Provider<ObmeNoTracker> trackerProvider;

  public ObmeNoSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBundleSellerDiscountsUseCase> getBundleSellerDiscountsUseCaseProvider,
      Provider<UpdateBundleSellerDiscountsUseCase> updateBundleSellerDiscountsUseCaseProvider,
      Provider<ObmeNoTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBundleSellerDiscountsUseCaseProvider = getBundleSellerDiscountsUseCaseProvider;
    this.updateBundleSellerDiscountsUseCaseProvider = updateBundleSellerDiscountsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ObmeNoSettingsViewModel get() {
    // Each call resolves every provider afresh and builds a new view model; the factory caches
    // nothing.
    return newInstance(savedStateHandleProvider.get(), getBundleSellerDiscountsUseCaseProvider.get(), updateBundleSellerDiscountsUseCaseProvider.get(), trackerProvider.get());
  }

  public static ObmeNoSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBundleSellerDiscountsUseCase> getBundleSellerDiscountsUseCaseProvider,
      Provider<UpdateBundleSellerDiscountsUseCase> updateBundleSellerDiscountsUseCaseProvider,
      Provider<ObmeNoTracker> trackerProvider) {
    return new ObmeNoSettingsViewModel_Factory(savedStateHandleProvider, getBundleSellerDiscountsUseCaseProvider, updateBundleSellerDiscountsUseCaseProvider, trackerProvider);
  }

  public static ObmeNoSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBundleSellerDiscountsUseCase getBundleSellerDiscountsUseCase,
      UpdateBundleSellerDiscountsUseCase updateBundleSellerDiscountsUseCase,
      ObmeNoTracker tracker) {
    // Arguments are passed in constructor order: handle, fetch use case, update use case, tracker.
    return new ObmeNoSettingsViewModel(savedStateHandle, getBundleSellerDiscountsUseCase, updateBundleSellerDiscountsUseCase, tracker);
  }
}
