/*
 * Dagger factory for QuadeRaExperienceViewModel. It keeps providers for the SavedStateHandle, the
 * creation tracker and the edition tracker. On each get it resolves them in that order and passes
 * them to the view model constructor. The static create wraps the providers in a reusable factory.
 * The static newInstance builds one view model directly from values already resolved.
 */
package fr.ixvator.quadera.form.experience;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.quadera.tracking.QuadeRaCreationTracker;
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaExperienceViewModel_Factory implements Factory<QuadeRaExperienceViewModel> {
  /**
   * Holding providers means each get asks for the handle anew rather than reusing a value captured
   * when the factory was built.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaCreationTracker> creationTrackerProvider;

  /**
   * The edition tracker is the only dependency that differs from the compose view model factory,
   * which takes a form factory in its place.
   */
  public final Provider<QuadeRaEditionTracker> editionTrackerProvider;

  public QuadeRaExperienceViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider) {
    this.handleProvider = handleProvider;
    this.creationTrackerProvider = creationTrackerProvider;
    this.editionTrackerProvider = editionTrackerProvider;
  }

  @Override
  public QuadeRaExperienceViewModel get() {
    // All three providers are resolved on every call, and each call returns a new view model.
    return newInstance(handleProvider.get(), creationTrackerProvider.get(), editionTrackerProvider.get());
  }

  public static QuadeRaExperienceViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider) {
    return new QuadeRaExperienceViewModel_Factory(handleProvider, creationTrackerProvider, editionTrackerProvider);
  }

  /**
   * The parameters follow the constructor order exactly: handle, creation tracker, then edition
   * tracker.
   */
  public static QuadeRaExperienceViewModel newInstance(SavedStateHandle handle,
      QuadeRaCreationTracker creationTracker,
      QuadeRaEditionTracker editionTracker) {
    return new QuadeRaExperienceViewModel(handle, creationTracker, editionTracker);
  }
}
