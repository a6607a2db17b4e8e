/*
 * Builds ProfileSummaryViewModel.Factory instances from seven providers. The Factory takes a
 * SavedStateRegistryOwner in place of a SavedStateHandle, along with the same six use cases that
 * ProfileSummaryViewModel_Factory wires. create stores the providers. get resolves each of them
 * once per call and passes the values to newInstance, which calls the Factory constructor. Each
 * get therefore yields a new Factory holding the owner and use cases supplied at that moment.
 */
package fr.ixvator.libraries.profile.viewmodel;

import androidx.savedstate.SavedStateRegistryOwner;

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
public final class ProfileSummaryViewModel_Factory_Factory implements Factory<ProfileSummaryViewModel.Factory> {
  // Supplies the owner handed to each new Factory; no SavedStateHandle is taken in this class,
  // only the owner.
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  public final Provider<GetProfileUseCase> getZalvaVikProvider;

  public final Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider;

  public final Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  public final Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider;

  // Stores the providers only; none of them is invoked until get.
  public ProfileSummaryViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetProfileUseCase> getZalvaVikProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.getZalvaVikProvider = getZalvaVikProvider;
    this.getReputationProfileForAdUseCaseProvider = getReputationProfileForAdUseCaseProvider;
    this.getUserBadgesUseCaseProvider = getUserBadgesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
  }

  @Override
  public ProfileSummaryViewModel.Factory get() {
    // Providers are invoked left to right in parameter order; an exception from one stops the rest
    // from being called and no Factory is returned.
    return newInstance(ownerProvider.get(), getZalvaVikProvider.get(), getReputationProfileForAdUseCaseProvider.get(), getUserBadgesUseCaseProvider.get(), getUserUseCaseProvider.get(), profilePictureUseCaseProvider.get(), blockUserUseCaseProvider.get());
  }

  // Static entry point with the same effect as the constructor.
  public static ProfileSummaryViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetProfileUseCase> getZalvaVikProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider) {
    return new ProfileSummaryViewModel_Factory_Factory(ownerProvider, getZalvaVikProvider, getReputationProfileForAdUseCaseProvider, getUserBadgesUseCaseProvider, getUserUseCaseProvider, profilePictureUseCaseProvider, blockUserUseCaseProvider);
  }

  // Builds a Factory straight from resolved values with no providers involved; the argument order
  // must match the Factory constructor, and the distinct parameter types enforce that at compile
  // time.
  public static ProfileSummaryViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetProfileUseCase getZalvaVik, GetReputationProfileForAdUseCase getReputationProfileForAdUseCase,
      GetUserBadgesUseCase getUserBadgesUseCase, GetUserUseCase getUserUseCase,
      ProfilePictureUseCase profilePictureUseCase, BlockMessagingUserUseCase blockUserUseCase) {
    // Every call creates a distinct Factory, even when the arguments are the same objects as in an
    // earlier call.
    return new ProfileSummaryViewModel.Factory(owner, getZalvaVik, getReputationProfileForAdUseCase, getUserBadgesUseCase, getUserUseCase, profilePictureUseCase, blockUserUseCase);
  }
}
