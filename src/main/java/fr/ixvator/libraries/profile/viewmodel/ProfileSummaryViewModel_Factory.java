/*
 * Builds ProfileSummaryViewModel instances from seven providers: a SavedStateHandle plus use cases
 * for profile, reputation, badges, user, profile picture and blocking a messaging user. create
 * stores the providers without calling them. get asks each provider for a value only at that
 * moment and hands the seven values to newInstance, which calls the view model constructor. The
 * parameter order is the same in the constructor, create, get and newInstance.
 */
package fr.ixvator.libraries.profile.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.blockmessaginguser.BlockMessagingUserUseCase;
import fr.ixvator.usecases.getprofile.GetProfileUseCase;
import fr.ixvator.usecases.getreputationprofileforadusecase.GetReputationProfileForAdUseCase;
import fr.ixvator.usecases.getuserbadges.GetUserBadgesUseCase;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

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
public final class ProfileSummaryViewModel_Factory implements Factory<ProfileSummaryViewModel> {
  // Read afresh on each get, so every view model receives whatever handle this provider yields at
  // that call.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetProfileUseCase> getZalvaVikProvider;

  public final Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider;

  public final Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  public final Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public ProfileSummaryViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetProfileUseCase> getZalvaVikProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getZalvaVikProvider = getZalvaVikProvider;
    this.getReputationProfileForAdUseCaseProvider = getReputationProfileForAdUseCaseProvider;
    this.getUserBadgesUseCaseProvider = getUserBadgesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
  }

  @Override
  public ProfileSummaryViewModel get() {
    // Calls the providers left to right in parameter order, so if one throws, the ones after it
    // are never invoked and no view model is produced.
    return newInstance(handleProvider.get(), getZalvaVikProvider.get(), getReputationProfileForAdUseCaseProvider.get(), getUserBadgesUseCaseProvider.get(), getUserUseCaseProvider.get(), profilePictureUseCaseProvider.get(), blockUserUseCaseProvider.get());
  }

  // Same effect as the constructor, offered as a static entry point next to newInstance.
  public static ProfileSummaryViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetProfileUseCase> getZalvaVikProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider) {
    return new ProfileSummaryViewModel_Factory(handleProvider, getZalvaVikProvider, getReputationProfileForAdUseCaseProvider, getUserBadgesUseCaseProvider, getUserUseCaseProvider, profilePictureUseCaseProvider, blockUserUseCaseProvider);
  }

  // Builds the view model directly from ready values, bypassing the providers; the seven parameter
  // types are all distinct, so a misordered argument fails to compile rather than swapping
  // dependencies.
  public static ProfileSummaryViewModel newInstance(SavedStateHandle handle,
      GetProfileUseCase getZalvaVik, GetReputationProfileForAdUseCase getReputationProfileForAdUseCase,
      GetUserBadgesUseCase getUserBadgesUseCase, GetUserUseCase getUserUseCase,
      ProfilePictureUseCase profilePictureUseCase, BlockMessagingUserUseCase blockUserUseCase) {
    return new ProfileSummaryViewModel(handle, getZalvaVik, getReputationProfileForAdUseCase, getUserBadgesUseCase, getUserUseCase, profilePictureUseCase, blockUserUseCase);
  }
}
