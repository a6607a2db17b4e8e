/*
 * Creates QuickReplyViewModel objects that combine two call-time arguments, an Ad and a source
 * string, with five services drawn from providers. The caller passes the runtime arguments to get,
 * which fetches each service from its provider. get then hands everything to newInstance, which
 * calls the view-model constructor. This class implements no factory interface itself;
 * QuickReplyViewModel_Factory_Impl wraps it to satisfy QuickReplyViewModel.Factory.
 */
package fr.ixvator.features.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.quickreply.trackers.QuickReplyTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickReplyViewModel_Factory {
  /**
   * These are held as providers so that each get call resolves the services afresh rather than
   * capturing one set at construction.
   */
  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<QuickReplyTracker> quickReplyTrackerProvider;

  public final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public QuickReplyViewModel_Factory(Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<QuickReplyTracker> quickReplyTrackerProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.quickReplyTrackerProvider = quickReplyTrackerProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
  }

  /**
   * Argument order matters: ad and source come first, then the five services in field order.
   * Nothing here checks ad or source for null; both pass straight through to the constructor.
   */
  public QuickReplyViewModel get(Ad ad, String source) {
    return newInstance(ad, source, quickReplyUseCaseProvider.get(), quickReplyTrackerProvider.get(), scopeAuthorizedUseCaseProvider.get(), trackingUseCaseProvider.get(), contactTrackerProvider.get());
  }

  public static QuickReplyViewModel_Factory create(
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<QuickReplyTracker> quickReplyTrackerProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    return new QuickReplyViewModel_Factory(quickReplyUseCaseProvider, quickReplyTrackerProvider, scopeAuthorizedUseCaseProvider, trackingUseCaseProvider, contactTrackerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all seven values.
   */
  public static QuickReplyViewModel newInstance(Ad ad, String source,
      QuickReplyUseCase quickReplyUseCase, QuickReplyTracker quickReplyTracker,
      ScopeAuthorizedUseCase scopeAuthorizedUseCase, TrackingUseCase trackingUseCase,
      ContactTracker contactTracker) {
    return new QuickReplyViewModel(ad, source, quickReplyUseCase, quickReplyTracker, scopeAuthorizedUseCase, trackingUseCase, contactTracker);
  }
}
