/*
 * Dagger factory that builds QuadeRaExperienceUpdateComposeViewModel from three providers: the
 * saved-state handle, the edition tracker and the job-experience field-form factory. The
 * constructor only stores the providers. get() pulls a value from each and passes them to
 * newInstance, which calls the view model constructor directly, so each get() returns a new view
 * model. create builds the factory from the same three providers.
 */
package fr.ixvator.quadera.form.experience.modification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.quadera.form.experience.JobExperienceFieldFormFactory;
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaExperienceUpdateComposeViewModel_Factory implements Factory<QuadeRaExperienceUpdateComposeViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaEditionTracker> editionTrackerProvider;

  public final Provider<JobExperienceFieldFormFactory> fieldFormFactoryProvider;

  public QuadeRaExperienceUpdateComposeViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider,
      Provider<JobExperienceFieldFormFactory> fieldFormFactoryProvider) {
    this.handleProvider = handleProvider;
    this.editionTrackerProvider = editionTrackerProvider;
    this.fieldFormFactoryProvider = fieldFormFactoryProvider;
  }

  @Override
  public QuadeRaExperienceUpdateComposeViewModel get() {
    // The values are fetched in the view model constructor's parameter order, so a change to that
    // constructor must be made here, in create and in newInstance alike.
    return newInstance(handleProvider.get(), editionTrackerProvider.get(), fieldFormFactoryProvider.get());
  }

  public static QuadeRaExperienceUpdateComposeViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider,
      Provider<JobExperienceFieldFormFactory> fieldFormFactoryProvider) {
    return new QuadeRaExperienceUpdateComposeViewModel_Factory(handleProvider, editionTrackerProvider, fieldFormFactoryProvider);
  }

  /**
   * Static, so code that already holds the three resolved dependencies can build the view model
   * without going through providers.
   */
  public static QuadeRaExperienceUpdateComposeViewModel newInstance(SavedStateHandle handle,
      QuadeRaEditionTracker editionTracker, JobExperienceFieldFormFactory fieldFormFactory) {
    return new QuadeRaExperienceUpdateComposeViewModel(handle, editionTracker, fieldFormFactory);
  }
}
