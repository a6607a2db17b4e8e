/*
 * Builds ProfileOnlineStatusConsentPreferenceViewModel objects from four providers: the
 * saved-state handle, the user lookup, and the use cases that read and update the profile
 * online-status consent. The providers are kept from construction. get draws one value from each,
 * in constructor order, and passes them to newInstance, which calls the view model's constructor.
 * Unlike the factories that hold no state, create allocates a new factory on every call.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getprofileonlinestatusconsent.GetProfileOnlineStatusConsentUseCase;
import fr.ixvator.usecases.updateprofileonlinestatusconsent.UpdateProfileOnlineStatusConsentUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileOnlineStatusConsentPreferenceViewModel_Factory implements Factory<ProfileOnlineStatusConsentPreferenceViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetProfileOnlineStatusConsentUseCase> getConsentUseCaseProvider;

  public final Provider<UpdateProfileOnlineStatusConsentUseCase> updateConsentUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ProfileOnlineStatusConsentPreferenceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetProfileOnlineStatusConsentUseCase> getConsentUseCaseProvider,
      Provider<UpdateProfileOnlineStatusConsentUseCase> updateConsentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getConsentUseCaseProvider = getConsentUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
  }

  @Override
  public ProfileOnlineStatusConsentPreferenceViewModel get() {
    // Provider values are fetched on every get, so each view model receives whatever instance each
    // provider's scope yields. The argument order must match newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), getUserUseCaseProvider.get(), getConsentUseCaseProvider.get(), updateConsentUseCaseProvider.get());
  }

  public static ProfileOnlineStatusConsentPreferenceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetProfileOnlineStatusConsentUseCase> getConsentUseCaseProvider,
      Provider<UpdateProfileOnlineStatusConsentUseCase> updateConsentUseCaseProvider) {
    return new ProfileOnlineStatusConsentPreferenceViewModel_Factory(savedStateHandleProvider, getUserUseCaseProvider, getConsentUseCaseProvider, updateConsentUseCaseProvider);
  }

  /**
   * Static path that builds the view model from ready values and needs no factory instance. The
   * argument order is savedStateHandle, user use case, get-consent use case, update-consent use
   * case.
   */
  public static ProfileOnlineStatusConsentPreferenceViewModel newInstance(
      SavedStateHandle savedStateHandle, GetUserUseCase getUserUseCase,
      GetProfileOnlineStatusConsentUseCase getConsentUseCase,
      UpdateProfileOnlineStatusConsentUseCase updateConsentUseCase) {
    return new ProfileOnlineStatusConsentPreferenceViewModel(savedStateHandle, getUserUseCase, getConsentUseCase, updateConsentUseCase);
  }
}
