/*
 * Builds QuadeRaLocationViewModel.Factory objects from three Providers: a job-form action, a
 * location autocomplete use case and a location tracker. The constructor and create only store the
 * providers. get() reads each provider and hands the three values to newInstance, which calls the
 * Factory constructor. Nothing is cached, so every get() call returns a new Factory.
 */
package fr.ixvator.quadera.form.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.quadera.form.JobFormAction;
import fr.ixvator.usecases.quadera.QuadeRaLocationAutocompleteUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuadeRaLocationViewModel_Factory_Factory implements Factory<QuadeRaLocationViewModel.Factory> {
  private final Provider<JobFormAction> actionProvider;

  private final Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider;

  private final Provider<QuadeRaFormLocationTracker> trackerProvider;

  public QuadeRaLocationViewModel_Factory_Factory(
      Provider<JobFormAction> actionProvider,
      Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider,
      Provider<QuadeRaFormLocationTracker> trackerProvider) {
    this.actionProvider = actionProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuadeRaLocationViewModel.Factory get() {
    // The providers are read left to right: action, use case, tracker. If one throws, the earlier
    // ones have already been asked and no Factory is built.
    return newInstance(actionProvider.get(), useCaseProvider.get(), trackerProvider.get());
  }

  public static QuadeRaLocationViewModel_Factory_Factory create(
      Provider<JobFormAction> actionProvider,
      Provider<QuadeRaLocationAutocompleteUseCase> useCaseProvider,
      Provider<QuadeRaFormLocationTracker> trackerProvider) {
    // Same as calling the constructor; it lets callers obtain this class through a static method
    // without naming it with new.
    return new QuadeRaLocationViewModel_Factory_Factory(actionProvider, useCaseProvider, trackerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies skip the providers; the argument order
   * must match the Factory constructor's.
   */
  public static QuadeRaLocationViewModel.Factory newInstance(
      JobFormAction action,
      QuadeRaLocationAutocompleteUseCase useCase,
      QuadeRaFormLocationTracker tracker) {
    return new QuadeRaLocationViewModel.Factory(action, useCase, tracker);
  }
}
