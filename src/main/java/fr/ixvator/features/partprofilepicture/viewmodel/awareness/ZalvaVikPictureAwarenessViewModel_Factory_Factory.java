/*
 * Supplies ZalvaVikPictureAwarenessViewModel.Factory instances for dependency injection, from
 * providers of a ProfilePictureUseCase and a ProfilePictureAwarenessTracker. get reads one value
 * from each provider and passes them to newInstance, which calls the Factory constructor. create
 * and the public constructor build the same object.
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
    "rawtypes"
})
public final class ZalvaVikPictureAwarenessViewModel_Factory_Factory implements Factory<ZalvaVikPictureAwarenessViewModel.Factory> {
  private final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  private final Provider<ProfilePictureAwarenessTracker> trackerProvider;

  public ZalvaVikPictureAwarenessViewModel_Factory_Factory(
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<ProfilePictureAwarenessTracker> trackerProvider) {
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ZalvaVikPictureAwarenessViewModel.Factory get() {
    // Arguments are evaluated left to right, so the use case provider is queried before the
    // tracker. Each call builds a new Factory rather than reusing one.
    return newInstance(profilePictureUseCaseProvider.get(), trackerProvider.get());
  }

  public static ZalvaVikPictureAwarenessViewModel_Factory_Factory create(
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<ProfilePictureAwarenessTracker> trackerProvider) {
    return new ZalvaVikPictureAwarenessViewModel_Factory_Factory(profilePictureUseCaseProvider, trackerProvider);
  }

  public static ZalvaVikPictureAwarenessViewModel.Factory newInstance(
      ProfilePictureUseCase profilePictureUseCase, ProfilePictureAwarenessTracker tracker) {
    // Static so callers can build a Factory from plain values without going through providers.
    return new ZalvaVikPictureAwarenessViewModel.Factory(profilePictureUseCase, tracker);
  }
}
