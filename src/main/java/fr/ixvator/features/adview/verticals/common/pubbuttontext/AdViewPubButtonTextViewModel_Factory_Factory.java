/*
 * Produces AdViewPubButtonTextViewModel.Factory objects from three dependencies: the ad, the load
 * use case and the analytics manager. The providers passed at construction are read each time
 * get() runs. Their values go in that fixed order into newInstance, which calls the Factory
 * constructor.
 */
package fr.ixvator.features.adview.verticals.common.pubbuttontext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.domain.LoadPubButtonTextUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewPubButtonTextViewModel_Factory_Factory implements Factory<AdViewPubButtonTextViewModel.Factory> {
  public final Provider<Ad> adProvider;

  public final Provider<LoadPubButtonTextUseCase> pubButtonTextUseCaseProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public AdViewPubButtonTextViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<LoadPubButtonTextUseCase> pubButtonTextUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adProvider = adProvider;
    this.pubButtonTextUseCaseProvider = pubButtonTextUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdViewPubButtonTextViewModel.Factory get() {
    // Because newInstance uses new, every get() returns a distinct Factory, even when the
    // providers return the same objects.
    return newInstance(adProvider.get(), pubButtonTextUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static AdViewPubButtonTextViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<LoadPubButtonTextUseCase> pubButtonTextUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdViewPubButtonTextViewModel_Factory_Factory(adProvider, pubButtonTextUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers that already hold the three values build a Factory without going through
   * providers, and the arguments are passed on unchanged.
   */
  public static AdViewPubButtonTextViewModel.Factory newInstance(Ad ad,
      LoadPubButtonTextUseCase pubButtonTextUseCase, AnalyticsManager analyticsManager) {
    return new AdViewPubButtonTextViewModel.Factory(ad, pubButtonTextUseCase, analyticsManager);
  }
}
