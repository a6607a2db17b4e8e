/*
 * Builds FollowMeViewModel instances for injection from six providers. On each get, the saved
 * state handle, follow use case, state repository and tracker are resolved to objects. The user id
 * and logged-in flag stay as providers, so the view model reads them only when it calls them, not
 * as values fixed at creation. Nothing is cached, so two get calls give two view models, each with
 * freshly resolved dependencies.
 */
package fr.ixvator.libraries.followme;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.followprofile.FollowProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.followme.tracking.FollowTracker;
import fr.ixvator.libraries.followme.usecase.FollowMeStateRepository;

import javax.inject.Provider;

/**
 * These two qualifiers tell the plain String and Boolean bindings for the user id and logged-in
 * flag apart from any other String or Boolean in the graph.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class FollowMeViewModel_Factory implements Factory<FollowMeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FollowProfileUseCase> followProfileUseCaseProvider;

  public final Provider<FollowMeStateRepository> followMeStateRepositoryProvider;

  public final Provider<FollowTracker> trackerProvider;

  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public FollowMeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowProfileUseCase> followProfileUseCaseProvider,
      Provider<FollowMeStateRepository> followMeStateRepositoryProvider,
      Provider<FollowTracker> trackerProvider, Provider<String> userIdProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.followProfileUseCaseProvider = followProfileUseCaseProvider;
    this.followMeStateRepositoryProvider = followMeStateRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.userIdProvider = userIdProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public FollowMeViewModel get() {
    // Only the first four providers are called here; if one of them throws, no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), followProfileUseCaseProvider.get(), followMeStateRepositoryProvider.get(), trackerProvider.get(), userIdProvider, isUserLoggedInProvider);
  }

  public static FollowMeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowProfileUseCase> followProfileUseCaseProvider,
      Provider<FollowMeStateRepository> followMeStateRepositoryProvider,
      Provider<FollowTracker> trackerProvider, Provider<String> userIdProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new FollowMeViewModel_Factory(savedStateHandleProvider, followProfileUseCaseProvider, followMeStateRepositoryProvider, trackerProvider, userIdProvider, isUserLoggedInProvider);
  }

  // Takes ready objects plus the two unresolved providers, so callers that already hold the
  // dependencies can build a view model directly.
  public static FollowMeViewModel newInstance(SavedStateHandle savedStateHandle,
      FollowProfileUseCase followProfileUseCase,
      FollowMeStateRepository followMeStateRepository, FollowTracker tracker,
      Provider<String> userIdProvider, Provider<Boolean> isUserLoggedInProvider) {
    return new FollowMeViewModel(savedStateHandle, followProfileUseCase, followMeStateRepository, tracker, userIdProvider, isUserLoggedInProvider);
  }
}
