/*
 * Builds the location view model for Dagger from five providers. They supply saved state, the
 * location autocomplete use case, a Scheduler passed on as the debounce scheduler, and creation
 * and edition trackers. `get` resolves all five on each call and forwards them to `newInstance`,
 * which passes them to the constructor in the same order. `create` and the constructor only store
 * providers, so nothing is resolved before `get`. Because three arguments have distinct types from
 * the use-case package and the tracking package, an ordering mistake among them would not compile.
 * The single Scheduler is the one argument identified only by its position.
 */
package fr.ixvator.libraries.quadera.form.location;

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
public final class QuadeRaLocationViewModel_Factory implements Factory<QuadeRaLocationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider;

  /**
   * Provider for an unqualified Scheduler; only the argument name marks it as the debounce
   * scheduler.
   */
  public final Provider<Scheduler> debounceSchedulerProvider;

  public final Provider<QuadeRaCreationTracker> creationTrackerProvider;

  public final Provider<QuadeRaEditionTracker> editionTrackerProvider;

  public QuadeRaLocationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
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
  public QuadeRaLocationViewModel get() {
    // All five providers are read on each call and none is cached, so each view model receives
    // whatever instances the bindings' scopes yield. The argument order matches `newInstance`.
    return newInstance(handleProvider.get(), useCaseProvider.get(), debounceSchedulerProvider.get(), creationTrackerProvider.get(), editionTrackerProvider.get());
  }

  public static QuadeRaLocationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider,
      Provider<Scheduler> debounceSchedulerProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider) {
    return new QuadeRaLocationViewModel_Factory(handleProvider, useCaseProvider, debounceSchedulerProvider, creationTrackerProvider, editionTrackerProvider);
  }

  /**
   * Builds the view model directly from already-resolved values, forwarding them unchanged in
   * constructor order.
   */
  public static QuadeRaLocationViewModel newInstance(SavedStateHandle handle,
      QuadeRaLocationAutocompleteUseCase useCase, Scheduler debounceScheduler,
      QuadeRaCreationTracker creationTracker,
      QuadeRaEditionTracker editionTracker) {
    return new QuadeRaLocationViewModel(handle, useCase, debounceScheduler, creationTracker, editionTracker);
  }
}
