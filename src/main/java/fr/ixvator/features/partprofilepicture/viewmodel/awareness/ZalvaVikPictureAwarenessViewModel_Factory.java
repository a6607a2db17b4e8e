/*
 * Builds ZalvaVikPictureAwarenessViewModel objects from two providers, one for a
 * ProfilePictureUseCase and one for a ProfilePictureAwarenessTracker. get() asks both providers
 * for a value and passes them to newInstance, which calls the constructor in that same argument
 * order.
 */
package fr.ixvator.features.partprofilepicture.viewmodel.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.partprofilepicture.tracking.awareness.ProfilePictureAwarenessTracker;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;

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
public final class ZalvaVikPictureAwarenessViewModel_Factory implements Factory<ZalvaVikPictureAwarenessViewModel> {
  public final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  // Kept apart from the use-case provider, so each dependency is resolved on its own at get()
  // time.
  public final Provider<ProfilePictureAwarenessTracker> trackerProvider;

  public ZalvaVikPictureAwarenessViewModel_Factory(
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<ProfilePictureAwarenessTracker> trackerProvider) {
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ZalvaVikPictureAwarenessViewModel get() {
    // The use case is fetched before the tracker because Java evaluates arguments left to right,
    // so a provider that throws stops the build before the second provider is asked.
    return newInstance(profilePictureUseCaseProvider.get(), trackerProvider.get());
  }

  public static ZalvaVikPictureAwarenessViewModel_Factory create(
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<ProfilePictureAwarenessTracker> trackerProvider) {
    return new ZalvaVikPictureAwarenessViewModel_Factory(profilePictureUseCaseProvider, trackerProvider);
  }

  // Lets a caller build the view model without providers when both dependencies are already at
  // hand.
  public static ZalvaVikPictureAwarenessViewModel newInstance(
      ProfilePictureUseCase profilePictureUseCase, ProfilePictureAwarenessTracker tracker) {
    return new ZalvaVikPictureAwarenessViewModel(profilePictureUseCase, tracker);
  }
}
