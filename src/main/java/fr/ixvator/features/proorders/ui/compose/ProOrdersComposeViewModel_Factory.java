/*
 * Creates ProOrdersComposeViewModel for Dagger from six dependencies: a SavedStateHandle, a
 * TriggerOrderFactory, a ProOrdersTracker, the filter and tab UI transformers, and a
 * GetCountForOrderUseCase. The factory keeps one Provider per dependency. get() resolves all six
 * at call time and passes them to newInstance, which calls the view model constructor in the same
 * order. The transformers are requested by interface type, so the view model receives whichever
 * implementations the graph binds for them.
 */
package fr.ixvator.features.proorders.ui.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.GetCountForOrderUseCase;
import fr.ixvator.features.proorders.filters.FiltersUIDataTransformer;
import fr.ixvator.features.proorders.tabs.ProOrdersTabsUITransformer;
import fr.ixvator.features.proorders.tracking.ProOrdersTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProOrdersComposeViewModel_Factory implements Factory<ProOrdersComposeViewModel> {
  /**
   * Resolved on each get() like the other providers, so every new view model receives whatever
   * handle this provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TriggerOrderFactory> triggerOrderFactoryProvider;

  public final Provider<ProOrdersTracker> proOrdersTrackerProvider;

  public final Provider<FiltersUIDataTransformer> filtersUIDataTransformerProvider;

  public final Provider<ProOrdersTabsUITransformer> proOrdersTabsUITransformerProvider;

  public final Provider<GetCountForOrderUseCase> getCountForOrderUseCaseProvider;

  public ProOrdersComposeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TriggerOrderFactory> triggerOrderFactoryProvider,
      Provider<ProOrdersTracker> proOrdersTrackerProvider,
      Provider<FiltersUIDataTransformer> filtersUIDataTransformerProvider,
      Provider<ProOrdersTabsUITransformer> proOrdersTabsUITransformerProvider,
      Provider<GetCountForOrderUseCase> getCountForOrderUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.triggerOrderFactoryProvider = triggerOrderFactoryProvider;
    this.proOrdersTrackerProvider = proOrdersTrackerProvider;
    this.filtersUIDataTransformerProvider = filtersUIDataTransformerProvider;
    this.proOrdersTabsUITransformerProvider = proOrdersTabsUITransformerProvider;
    this.getCountForOrderUseCaseProvider = getCountForOrderUseCaseProvider;
  }

  @Override
  public ProOrdersComposeViewModel get() {
    // Providers are queried in constructor order, the saved-state handle first and the count use
    // case last. A provider that throws stops the build before any later provider is asked.
    return newInstance(savedStateHandleProvider.get(), triggerOrderFactoryProvider.get(), proOrdersTrackerProvider.get(), filtersUIDataTransformerProvider.get(), proOrdersTabsUITransformerProvider.get(), getCountForOrderUseCaseProvider.get());
  }

  public static ProOrdersComposeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TriggerOrderFactory> triggerOrderFactoryProvider,
      Provider<ProOrdersTracker> proOrdersTrackerProvider,
      Provider<FiltersUIDataTransformer> filtersUIDataTransformerProvider,
      Provider<ProOrdersTabsUITransformer> proOrdersTabsUITransformerProvider,
      Provider<GetCountForOrderUseCase> getCountForOrderUseCaseProvider) {
    return new ProOrdersComposeViewModel_Factory(savedStateHandleProvider, triggerOrderFactoryProvider, proOrdersTrackerProvider, filtersUIDataTransformerProvider, proOrdersTabsUITransformerProvider, getCountForOrderUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, without providers; each call returns a
   * new instance.
   */
  public static ProOrdersComposeViewModel newInstance(SavedStateHandle savedStateHandle,
      TriggerOrderFactory triggerOrderFactory, ProOrdersTracker proOrdersTracker,
      FiltersUIDataTransformer filtersUIDataTransformer,
      ProOrdersTabsUITransformer proOrdersTabsUITransformer,
      GetCountForOrderUseCase getCountForOrderUseCase) {
    return new ProOrdersComposeViewModel(savedStateHandle, triggerOrderFactory, proOrdersTracker, filtersUIDataTransformer, proOrdersTabsUITransformer, getCountForOrderUseCase);
  }
}
