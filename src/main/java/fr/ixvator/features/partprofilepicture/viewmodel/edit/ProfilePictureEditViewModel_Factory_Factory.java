/*
 * Supplies ProfilePictureEditViewModel.Factory instances for dependency injection from four
 * providers: a coroutine dispatcher, a PictureFileHelper, a ProfilePictureUseCase and a
 * ProfilePictureEditTracker. get reads one value from each provider in that order and passes them
 * to newInstance, which calls the Factory constructor, so each get yields a fresh Factory. The
 * QualifierMetadata entry records that a dependency is bound under the IoDispatcher qualifier.
 */
package fr.ixvator.features.partprofilepicture.viewmodel.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.partprofilepicture.tracking.edit.ProfilePictureEditTracker;
import fr.ixvator.features.partprofilepicture.utils.image.PictureFileHelper;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePictureEditViewModel_Factory_Factory implements Factory<ProfilePictureEditViewModel.Factory> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PictureFileHelper> pictureFileHelperProvider;

  private final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  private final Provider<ProfilePictureEditTracker> profilePictureEditTrackerProvider;

  public ProfilePictureEditViewModel_Factory_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PictureFileHelper> pictureFileHelperProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<ProfilePictureEditTracker> profilePictureEditTrackerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.pictureFileHelperProvider = pictureFileHelperProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.profilePictureEditTrackerProvider = profilePictureEditTrackerProvider;
  }

  @Override
  public ProfilePictureEditViewModel.Factory get() {
    // Every call queries each provider again, so the providers' scoping decides whether
    // dependencies are shared between Factory instances.
    return newInstance(ioDispatcherProvider.get(), pictureFileHelperProvider.get(), profilePictureUseCaseProvider.get(), profilePictureEditTrackerProvider.get());
  }

  public static ProfilePictureEditViewModel_Factory_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PictureFileHelper> pictureFileHelperProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<ProfilePictureEditTracker> profilePictureEditTrackerProvider) {
    // create only stores the four providers; nothing is read from them until get is called.
    return new ProfilePictureEditViewModel_Factory_Factory(ioDispatcherProvider, pictureFileHelperProvider, profilePictureUseCaseProvider, profilePictureEditTrackerProvider);
  }

  public static ProfilePictureEditViewModel.Factory newInstance(CoroutineDispatcher ioDispatcher,
      PictureFileHelper pictureFileHelper, ProfilePictureUseCase profilePictureUseCase,
      ProfilePictureEditTracker profilePictureEditTracker) {
    // newInstance adds no logic of its own: the values go straight to the Factory constructor in
    // the same order as its parameters.
    return new ProfilePictureEditViewModel.Factory(ioDispatcher, pictureFileHelper, profilePictureUseCase, profilePictureEditTracker);
  }
}
