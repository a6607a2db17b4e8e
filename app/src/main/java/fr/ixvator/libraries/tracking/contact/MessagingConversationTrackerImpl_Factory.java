/*
 * Builds MessagingConversationTrackerImpl instances for Dagger from three providers held in final
 * fields. Each get() pulls a DomainTracker, a TrackingCategoryUseCase and a CoroutineScope from
 * its providers, in that order, and hands them to newInstance, which calls the constructor. The
 * static create method wraps providers into a factory, while newInstance serves callers that
 * already hold the dependencies.
 */
package fr.ixvator.libraries.tracking.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class MessagingConversationTrackerImpl_Factory implements Factory<MessagingConversationTrackerImpl> {
  /**
   * Providers are stored, not resolved, at construction. Nothing is fetched until get() runs, so a
   * null provider only fails there, with a NullPointerException.
   */
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public MessagingConversationTrackerImpl_Factory(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * The empty ScopeMetadata marks this binding as unscoped, and this method constructs a fresh
   * tracker on every call. Whether the three dependencies are shared depends on how their own
   * providers are bound.
   */
  @Override
  public MessagingConversationTrackerImpl get() {
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get(), scopeProvider.get());
  }

  public static MessagingConversationTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new MessagingConversationTrackerImpl_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider, scopeProvider);
  }

  public static MessagingConversationTrackerImpl newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase, CoroutineScope scope) {
    return new MessagingConversationTrackerImpl(domainTracker, trackingCategoryUseCase, scope);
  }
}
