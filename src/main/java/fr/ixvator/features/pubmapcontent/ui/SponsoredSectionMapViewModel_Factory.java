/*
 * A Dagger Factory that builds SponsoredSectionMapViewModel from five providers. These supply a
 * SavedStateHandle, a PubSolreTorUseCase, a tracker, a geodata use case and a qualified
 * LatLngBounds. create wraps the providers, get pulls one value from each provider and passes them
 * to newInstance, and newInstance calls the constructor directly.
 */
package fr.ixvator.features.pubmapcontent.ui;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.maps.model.LatLngBounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.GetPubUserGeodataUseCase;
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker;
import fr.ixvator.usecases.pubsponsoredmap.PubSolreTorUseCase;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the LatLngBounds dependency as the
 * DefaultCountryLatLngBounds-qualified binding rather than any unqualified LatLngBounds.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.map.DefaultCountryLatLngBounds")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SponsoredSectionMapViewModel_Factory implements Factory<SponsoredSectionMapViewModel> {
  // Providers are stored rather than values, so each dependency is resolved lazily at every get
  // call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PubSolreTorUseCase> locationUseCaseProvider;

  public final Provider<SponsoredContentTracker> sponsoredContentTrackerProvider;

  public final Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider;

  // Supplies the LatLngBounds bound under the DefaultCountryLatLngBounds qualifier.
  public final Provider<LatLngBounds> defaultCountryLatLngBoundsProvider;

  public SponsoredSectionMapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PubSolreTorUseCase> locationUseCaseProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<LatLngBounds> defaultCountryLatLngBoundsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.sponsoredContentTrackerProvider = sponsoredContentTrackerProvider;
    this.getPubUserGeodataUseCaseProvider = getPubUserGeodataUseCaseProvider;
    this.defaultCountryLatLngBoundsProvider = defaultCountryLatLngBoundsProvider;
  }

  @Override
  public SponsoredSectionMapViewModel get() {
    // Builds a new view model on every call. The argument order must match the constructor's
    // parameter order, since newInstance forwards the values positionally.
    return newInstance(savedStateHandleProvider.get(), locationUseCaseProvider.get(), sponsoredContentTrackerProvider.get(), getPubUserGeodataUseCaseProvider.get(), defaultCountryLatLngBoundsProvider.get());
  }

  // Returns a fresh factory each time; unlike the parameterless factories, there is no shared
  // singleton, because each instance holds its own providers.
  public static SponsoredSectionMapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PubSolreTorUseCase> locationUseCaseProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<LatLngBounds> defaultCountryLatLngBoundsProvider) {
    return new SponsoredSectionMapViewModel_Factory(savedStateHandleProvider, locationUseCaseProvider, sponsoredContentTrackerProvider, getPubUserGeodataUseCaseProvider, defaultCountryLatLngBoundsProvider);
  }

  // Lets callers construct the view model from ready values without going through providers.
  public static SponsoredSectionMapViewModel newInstance(SavedStateHandle savedStateHandle,
      PubSolreTorUseCase locationUseCase,
      SponsoredContentTracker sponsoredContentTracker,
      GetPubUserGeodataUseCase getPubUserGeodataUseCase, LatLngBounds defaultCountryLatLngBounds) {
    return new SponsoredSectionMapViewModel(savedStateHandle, locationUseCase, sponsoredContentTracker, getPubUserGeodataUseCase, defaultCountryLatLngBounds);
  }
}
