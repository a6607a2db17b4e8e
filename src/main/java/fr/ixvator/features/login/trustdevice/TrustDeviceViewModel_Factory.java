/*
 * Constructs TrustDeviceViewModel from a SavedStateHandle and a TrustDeviceUseCase, each taken
 * from its provider when get runs. Nothing is cached, so every get yields a new view model with
 * whatever handle and use case the providers return at that moment.
 */
package fr.ixvator.features.login.trustdevice;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.cymetro.TrustDeviceUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrustDeviceViewModel_Factory implements Factory<TrustDeviceViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TrustDeviceUseCase> trustDeviceUseCaseProvider;

  public TrustDeviceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrustDeviceUseCase> trustDeviceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trustDeviceUseCaseProvider = trustDeviceUseCaseProvider;
  }

  @Override
  public TrustDeviceViewModel get() {
    // Arguments are evaluated left to right, handle first, so an exception from either provider
    // stops construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), trustDeviceUseCaseProvider.get());
  }

  public static TrustDeviceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrustDeviceUseCase> trustDeviceUseCaseProvider) {
    return new TrustDeviceViewModel_Factory(savedStateHandleProvider, trustDeviceUseCaseProvider);
  }

  // Calls the constructor directly for callers that already hold both dependencies, skipping the
  // providers.
  public static TrustDeviceViewModel newInstance(SavedStateHandle savedStateHandle,
      TrustDeviceUseCase trustDeviceUseCase) {
    return new TrustDeviceViewModel(savedStateHandle, trustDeviceUseCase);
  }
}
