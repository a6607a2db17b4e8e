/*
 * Dagger factory for QuadeRaLocationViewModelOld that holds one provider per constructor
 * dependency: the saved-state handle, the location autocomplete use case, a debounce Scheduler,
 * and the creation and edition trackers. get() resolves all five providers and forwards the values
 * to newInstance, which calls the view model constructor, so each get() returns a new view model.
 * create builds the factory from the same five providers.
 */
package fr.ixvator.quadera.form.location;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.quadera.tracking.QuadeRaCreationTracker;
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker;
import fr.ixvator.usecases.quadera.QuadeRaLocationAutocompleteUseCase;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaLocationViewModelOld_Factory implements Factory<QuadeRaLocationViewModelOld> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider;

  /**
   * The Scheduler is requested with no qualifier (the QualifierMetadata annotation lists none), so
   * whichever unqualified Scheduler binding the graph holds becomes the debounce scheduler.
   */
  public final Provider<Scheduler> debounceSchedulerProvider;

  public final Provider<QuadeRaCreationTracker> creationTrackerProvider;

  public final Provider<QuadeRaEditionTracker> editionTrackerProvider;

  public QuadeRaLocationViewModelOld_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider,
      Provider<Scheduler> debounceSchedulerProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.debounceSchedulerProvider = debounceSchedulerProvider;
    this.creationTrackerProvider = creationTrackerProvider;
    this.editionTrackerProvider = editionTrackerProvider;
  }

  @Override
  public QuadeRaLocationViewModelOld get() {
    // The get() calls follow the constructor's parameter order; reordering or adding a constructor
    // parameter needs the same change here, in create and in newInstance.
    return newInstance(handleProvider.get(), useCaseProvider.get(), debounceSchedulerProvider.get(), creationTrackerProvider.get(), editionTrackerProvider.get());
  }

  public static QuadeRaLocationViewModelOld_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider,
      Provider<Scheduler> debounceSchedulerProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider) {
    return new QuadeRaLocationViewModelOld_Factory(handleProvider, useCaseProvider, debounceSchedulerProvider, creationTrackerProvider, editionTrackerProvider);
  }

  /**
   * Static entry point that takes already-resolved values, so any Scheduler, including a
   * controllable one, can be passed straight to the view model.
   */
  public static QuadeRaLocationViewModelOld newInstance(SavedStateHandle handle,
      QuadeRaLocationAutocompleteUseCase useCase, Scheduler debounceScheduler,
      QuadeRaCreationTracker creationTracker,
      QuadeRaEditionTracker editionTracker) {
    return new QuadeRaLocationViewModelOld(handle, useCase, debounceScheduler, creationTracker, editionTracker);
  }
}
