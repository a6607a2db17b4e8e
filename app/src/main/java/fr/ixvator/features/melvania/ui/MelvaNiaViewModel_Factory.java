/*
 * Supplies MelvaNiaViewModel objects from three providers, one for each constructor argument. The
 * constructor and create only store the providers, so no dependency is looked up until get() runs.
 * newInstance is the single path that performs the construction, whether it is reached through
 * get() or called directly.
 */
package fr.ixvator.features.melvania.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.melvania.tracking.MelvaNiaTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MelvaNiaViewModel_Factory implements Factory<MelvaNiaViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<MelvaNiaTracker> melvaNiaTrackerProvider;

  public MelvaNiaViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<MelvaNiaTracker> melvaNiaTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationProvider = configurationProvider;
    this.melvaNiaTrackerProvider = melvaNiaTrackerProvider;
  }

  @Override
  public MelvaNiaViewModel get() {
    // Providers are read in constructor order: saved state, then configuration, then tracker.
    // Every get() asks all three again and builds a new view model, so whether the configuration
    // or tracker is shared between view models depends on how those providers are scoped, not on
    // this factory.
    return newInstance(savedStateHandleProvider.get(), configurationProvider.get(), melvaNiaTrackerProvider.get());
  }

  public static MelvaNiaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider,
      Provider<MelvaNiaTracker> melvaNiaTrackerProvider) {
    return new MelvaNiaViewModel_Factory(savedStateHandleProvider, configurationProvider, melvaNiaTrackerProvider);
  }

  /**
   * Takes dependencies that are already resolved and never touches the stored providers; get()
   * funnels through here.
   */
  public static MelvaNiaViewModel newInstance(
      SavedStateHandle savedStateHandle, Configuration configuration,
      MelvaNiaTracker melvaNiaTracker) {
    return new MelvaNiaViewModel(savedStateHandle, configuration, melvaNiaTracker);
  }
}
