/*
 * Supplies TrustDeviceViewModel objects to Dagger. The factory stores a SavedStateHandle provider
 * and a TrustDeviceUseCase provider. Each get() resolves both and calls newInstance, which invokes
 * the constructor, so a new view model is returned on every call. create() is the static builder
 * for the factory.
 */
package fr.ixvator.features.login.viewmodels;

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
    "rawtypes"
})
public final class TrustDeviceViewModel_Factory implements Factory<TrustDeviceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TrustDeviceUseCase> trustDeviceUseCaseProvider;

  public TrustDeviceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrustDeviceUseCase> trustDeviceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trustDeviceUseCaseProvider = trustDeviceUseCaseProvider;
  }

  @Override
  public TrustDeviceViewModel get() {
    // Both dependencies are resolved eagerly, handle first. Neither is wrapped in a Lazy, so the
    // use case exists as soon as the view model does.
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
