/*
 * Builds an AdViewProfilePartLiteViewModel from three dependencies held as providers. The
 * constructor or create stores the providers, and each get() call asks every provider once, in the
 * order ad, mapper, tracker, then hands the results to newInstance, which calls the view model
 * constructor. The class keeps no state besides the three providers.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.part;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileHolidaysHostUiModelMapper;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewProfilePartLiteViewModel_Factory implements Factory<AdViewProfilePartLiteViewModel> {
  // Supplies the Ad passed as the first constructor argument, and is asked once per get() call.
  public final Provider<Ad> adProvider;

  public final Provider<AdViewProfileHolidaysHostUiModelMapper> adViewProfileHolidaysHostUiModelMapperProvider;

  public final Provider<AdViewProfileTracker> trackerProvider;

  public AdViewProfilePartLiteViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdViewProfileHolidaysHostUiModelMapper> adViewProfileHolidaysHostUiModelMapperProvider,
      Provider<AdViewProfileTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.adViewProfileHolidaysHostUiModelMapperProvider = adViewProfileHolidaysHostUiModelMapperProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewProfilePartLiteViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. A provider
    // that throws stops construction before the later providers run.
    return newInstance(adProvider.get(), adViewProfileHolidaysHostUiModelMapperProvider.get(), trackerProvider.get());
  }

  public static AdViewProfilePartLiteViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdViewProfileHolidaysHostUiModelMapper> adViewProfileHolidaysHostUiModelMapperProvider,
      Provider<AdViewProfileTracker> trackerProvider) {
    return new AdViewProfilePartLiteViewModel_Factory(adProvider, adViewProfileHolidaysHostUiModelMapperProvider, trackerProvider);
  }

  // Takes values that are already resolved, so a caller that holds the dependencies can build the
  // view model without any provider.
  public static AdViewProfilePartLiteViewModel newInstance(Ad ad,
      AdViewProfileHolidaysHostUiModelMapper adViewProfileHolidaysHostUiModelMapper,
      AdViewProfileTracker tracker) {
    return new AdViewProfilePartLiteViewModel(ad, adViewProfileHolidaysHostUiModelMapper, tracker);
  }
}
