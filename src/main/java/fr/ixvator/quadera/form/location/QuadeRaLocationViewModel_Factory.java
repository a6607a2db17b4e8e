/*
 * Builds QuadeRaLocationViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * QuadeRaLocationAutocompleteUseCase, an RxJava Scheduler and a map from String keys to
 * QuadeRaFormLocationTracker. create only stores the providers; get reads each one once per call
 * and forwards the values to newInstance, which calls the view model constructor directly.
 */
package fr.ixvator.quadera.form.location;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.quadera.QuadeRaLocationAutocompleteUseCase;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaLocationViewModel_Factory implements Factory<QuadeRaLocationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider;

  public final Provider<Scheduler> debounceSchedulerProvider;

  /**
   * The whole tracker map is passed on unchanged; no entry is picked in this factory.
   */
  public final Provider<Map<String, QuadeRaFormLocationTracker>> trackerMapProvider;

  public QuadeRaLocationViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider,
      Provider<Scheduler> debounceSchedulerProvider,
      Provider<Map<String, QuadeRaFormLocationTracker>> trackerMapProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.debounceSchedulerProvider = debounceSchedulerProvider;
    this.trackerMapProvider = trackerMapProvider;
  }

  @Override
  public QuadeRaLocationViewModel get() {
    // Arguments are fetched in constructor order, one get per provider per call, so each call
    // yields a new view model built from whatever the providers return at that moment.
    return newInstance(handleProvider.get(), useCaseProvider.get(), debounceSchedulerProvider.get(), trackerMapProvider.get());
  }

  public static QuadeRaLocationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider,
      Provider<Scheduler> debounceSchedulerProvider,
      Provider<Map<String, QuadeRaFormLocationTracker>> trackerMapProvider) {
    return new QuadeRaLocationViewModel_Factory(handleProvider, useCaseProvider, debounceSchedulerProvider, trackerMapProvider);
  }

  public static QuadeRaLocationViewModel newInstance(SavedStateHandle handle,
      QuadeRaLocationAutocompleteUseCase jcplauc, Scheduler debounceScheduler,
      Map<String, QuadeRaFormLocationTracker> trackerMap) {
    return new QuadeRaLocationViewModel(handle, jcplauc, debounceScheduler, trackerMap);
  }
}
