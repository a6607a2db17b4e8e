/*
 * Builds FeedbackReportTracker instances for Dagger from a Provider of DomainTagger, through
 * either the instance get method or the static newInstance. The scope metadata is empty, so the
 * binding is unscoped and Dagger creates a new tracker each time one is requested.
 */
package fr.ixvator.features.feedback.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedbackReportTracker_Factory implements Factory<FeedbackReportTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public FeedbackReportTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public FeedbackReportTracker get() {
    // The tagger is requested from the provider on every call, so each tracker receives whatever
    // that provider supplies at that moment.
    return newInstance(domainTaggerProvider.get());
  }

  public static FeedbackReportTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    // Only stores the provider, so no DomainTagger is requested until get runs.
    return new FeedbackReportTracker_Factory(domainTaggerProvider);
  }

  public static FeedbackReportTracker newInstance(DomainTagger domainTagger) {
    return new FeedbackReportTracker(domainTagger);
  }
}
