/*
 * Builds AdViewCriteriaViewModel objects from three dependencies: the dynamic ad store, the
 * tracker and the criteria use case. get resolves each Provider and passes the results to
 * newInstance, which calls the view-model constructor in that same order. Every get call therefore
 * makes a fresh view model.
 */
package fr.ixvator.features.adview.verticals.realestate.criteria;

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
public final class AdViewCriteriaViewModel_Factory implements Factory<AdViewCriteriaViewModel> {
  /**
   * The three Provider fields are read only inside get, never at construction, so dependencies are
   * resolved lazily when a view model is requested.
   */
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
    return newInstance(adViewDynamicAdStoreProvider.get(), trackerProvider.get(), getAdViewCriteriaUseCaseProvider.get());
  }

  public static AdViewCriteriaViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<GetAdViewCriteriaUseCase> getAdViewCriteriaUseCaseProvider) {
    return new AdViewCriteriaViewModel_Factory(adViewDynamicAdStoreProvider, trackerProvider, getAdViewCriteriaUseCaseProvider);
  }

  /**
   * Static so that callers already holding resolved dependencies can build the view model without
   * any Provider; the argument order must match the constructor.
   */
  public static AdViewCriteriaViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore,
      AdViewTracker tracker, GetAdViewCriteriaUseCase getAdViewCriteriaUseCase) {
    return new AdViewCriteriaViewModel(adViewDynamicAdStore, tracker, getAdViewCriteriaUseCase);
  }
}
