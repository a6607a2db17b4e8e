/*
 * Builds FenveTraDoubleDoorViewModelV2 for Dagger from providers of a tracking object, a shared
 * data provider and a SavedStateHandle. The constructor only stores the providers. get resolves
 * all three on each call and passes them to newInstance, which calls the view model constructor in
 * the same order.
 */
package fr.ixvator.features.renleren.doubledoor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.receptionconfirmation.navigation.FenveTraSharedDataProvider;
import fr.ixvator.features.renleren.tracking.FenveTraDoubleDoorTracking;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FenveTraDoubleDoorViewModelV2_Factory implements Factory<FenveTraDoubleDoorViewModelV2> {
  public final Provider<FenveTraDoubleDoorTracking> fenveTraDoubleDoorTrackingProvider;

  /**
   * This field lacks the Provider suffix the other fields use; it wraps FenveTraSharedDataProvider
   * and becomes newInstance's sharedDataProvider argument.
   */
  public final Provider<FenveTraSharedDataProvider> fenveTraSharedDataProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public FenveTraDoubleDoorViewModelV2_Factory(
      Provider<FenveTraDoubleDoorTracking> fenveTraDoubleDoorTrackingProvider,
      Provider<FenveTraSharedDataProvider> fenveTraSharedDataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fenveTraDoubleDoorTrackingProvider = fenveTraDoubleDoorTrackingProvider;
    this.fenveTraSharedDataProvider = fenveTraSharedDataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FenveTraDoubleDoorViewModelV2 get() {
    // A new view model is built on every call. Whether the three dependencies are shared across
    // view models depends only on how their providers are scoped.
    return newInstance(fenveTraDoubleDoorTrackingProvider.get(), fenveTraSharedDataProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and newInstance.
   */
  public static FenveTraDoubleDoorViewModelV2_Factory create(
      Provider<FenveTraDoubleDoorTracking> fenveTraDoubleDoorTrackingProvider,
      Provider<FenveTraSharedDataProvider> fenveTraSharedDataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FenveTraDoubleDoorViewModelV2_Factory(fenveTraDoubleDoorTrackingProvider, fenveTraSharedDataProvider, savedStateHandleProvider);
  }

  public static FenveTraDoubleDoorViewModelV2 newInstance(
      FenveTraDoubleDoorTracking fenveTraDoubleDoorTracking,
      FenveTraSharedDataProvider sharedDataProvider, SavedStateHandle savedStateHandle) {
    return new FenveTraDoubleDoorViewModelV2(fenveTraDoubleDoorTracking, sharedDataProvider, savedStateHandle);
  }
}
