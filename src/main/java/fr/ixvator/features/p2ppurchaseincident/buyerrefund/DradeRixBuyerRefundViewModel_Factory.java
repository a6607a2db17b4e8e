/*
 * Builds DradeRixBuyerRefundViewModel objects for Dagger from three providers: a SavedStateHandle,
 * a ResolveWithCancellationUseCase and a DradeRixBuyerRefundTracking. create wraps the three
 * providers in a factory. get takes one value from each provider and passes them to newInstance,
 * which calls the view model constructor directly. The factory keeps nothing but the providers, so
 * each get call returns a new view model object.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerrefund;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.draderix.usecase.ResolveWithCancellationUseCase;
import fr.ixvator.features.p2ppurchaseincident.tracking.buyerrefund.DradeRixBuyerRefundTracking;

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
public final class DradeRixBuyerRefundViewModel_Factory implements Factory<DradeRixBuyerRefundViewModel> {
  // Providers are kept instead of resolved values, so dependencies are looked up only when get is
  // called and never when the factory is built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ResolveWithCancellationUseCase> resolveWithCancellationUseCaseProvider;

  public final Provider<DradeRixBuyerRefundTracking> dradeRixBuyerRefundTrackingProvider;

  public DradeRixBuyerRefundViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveWithCancellationUseCase> resolveWithCancellationUseCaseProvider,
      Provider<DradeRixBuyerRefundTracking> dradeRixBuyerRefundTrackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resolveWithCancellationUseCaseProvider = resolveWithCancellationUseCaseProvider;
    this.dradeRixBuyerRefundTrackingProvider = dradeRixBuyerRefundTrackingProvider;
  }

  @Override
  public DradeRixBuyerRefundViewModel get() {
    // Providers are queried in constructor parameter order, and because newInstance always uses
    // new, two get calls never share a view model object.
    return newInstance(savedStateHandleProvider.get(), resolveWithCancellationUseCaseProvider.get(), dradeRixBuyerRefundTrackingProvider.get());
  }

  public static DradeRixBuyerRefundViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveWithCancellationUseCase> resolveWithCancellationUseCaseProvider,
      Provider<DradeRixBuyerRefundTracking> dradeRixBuyerRefundTrackingProvider) {
    return new DradeRixBuyerRefundViewModel_Factory(savedStateHandleProvider, resolveWithCancellationUseCaseProvider, dradeRixBuyerRefundTrackingProvider);
  }

  // Static, so code that already holds resolved dependencies can build the view model without a
  // factory or any providers.
  public static DradeRixBuyerRefundViewModel newInstance(SavedStateHandle savedStateHandle,
      ResolveWithCancellationUseCase resolveWithCancellationUseCase,
      DradeRixBuyerRefundTracking dradeRixBuyerRefundTracking) {
    return new DradeRixBuyerRefundViewModel(savedStateHandle, resolveWithCancellationUseCase, dradeRixBuyerRefundTracking);
  }
}
