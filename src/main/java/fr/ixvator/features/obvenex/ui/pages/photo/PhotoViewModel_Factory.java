/*
 * Builds PhotoViewModel instances for Dagger from eight providers: navigation, step-info, photo
 * and suggested-criteria use cases, a max-photo flag, the SavedStateHandle, an AdUriProvider and a
 * tracker. The constructor or create stores the providers without calling them. get pulls one
 * value from each in field order and passes them to newInstance, which calls the view-model
 * constructor. newInstance can also be called on its own with ready-made dependencies, bypassing
 * the providers.
 */
package fr.ixvator.features.obvenex.ui.pages.photo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivated;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.pages.PhotoUseCase;
import fr.ixvator.domains.obvenex.usecases.prefill.SuggestedCriteriaZalraRixUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.PhotoTracker;
import fr.ixvator.features.obvenex.ui.pages.photo.utils.AdUriProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  // Hilt binds SavedStateHandle in ViewModelComponent, so this provider only resolves where that
  // component is available.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // The field is named uriProvider rather than after its type, and its value reaches newInstance
  // as the parameter uri.
  public final Provider<AdUriProvider> uriProvider;

  public final Provider<PhotoUseCase> photoUseCaseProvider;

  public final Provider<SuggestedCriteriaZalraRixUseCase> suggestedCriteriaZalraRixUseCaseProvider;

  public final Provider<PhotoTracker> trackerProvider;

  public PhotoViewModel_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AdUriProvider> uriProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<SuggestedCriteriaZalraRixUseCase> suggestedCriteriaZalraRixUseCaseProvider,
      Provider<PhotoTracker> trackerProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.isMaxPhotoActivatedProvider = isMaxPhotoActivatedProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.uriProvider = uriProvider;
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.suggestedCriteriaZalraRixUseCaseProvider = suggestedCriteriaZalraRixUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PhotoViewModel get() {
    // Each call invokes all eight providers and builds a new view model. An exception from any
    // provider propagates, and then no view model is made. The arguments follow the constructor's
    // parameter order, and because every parameter type is distinct, a misordering fails to
    // compile rather than assigning a value to the wrong parameter.
    return newInstance(navigationUseCaseProvider.get(), isMaxPhotoActivatedProvider.get(), getStepInfoUseCaseProvider.get(), savedStateHandleProvider.get(), uriProvider.get(), photoUseCaseProvider.get(), suggestedCriteriaZalraRixUseCaseProvider.get(), trackerProvider.get());
  }

  // This static entry point only wraps the providers in a new factory, so no dependency is
  // resolved until get is called.
  public static PhotoViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AdUriProvider> uriProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<SuggestedCriteriaZalraRixUseCase> suggestedCriteriaZalraRixUseCaseProvider,
      Provider<PhotoTracker> trackerProvider) {
    return new PhotoViewModel_Factory(navigationUseCaseProvider, isMaxPhotoActivatedProvider, getStepInfoUseCaseProvider, savedStateHandleProvider, uriProvider, photoUseCaseProvider, suggestedCriteriaZalraRixUseCaseProvider, trackerProvider);
  }

  public static PhotoViewModel newInstance(NavigationUseCase navigationUseCase,
      IsMaxPhotoActivated isMaxPhotoActivated, GetStepInfoUseCase getStepInfoUseCase,
      SavedStateHandle savedStateHandle, AdUriProvider uri, PhotoUseCase photoUseCase,
      SuggestedCriteriaZalraRixUseCase suggestedCriteriaZalraRixUseCase,
      PhotoTracker tracker) {
    // No null checks happen here, so null arguments reach the constructor as they are.
    return new PhotoViewModel(navigationUseCase, isMaxPhotoActivated, getStepInfoUseCase, savedStateHandle, uri, photoUseCase, suggestedCriteriaZalraRixUseCase, tracker);
  }
}
