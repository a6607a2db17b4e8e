/*
 * Builds AdViewCriteriaViewModel instances for Dagger from three providers: the dynamic ad store,
 * the ad view tracker and the criteria use case. create and the public constructor only store the
 * providers, and nothing is resolved until get is called. get resolves each provider and passes
 * the results to newInstance, which calls the constructor. Every get call therefore yields a
 * distinct view model, while the dependencies are whatever the providers return at that moment.
 */
package fr.ixvator.features.adview.verticals.common.criteria;

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewCriteriaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewCriteriaViewModel_Factory implements Factory<AdViewCriteriaViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public final Provider<AdViewTracker> trackerProvider;

  public final Provider<GetAdViewCriteriaUseCase> getAdViewCriteriaUseCaseProvider;

  public AdViewCriteriaViewModel_Factory(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<GetAdViewCriteriaUseCase> getAdViewCriteriaUseCaseProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.trackerProvider = trackerProvider;
    this.getAdViewCriteriaUseCaseProvider = getAdViewCriteriaUseCaseProvider;
  }

  @Override
  public AdViewCriteriaViewModel get() {
    // Java evaluates the arguments left to right: store, then tracker, then use case. If one
    // provider throws, the later providers are never asked.
    return newInstance(adViewDynamicAdStoreProvider.get(), trackerProvider.get(), getAdViewCriteriaUseCaseProvider.get());
  }

  public static AdViewCriteriaViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<GetAdViewCriteriaUseCase> getAdViewCriteriaUseCaseProvider) {
    return new AdViewCriteriaViewModel_Factory(adViewDynamicAdStoreProvider, trackerProvider, getAdViewCriteriaUseCaseProvider);
  }

  // Bypasses the providers entirely, so a caller that already holds built dependencies can
  // construct the view model directly.
  public static AdViewCriteriaViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore,
      AdViewTracker tracker, GetAdViewCriteriaUseCase getAdViewCriteriaUseCase) {
    return new AdViewCriteriaViewModel(adViewDynamicAdStore, tracker, getAdViewCriteriaUseCase);
  }
}
