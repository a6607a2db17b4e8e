/*
 * Builds QuadeRaTitleViewModel instances for dependency injection. The constructor or create
 * stores four Providers, and each call to get reads one value from every provider and passes them
 * to newInstance, which runs the view model constructor. Nothing is cached here, so any sharing of
 * the handle, configuration or trackers depends only on how those providers are scoped.
 */
package fr.ixvator.quadera.form.title;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.quadera.tracking.QuadeRaCreationTracker;
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaTitleViewModel_Factory implements Factory<QuadeRaTitleViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<QuadeRaCreationTracker> creationTrackerProvider;

  public final Provider<QuadeRaEditionTracker> editionTrackerProvider;

  public QuadeRaTitleViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Configuration> configurationProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider) {
    this.handleProvider = handleProvider;
    this.configurationProvider = configurationProvider;
    this.creationTrackerProvider = creationTrackerProvider;
    this.editionTrackerProvider = editionTrackerProvider;
  }

  @Override
  public QuadeRaTitleViewModel get() {
    // Every call asks each provider once, so two calls give two separate view models. If any
    // provider throws, no view model is built.
    return newInstance(handleProvider.get(), configurationProvider.get(), creationTrackerProvider.get(), editionTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same four providers in the same
   * order.
   */
  public static QuadeRaTitleViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<Configuration> configurationProvider,
      Provider<QuadeRaCreationTracker> creationTrackerProvider,
      Provider<QuadeRaEditionTracker> editionTrackerProvider) {
    return new QuadeRaTitleViewModel_Factory(handleProvider, configurationProvider, creationTrackerProvider, editionTrackerProvider);
  }

  /**
   * Static so a caller that already holds resolved dependencies can build the view model without a
   * Factory instance. Arguments must follow the view model constructor order.
   */
  public static QuadeRaTitleViewModel newInstance(SavedStateHandle handle,
      Configuration configuration, QuadeRaCreationTracker creationTracker,
      QuadeRaEditionTracker editionTracker) {
    return new QuadeRaTitleViewModel(handle, configuration, creationTracker, editionTracker);
  }
}
