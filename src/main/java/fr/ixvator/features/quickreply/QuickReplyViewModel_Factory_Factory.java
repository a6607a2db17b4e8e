/*
 * Supplies QuickReplyViewModel.Factory, a nested class that takes a quick reply use case, a quick
 * reply tracker, a scope authorized use case and a tracking use case, to Dagger. The four
 * providers are stored by the constructor or by create, and each get resolves them in field order
 * and passes the values to newInstance, which calls the nested constructor. The final provider
 * references are the only state kept, so one factory can be reused for any number of get calls.
 */
package fr.ixvator.features.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.quickreply.trackers.QuickReplyTracker;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickReplyViewModel_Factory_Factory implements Factory<QuickReplyViewModel.Factory> {
  // The four provider fields are final and set once in the constructor; their declaration order is
  // the order get resolves them in and the order newInstance passes them on in.
  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<QuickReplyTracker> quickReplyTrackerProvider;

  public final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  // Stores the references only; no provider is called here.
  public QuickReplyViewModel_Factory_Factory(
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<QuickReplyTracker> quickReplyTrackerProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.quickReplyTrackerProvider = quickReplyTrackerProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  // Resolves quickReplyUseCaseProvider first and trackingUseCaseProvider last; a provider that
  // throws stops the remaining calls and no QuickReplyViewModel.Factory is created.
  @Override
  public QuickReplyViewModel.Factory get() {
    return newInstance(quickReplyUseCaseProvider.get(), quickReplyTrackerProvider.get(), scopeAuthorizedUseCaseProvider.get(), trackingUseCaseProvider.get());
  }

  // Static entry point for generated component code that only wraps the constructor, so it has the
  // same parameter order.
  public static QuickReplyViewModel_Factory_Factory create(
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<QuickReplyTracker> quickReplyTrackerProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    return new QuickReplyViewModel_Factory_Factory(quickReplyUseCaseProvider, quickReplyTrackerProvider, scopeAuthorizedUseCaseProvider, trackingUseCaseProvider);
  }

  // Direct construction path for callers that already hold the four values; a change to the nested
  // constructor signature has to be mirrored here, in the fields and in get.
  public static QuickReplyViewModel.Factory newInstance(QuickReplyUseCase quickReplyUseCase,
      QuickReplyTracker quickReplyTracker, ScopeAuthorizedUseCase scopeAuthorizedUseCase,
      TrackingUseCase trackingUseCase) {
    return new QuickReplyViewModel.Factory(quickReplyUseCase, quickReplyTracker, scopeAuthorizedUseCase, trackingUseCase);
  }
}
