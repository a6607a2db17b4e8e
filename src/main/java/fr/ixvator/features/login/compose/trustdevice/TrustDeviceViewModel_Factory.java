/*
 * Creates TrustDeviceViewModel instances from a SavedStateHandle provider and a TrustDeviceUseCase
 * provider. get resolves both dependencies on every call and passes them to newInstance, which
 * runs the constructor. No view model is cached, so each get yields a new instance.
 */
package fr.ixvator.features.login.compose.trustdevice;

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
    "KotlinInternalInJava"
})
public final class TrustDeviceViewModel_Factory implements Factory<TrustDeviceViewModel> {
  // The SavedStateHandle comes from the surrounding view-model scope, so each view model receives
  // the handle supplied for its own creation.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TrustDeviceUseCase> trustDeviceUseCaseProvider;

  public TrustDeviceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrustDeviceUseCase> trustDeviceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trustDeviceUseCaseProvider = trustDeviceUseCaseProvider;
  }

  @Override
  public TrustDeviceViewModel get() {
    // Both providers are read on each call; whether the use case is shared depends on the
    // provider's own scope.
    return newInstance(savedStateHandleProvider.get(), trustDeviceUseCaseProvider.get());
  }

  public static TrustDeviceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrustDeviceUseCase> trustDeviceUseCaseProvider) {
    return new TrustDeviceViewModel_Factory(savedStateHandleProvider, trustDeviceUseCaseProvider);
  }

  public static TrustDeviceViewModel newInstance(SavedStateHandle savedStateHandle,
      TrustDeviceUseCase trustDeviceUseCase) {
    return new TrustDeviceViewModel(savedStateHandle, trustDeviceUseCase);
  }
}
