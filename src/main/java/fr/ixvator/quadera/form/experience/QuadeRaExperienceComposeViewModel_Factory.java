/*
 * Dagger factory for QuadeRaExperienceComposeViewModel. It keeps three providers: the
 * SavedStateHandle, the creation tracker and the JobExperienceFieldFormFactory. On each get it
 * resolves all three and passes them to the view model constructor in that order. The static
 * create returns a reusable factory around the providers. The static newInstance builds a single
 * view model from values already in hand.
 */
package fr.ixvator.quadera.form.experience;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.quadera.tracking.QuadeRaCreationTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaExperienceComposeViewModel_Factory implements Factory<QuadeRaExperienceComposeViewModel> {
  /**
   * Providers are stored instead of values, so each get fetches the handle current at that moment
   * rather than one captured when the factory was made.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaCreationTracker> creationTrackerProvider;

  /**
   * The form factory arrives through its interface type, so whichever implementation is bound to
   * JobExperienceFieldFormFactory is used.
   */
  public final Provider<JobExperienceFieldFormFactory> fieldFormFactoryProvider;

  public QuadeRaExperienceComposeViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<JobExperienceFieldFormFactory> fieldFormFactoryProvider) {
    this.handleProvider = handleProvider;
    this.creationTrackerProvider = creationTrackerProvider;
    this.fieldFormFactoryProvider = fieldFormFactoryProvider;
  }

  @Override
  public QuadeRaExperienceComposeViewModel get() {
    // The providers are resolved left to right in constructor order, and a new view model comes
    // from every call.
    return newInstance(handleProvider.get(), creationTrackerProvider.get(), fieldFormFactoryProvider.get());
  }

  public static QuadeRaExperienceComposeViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<JobExperienceFieldFormFactory> fieldFormFactoryProvider) {
    return new QuadeRaExperienceComposeViewModel_Factory(handleProvider, creationTrackerProvider, fieldFormFactoryProvider);
  }

  /**
   * The parameter order here must follow the view model constructor: handle, creation tracker,
   * then form factory.
   */
  public static QuadeRaExperienceComposeViewModel newInstance(SavedStateHandle handle,
      QuadeRaCreationTracker creationTracker,
      JobExperienceFieldFormFactory fieldFormFactory) {
    return new QuadeRaExperienceComposeViewModel(handle, creationTracker, fieldFormFactory);
  }
}
