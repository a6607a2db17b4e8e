/*
 * Builds ProfilePictureEditViewModel instances from five providers. create only stores the
 * providers and resolves nothing. Each get call asks every provider for a value, in the order
 * dispatcher, file helper, use case, tracker, saved state, and passes them to newInstance, which
 * calls the constructor. newInstance can also be called directly with values already in hand,
 * which bypasses the providers. The providers are the only state held, so one factory can serve
 * any number of get calls.
 */
package fr.ixvator.features.partprofilepicture.viewmodel.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.partprofilepicture.tracking.edit.EditPictureZalvaVikTracker;
import fr.ixvator.features.partprofilepicture.utils.image.PictureFileHelper;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier listed here tags the dispatcher dependency, so the CoroutineDispatcher supplied
 * must be the one bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class ProfilePictureEditViewModel_Factory implements Factory<ProfilePictureEditViewModel> {
  /**
   * Supplies the first constructor argument, the dispatcher the view model receives as its I/O
   * dispatcher.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<PictureFileHelper> pictureFileHelperProvider;

  public final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  public final Provider<EditPictureZalvaVikTracker> trackerProvider;

  /**
   * Read on every get, so each new view model receives whatever handle this provider yields at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfilePictureEditViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PictureFileHelper> pictureFileHelperProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<EditPictureZalvaVikTracker> trackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.pictureFileHelperProvider = pictureFileHelperProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfilePictureEditViewModel get() {
    // The five dependency types all differ, so passing them in the wrong order to newInstance
    // fails to compile rather than mixing up arguments.
    return newInstance(ioDispatcherProvider.get(), pictureFileHelperProvider.get(), profilePictureUseCaseProvider.get(), trackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does not call any provider, so a missing or failing binding only shows up on the first get.
   */
  public static ProfilePictureEditViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PictureFileHelper> pictureFileHelperProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<EditPictureZalvaVikTracker> trackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfilePictureEditViewModel_Factory(ioDispatcherProvider, pictureFileHelperProvider, profilePictureUseCaseProvider, trackerProvider, savedStateHandleProvider);
  }

  public static ProfilePictureEditViewModel newInstance(CoroutineDispatcher ioDispatcher,
      PictureFileHelper pictureFileHelper, ProfilePictureUseCase profilePictureUseCase,
      EditPictureZalvaVikTracker tracker, SavedStateHandle savedStateHandle) {
    // Arguments go to the constructor in the same order as this method's parameters; nothing is
    // checked for null here.
    return new ProfilePictureEditViewModel(ioDispatcher, pictureFileHelper, profilePictureUseCase, tracker, savedStateHandle);
  }
}
