/*
 * Builds ImpossibleUpdateViewModel instances for Dagger from five providers captured when the
 * factory is constructed. Nothing is resolved until get() runs. At that point the saved-state
 * handle, the configuration and the deprecation-reason use case are fetched at once. The two
 * tracker providers are instead wrapped in DoubleCheck.lazy, so each tracker is obtained only when
 * the view model first asks for it. create() wires a factory from providers, and newInstance()
 * builds the view model from values the caller has already resolved.
 */
package fr.ixvator.features.inappupdate.ui.gotoweb;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker;
import fr.ixvator.libraries.inappupdate.tracking.OsDeprecatedTracker;
import fr.ixvator.libraries.inappupdate.usecases.GetDeprecationReasonUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImpossibleUpdateViewModel_Factory implements Factory<ImpossibleUpdateViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<OsDeprecatedTracker> osDeprecatedTrackerProvider;

  public final Provider<ForceUpdateTracker> forceUpdateTrackerProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<GetDeprecationReasonUseCase> getDeprecationReasonProvider;

  public ImpossibleUpdateViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OsDeprecatedTracker> osDeprecatedTrackerProvider,
      Provider<ForceUpdateTracker> forceUpdateTrackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetDeprecationReasonUseCase> getDeprecationReasonProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.osDeprecatedTrackerProvider = osDeprecatedTrackerProvider;
    this.forceUpdateTrackerProvider = forceUpdateTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.getDeprecationReasonProvider = getDeprecationReasonProvider;
  }

  @Override
  public ImpossibleUpdateViewModel get() {
    // Each call makes a new view model with new Lazy wrappers, so a tracker's caching lasts for
    // that one view model, not across calls. Arguments must stay in the constructor's order.
    return newInstance(savedStateHandleProvider.get(), DoubleCheck.lazy(osDeprecatedTrackerProvider), DoubleCheck.lazy(forceUpdateTrackerProvider), configurationProvider.get(), getDeprecationReasonProvider.get());
  }

  /**
   * This only stores the providers; no dependency is fetched here.
   */
  public static ImpossibleUpdateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OsDeprecatedTracker> osDeprecatedTrackerProvider,
      Provider<ForceUpdateTracker> forceUpdateTrackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetDeprecationReasonUseCase> getDeprecationReasonProvider) {
    return new ImpossibleUpdateViewModel_Factory(savedStateHandleProvider, osDeprecatedTrackerProvider, forceUpdateTrackerProvider, configurationProvider, getDeprecationReasonProvider);
  }

  /**
   * The trackers must be handed in as Lazy values. Nothing is checked for null here, so a null
   * argument reaches the constructor unchanged.
   */
  public static ImpossibleUpdateViewModel newInstance(SavedStateHandle savedStateHandle,
      Lazy<OsDeprecatedTracker> osDeprecatedTracker, Lazy<ForceUpdateTracker> forceUpdateTracker,
      Configuration configuration, GetDeprecationReasonUseCase getDeprecationReason) {
    return new ImpossibleUpdateViewModel(savedStateHandle, osDeprecatedTracker, forceUpdateTracker, configuration, getDeprecationReason);
  }
}
