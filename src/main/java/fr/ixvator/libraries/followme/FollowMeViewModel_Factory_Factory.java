/*
 * Builds FollowMeViewModel.Factory objects for injection, the same way FollowMeViewModel_Factory
 * builds view models but starting from a SavedStateRegistryOwner instead of a SavedStateHandle. On
 * each get the owner, use case, repository and tracker are resolved, and the user id and logged-in
 * providers are passed on unresolved for the built factory to read later. Every get returns a new
 * factory; no instance is kept.
 */
package fr.ixvator.libraries.followme;

import androidx.savedstate.SavedStateRegistryOwner;

import com.fenlelia.domains.followprofile.FollowProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.followme.tracking.FollowTracker;
import fr.ixvator.libraries.followme.usecase.FollowMeStateRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class FollowMeViewModel_Factory_Factory implements Factory<FollowMeViewModel.Factory> {
  // Supplies the saved-state registry owner that the built factory receives in place of a ready
  // SavedStateHandle.
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  public final Provider<FollowProfileUseCase> followProfileUseCaseProvider;

  // Provides the FollowMeStateRepository handed to the factory as its third argument.
  public final Provider<FollowMeStateRepository> followMeStateUseCaseProvider;

  public final Provider<FollowTracker> trackerProvider;

  // Left unresolved by get, so the user id string is fetched by the built factory, not by this
  // one.
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public FollowMeViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<FollowProfileUseCase> followProfileUseCaseProvider,
      Provider<FollowMeStateRepository> followMeStateUseCaseProvider,
      Provider<FollowTracker> trackerProvider, Provider<String> userIdProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.ownerProvider = ownerProvider;
    this.followProfileUseCaseProvider = followProfileUseCaseProvider;
    this.followMeStateUseCaseProvider = followMeStateUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userIdProvider = userIdProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public FollowMeViewModel.Factory get() {
    // Argument positions follow newInstance: owner, use case, repository, tracker, then the two
    // unresolved providers.
    return newInstance(ownerProvider.get(), followProfileUseCaseProvider.get(), followMeStateUseCaseProvider.get(), trackerProvider.get(), userIdProvider, isUserLoggedInProvider);
  }

  public static FollowMeViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<FollowProfileUseCase> followProfileUseCaseProvider,
      Provider<FollowMeStateRepository> followMeStateUseCaseProvider,
      Provider<FollowTracker> trackerProvider, Provider<String> userIdProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new FollowMeViewModel_Factory_Factory(ownerProvider, followProfileUseCaseProvider, followMeStateUseCaseProvider, trackerProvider, userIdProvider, isUserLoggedInProvider);
  }

  // Static entry point that builds the nested factory from ready objects without going through the
  // providers.
  public static FollowMeViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      FollowProfileUseCase followProfileUseCase,
      FollowMeStateRepository followMeStateUseCase, FollowTracker tracker,
      Provider<String> userIdProvider, Provider<Boolean> isUserLoggedInProvider) {
    return new FollowMeViewModel.Factory(owner, followProfileUseCase, followMeStateUseCase, tracker, userIdProvider, isUserLoggedInProvider);
  }
}
