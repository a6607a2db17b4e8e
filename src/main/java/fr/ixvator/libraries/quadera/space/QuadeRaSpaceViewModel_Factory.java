/*
 * Builds QuadeRaSpaceViewModel instances from six providers: the SavedStateHandle, the
 * QuadeRaUseCase, the creation, edition and deletion trackers, and a
 * CreateJobSearchRequestModelUseCase. The constructor and create only store the providers; get
 * resolves all six in one pass and passes them through newInstance to the view model constructor.
 * QuadeRaEditionTracker is also the tracker type handed to QuadeRaQualificationViewModel, so both
 * view models receive the same tracker class.
 */
package fr.ixvator.libraries.quadera.space;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.quadera.tracking.QuadeRaCreationTracker;
import fr.ixvator.libraries.quadera.tracking.QuadeRaDeletionTracker;
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker;
import fr.ixvator.usecases.quadera.CreateJobSearchRequestModelUseCase;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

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
public final class QuadeRaSpaceViewModel_Factory implements Factory<QuadeRaSpaceViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> profileUseCaseProvider;

  public final Provider<QuadeRaCreationTracker> creationTrackerProvider;

  public final Provider<QuadeRaEditionTracker> editionTrackerProvider;

  public final Provider<QuadeRaDeletionTracker> deletionTrackerProvider;

  // The field name jobSearchRequestModeUseCaseProvider differs from its type's name; because the
  // field is public, renaming it affects any code that reads it.
  public final Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider;

  public QuadeRaSpaceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider,
      Provider<QuadeRaDeletionTracker> deletionTrackerProvider,
      Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.creationTrackerProvider = creationTrackerProvider;
    this.editionTrackerProvider = editionTrackerProvider;
    this.deletionTrackerProvider = deletionTrackerProvider;
    this.jobSearchRequestModeUseCaseProvider = jobSearchRequestModeUseCaseProvider;
  }

  @Override
  public QuadeRaSpaceViewModel get() {
    // Providers are invoked in the constructor's parameter order on every call, with no caching,
    // so each call yields a fresh view model. An exception from any provider ends the call before
    // the constructor runs, because Java evaluates all arguments first.
    return newInstance(handleProvider.get(), profileUseCaseProvider.get(), creationTrackerProvider.get(), editionTrackerProvider.get(), deletionTrackerProvider.get(), jobSearchRequestModeUseCaseProvider.get());
  }

  public static QuadeRaSpaceViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider,
      Provider<QuadeRaDeletionTracker> deletionTrackerProvider,
      Provider<CreateJobSearchRequestModelUseCase> jobSearchRequestModeUseCaseProvider) {
    return new QuadeRaSpaceViewModel_Factory(handleProvider, profileUseCaseProvider, creationTrackerProvider, editionTrackerProvider, deletionTrackerProvider, jobSearchRequestModeUseCaseProvider);
  }

  // Parameter order is the contract with the QuadeRaSpaceViewModel constructor: the three trackers
  // sit between jcpuc and cjsrmuc. Swapping two tracker arguments would not compile, because each
  // tracker has a distinct type.
  public static QuadeRaSpaceViewModel newInstance(SavedStateHandle handle,
      QuadeRaUseCase jcpuc, QuadeRaCreationTracker creationTracker,
      QuadeRaEditionTracker editionTracker,
      QuadeRaDeletionTracker deletionTracker,
      CreateJobSearchRequestModelUseCase cjsrmuc) {
    return new QuadeRaSpaceViewModel(handle, jcpuc, creationTracker, editionTracker, deletionTracker, cjsrmuc);
  }
}
