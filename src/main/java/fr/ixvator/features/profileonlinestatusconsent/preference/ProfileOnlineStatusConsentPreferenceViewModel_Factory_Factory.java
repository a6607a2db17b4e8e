/*
 * Supplies ProfileOnlineStatusConsentPreferenceViewModel.Factory objects assembled from a
 * saved-state owner and three use cases: reading the user, reading the online-status consent and
 * updating it. create and the constructor only keep the four providers. Each get resolves all of
 * them and passes the results to newInstance, which forwards them to the Factory constructor in
 * the same order.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference;

import androidx.savedstate.SavedStateRegistryOwner;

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
public final class ProfileOnlineStatusConsentPreferenceViewModel_Factory_Factory implements Factory<ProfileOnlineStatusConsentPreferenceViewModel.Factory> {
  /**
   * The owner comes from a provider like the use cases, so the saved-state registry it exposes is
   * whatever the provider yields when get runs.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Reading and updating consent are separate use cases held by separate providers, so each can be
   * bound or replaced on its own.
   */
  private final Provider<GetProfileOnlineStatusConsentUseCase> getConsentUseCaseProvider;

  private final Provider<UpdateProfileOnlineStatusConsentUseCase> updateConsentUseCaseProvider;

  public ProfileOnlineStatusConsentPreferenceViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetProfileOnlineStatusConsentUseCase> getConsentUseCaseProvider,
      Provider<UpdateProfileOnlineStatusConsentUseCase> updateConsentUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getConsentUseCaseProvider = getConsentUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
  }

  @Override
  public ProfileOnlineStatusConsentPreferenceViewModel.Factory get() {
    // All four providers are resolved on every call, in field order: owner, user, read consent,
    // then update consent. Each call builds a new Factory, so no instance is reused between calls.
    return newInstance(ownerProvider.get(), getUserUseCaseProvider.get(), getConsentUseCaseProvider.get(), updateConsentUseCaseProvider.get());
  }

  public static ProfileOnlineStatusConsentPreferenceViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetProfileOnlineStatusConsentUseCase> getConsentUseCaseProvider,
      Provider<UpdateProfileOnlineStatusConsentUseCase> updateConsentUseCaseProvider) {
    // Construction is cheap and lazy; no provider is touched until get is called.
    return new ProfileOnlineStatusConsentPreferenceViewModel_Factory_Factory(ownerProvider, getUserUseCaseProvider, getConsentUseCaseProvider, updateConsentUseCaseProvider);
  }

  /**
   * Despite the Provider suffix in some parameter names, these arguments are already-resolved use
   * case instances, not providers.
   */
  public static ProfileOnlineStatusConsentPreferenceViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, GetUserUseCase getUserUseCaseProvider,
      GetProfileOnlineStatusConsentUseCase getConsentUseCaseProvider,
      UpdateProfileOnlineStatusConsentUseCase updateConsentUseCaseProvider) {
    // Arguments go through positionally, so their order must match the Factory constructor's
    // parameter order.
    return new ProfileOnlineStatusConsentPreferenceViewModel.Factory(owner, getUserUseCaseProvider, getConsentUseCaseProvider, updateConsentUseCaseProvider);
  }
}
