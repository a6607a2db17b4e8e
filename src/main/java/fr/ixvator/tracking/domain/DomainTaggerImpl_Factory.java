/*
 * Supplies DomainTaggerImpl instances to Dagger from ten providers, three of them for Strings that
 * only qualifiers tell apart. get resolves most providers on the spot and hands the values to
 * newInstance, which runs the constructor. The user id and user store id are the exception: their
 * providers themselves are passed through, so DomainTaggerImpl can read them later. The binding is
 * marked Reusable.
 */
package fr.ixvator.tracking.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Environment;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformationsInterface;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker;
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;
import fr.ixvator.tracking.domain.atInternet.legacy.AtInternetTracker;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName",
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserStoreId"
})
@DaggerGenerated
public final class DomainTaggerImpl_Factory implements Factory<DomainTaggerImpl> {
  // Bound under the ApplicationContext qualifier listed above, so this is the application's
  // Context rather than an Activity's.
  public final Provider<Context> contextProvider;

  public final Provider<Environment> environmentProvider;

  public final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  // This AtInternetTracker comes from the atInternet.legacy package, not the one
  // DomainTrackerImpl_Factory uses.
  public final Provider<AtInternetTracker> atInternetTrackerProvider;

  public final Provider<DidomiInformationsInterface> didomiWrapperProvider;

  // The three String providers share one type, so only their position in the constructor and in
  // create tells them apart; swapping userIdProvider and userStoreIdProvider would still compile
  // but feed each value into the other's slot.
  public final Provider<String> marketPlaceBrandProvider;

  // Kept as a Provider all the way into DomainTaggerImpl, so each later get on it can return the
  // current user id instead of one fixed when the tagger was built.
  public final Provider<String> userIdProvider;

  public final Provider<String> userStoreIdProvider;

  public final Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider;

  public final Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider;

  public DomainTaggerImpl_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<AtInternetTracker> atInternetTrackerProvider,
      Provider<DidomiInformationsInterface> didomiWrapperProvider,
      Provider<String> marketPlaceBrandProvider, Provider<String> userIdProvider,
      Provider<String> userStoreIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider,
      Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
    this.atInternetTrackerProvider = atInternetTrackerProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.marketPlaceBrandProvider = marketPlaceBrandProvider;
    this.userIdProvider = userIdProvider;
    this.userStoreIdProvider = userStoreIdProvider;
    this.consentManagementPurposeCheckerProvider = consentManagementPurposeCheckerProvider;
    this.consentManagementVendorCheckerProvider = consentManagementVendorCheckerProvider;
  }

  @Override
  public DomainTaggerImpl get() {
    // Java evaluates these arguments left to right, so the Context is fetched first and the
    // consent checkers last. marketPlaceBrandProvider.get() fixes the brand name for the life of
    // this tagger, while userIdProvider and userStoreIdProvider go in unread.
    return newInstance(contextProvider.get(), environmentProvider.get(), privacyVisitorModeRepositoryProvider.get(), atInternetTrackerProvider.get(), didomiWrapperProvider.get(), marketPlaceBrandProvider.get(), userIdProvider, userStoreIdProvider, consentManagementPurposeCheckerProvider.get(), consentManagementVendorCheckerProvider.get());
  }

  // Takes the same ten providers in the same order as the constructor; none of them is read until
  // get runs.
  public static DomainTaggerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<AtInternetTracker> atInternetTrackerProvider,
      Provider<DidomiInformationsInterface> didomiWrapperProvider,
      Provider<String> marketPlaceBrandProvider, Provider<String> userIdProvider,
      Provider<String> userStoreIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider,
      Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider) {
    return new DomainTaggerImpl_Factory(contextProvider, environmentProvider, privacyVisitorModeRepositoryProvider, atInternetTrackerProvider, didomiWrapperProvider, marketPlaceBrandProvider, userIdProvider, userStoreIdProvider, consentManagementPurposeCheckerProvider, consentManagementVendorCheckerProvider);
  }

  // Takes resolved values for eight dependencies and raw providers for userId and userStoreId,
  // matching the DomainTaggerImpl constructor argument for argument; callers outside Dagger must
  // supply them in this order.
  public static DomainTaggerImpl newInstance(Context context, Environment environment,
      PrivacyVisitorModeRepository privacyVisitorModeRepository,
      AtInternetTracker atInternetTracker, DidomiInformationsInterface didomiWrapper,
      String marketPlaceBrandName, Provider<String> userId, Provider<String> userStoreId,
      ConsentManagementPurposeChecker consentManagementPurposeChecker,
      ConsentManagementVendorChecker consentManagementVendorChecker) {
    return new DomainTaggerImpl(context, environment, privacyVisitorModeRepository, atInternetTracker, didomiWrapper, marketPlaceBrandName, userId, userStoreId, consentManagementPurposeChecker, consentManagementVendorChecker);
  }
}
