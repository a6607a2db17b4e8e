/*
 * Builds not the view model itself but AdViewProfilePartLiteViewModel.Factory, its nested factory
 * class, from a SavedStateRegistryOwner, an Ad, a RemoteConfigRepository and an
 * AdViewProfileTracker. get resolves the four providers in that order and passes the values to
 * newInstance, which calls the nested Factory's constructor. create only wraps the providers. No
 * scope is recorded, so each get returns a new nested Factory.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.part;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewProfilePartLiteViewModel_Factory_Factory implements Factory<AdViewProfilePartLiteViewModel.Factory> {
  /**
   * The owner comes from the graph, so the binding that supplies it decides which saved-state
   * registry the nested Factory receives.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Ad> adProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AdViewProfileTracker> trackerProvider;

  public AdViewProfilePartLiteViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Ad> adProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdViewProfileTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.adProvider = adProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewProfilePartLiteViewModel.Factory get() {
    // The arguments follow the nested Factory's constructor order (owner, ad, remote config,
    // tracker), and each provider is asked once per call.
    return newInstance(ownerProvider.get(), adProvider.get(), remoteConfigRepositoryProvider.get(), trackerProvider.get());
  }

  public static AdViewProfilePartLiteViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Ad> adProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdViewProfileTracker> trackerProvider) {
    return new AdViewProfilePartLiteViewModel_Factory_Factory(ownerProvider, adProvider, remoteConfigRepositoryProvider, trackerProvider);
  }

  /**
   * Lets code that already holds all four values build the nested Factory directly, without going
   * through any provider.
   */
  public static AdViewProfilePartLiteViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      Ad ad, RemoteConfigRepository remoteConfigRepository, AdViewProfileTracker tracker) {
    return new AdViewProfilePartLiteViewModel.Factory(owner, ad, remoteConfigRepository, tracker);
  }
}
