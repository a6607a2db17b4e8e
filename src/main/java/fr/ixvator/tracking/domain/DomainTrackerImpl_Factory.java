/*
 * Supplies DomainTrackerImpl instances to Dagger from thirteen providers, resolving them in three
 * ways inside get. Most are read once, so their current value is fixed into the new tracker. The
 * PianoAnalyticsTracker provider is wrapped in a Lazy, so that tracker is built only when first
 * needed. Four user-related providers are handed through unread, so DomainTrackerImpl can query
 * them each time; each get call builds a new tracker.
 */
package fr.ixvator.tracking.domain;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;
import fr.ixvator.tracking.domain.atInternet.AtInternetTracker;
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTracker;
import fr.ixvator.tracking.domain.trackingEventEmitterListener.TrackingEventEmitter;
import fr.ixvator.usecases.user.UserMemberIdProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.common.android.injection.IsTablet",
    "fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn",
    "fr.ixvator.coreinjection.qualifier.UserStoreId",
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserIsPart"
})
@DaggerGenerated
public final class DomainTrackerImpl_Factory implements Factory<DomainTrackerImpl> {
  // This AtInternetTracker comes from the atInternet package, unlike the legacy one injected into
  // DomainTaggerImpl.
  public final Provider<AtInternetTracker> atInternetTrackerProvider;

  // Never read directly in get; it only backs the Lazy built there.
  public final Provider<PianoAnalyticsTracker> pianoAnalyticsTrackerProvider;

  public final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  public final Provider<TrackingEventEmitter> trackingEventEmitterProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  // Read once and unboxed to boolean in get, so this provider must not return null or get throws a
  // NullPointerException.
  public final Provider<Boolean> isTabletProvider;

  public final Provider<String> marketPlaceBrandProvider;

  // isUserLoggedProvider, storeIdProvider, userIdProvider and userIsPartProvider reach the tracker
  // as providers, so their values can change after construction; since the Boolean and String
  // providers share types, their order in create is what keeps them apart.
  public final Provider<Boolean> isUserLoggedProvider;

  public final Provider<String> storeIdProvider;

  public final Provider<String> userIdProvider;

  public final Provider<Boolean> userIsPartProvider;

  // Holds a javax Provider of a UserMemberIdProvider object; get resolves it once and passes that
  // object on, not this Provider.
  public final Provider<UserMemberIdProvider> userMemberIdProvider;

  public final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  public DomainTrackerImpl_Factory(Provider<AtInternetTracker> atInternetTrackerProvider,
      Provider<PianoAnalyticsTracker> pianoAnalyticsTrackerProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<TrackingEventEmitter> trackingEventEmitterProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Boolean> isTabletProvider,
      Provider<String> marketPlaceBrandProvider, Provider<Boolean> isUserLoggedProvider,
      Provider<String> storeIdProvider, Provider<String> userIdProvider,
      Provider<Boolean> userIsPartProvider, Provider<UserMemberIdProvider> userMemberIdProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider) {
    this.atInternetTrackerProvider = atInternetTrackerProvider;
    this.pianoAnalyticsTrackerProvider = pianoAnalyticsTrackerProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
    this.trackingEventEmitterProvider = trackingEventEmitterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.isTabletProvider = isTabletProvider;
    this.marketPlaceBrandProvider = marketPlaceBrandProvider;
    this.isUserLoggedProvider = isUserLoggedProvider;
    this.storeIdProvider = storeIdProvider;
    this.userIdProvider = userIdProvider;
    this.userIsPartProvider = userIsPartProvider;
    this.userMemberIdProvider = userMemberIdProvider;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
  }

  @Override
  public DomainTrackerImpl get() {
    // DoubleCheck.lazy returns a Lazy that calls pianoAnalyticsTrackerProvider on its first get
    // and caches the result, so each tracker built here gets at most one PianoAnalyticsTracker,
    // created only if used. For example, two get calls here give two trackers, each with its own
    // Lazy.
    return newInstance(atInternetTrackerProvider.get(), DoubleCheck.lazy(pianoAnalyticsTrackerProvider), privacyVisitorModeRepositoryProvider.get(), trackingEventEmitterProvider.get(), coroutineScopeProvider.get(), isTabletProvider.get(), marketPlaceBrandProvider.get(), isUserLoggedProvider, storeIdProvider, userIdProvider, userIsPartProvider, userMemberIdProvider.get(), secureInstanceIdProvider.get());
  }

  // Takes thirteen providers in the same order as the constructor; none is read until get.
  public static DomainTrackerImpl_Factory create(
      Provider<AtInternetTracker> atInternetTrackerProvider,
      Provider<PianoAnalyticsTracker> pianoAnalyticsTrackerProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<TrackingEventEmitter> trackingEventEmitterProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Boolean> isTabletProvider,
      Provider<String> marketPlaceBrandProvider, Provider<Boolean> isUserLoggedProvider,
      Provider<String> storeIdProvider, Provider<String> userIdProvider,
      Provider<Boolean> userIsPartProvider, Provider<UserMemberIdProvider> userMemberIdProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider) {
    return new DomainTrackerImpl_Factory(atInternetTrackerProvider, pianoAnalyticsTrackerProvider, privacyVisitorModeRepositoryProvider, trackingEventEmitterProvider, coroutineScopeProvider, isTabletProvider, marketPlaceBrandProvider, isUserLoggedProvider, storeIdProvider, userIdProvider, userIsPartProvider, userMemberIdProvider, secureInstanceIdProvider);
  }

  // For direct construction, the AtInternetTracker, repository, emitter, scope, isTablet flag,
  // brand name and the two id objects arrive resolved, while the Piano tracker arrives as a Lazy
  // and the four user values as Providers.
  public static DomainTrackerImpl newInstance(AtInternetTracker atInternetTracker,
      Lazy<PianoAnalyticsTracker> pianoAnalyticsTrackerLazy,
      PrivacyVisitorModeRepository privacyVisitorModeRepository,
      TrackingEventEmitter trackingEventEmitter, CoroutineScope trackingCoroutineScope,
      boolean isTablet, String marketplaceBrandName, Provider<Boolean> isUserLoggedProvider,
      Provider<String> storeId, Provider<String> userId, Provider<Boolean> userIsPart,
      UserMemberIdProvider userMemberIdProvider,
      SecureInstanceIdProvider secureInstanceIdProvider) {
    return new DomainTrackerImpl(atInternetTracker, pianoAnalyticsTrackerLazy, privacyVisitorModeRepository, trackingEventEmitter, trackingCoroutineScope, isTablet, marketplaceBrandName, isUserLoggedProvider, storeId, userId, userIsPart, userMemberIdProvider, secureInstanceIdProvider);
  }
}
