/*
 * Supplies FeedbackInputTracker instances to dependency injection from five providers: a
 * DomainTagger and four event trackers for question views, question answers, text answers and
 * send-feedback clicks. get pulls one value from each provider and hands them to newInstance,
 * which calls the tracker constructor in the same parameter order. The scope metadata records no
 * scope for the tracker.
 */
package fr.ixvator.feedback.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackInputTracker_Factory implements Factory<FeedbackInputTracker> {
  /**
   * The provider fields are final and set once, so a factory draws from the same five sources for
   * its whole lifetime.
   */
  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<QuestionViewEventTracker> questionViewEventTrackerProvider;

  private final Provider<QuestionAnswerEventTracker> questionAnswerEventTrackerProvider;

  private final Provider<TextQuestionAnswerEventTracker> textQuestionAnswerEventTrackerProvider;

  private final Provider<SendFeedbackClickTracker> sendFeedbackClickTrackerProvider;

  public FeedbackInputTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<QuestionViewEventTracker> questionViewEventTrackerProvider,
      Provider<QuestionAnswerEventTracker> questionAnswerEventTrackerProvider,
      Provider<TextQuestionAnswerEventTracker> textQuestionAnswerEventTrackerProvider,
      Provider<SendFeedbackClickTracker> sendFeedbackClickTrackerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.questionViewEventTrackerProvider = questionViewEventTrackerProvider;
    this.questionAnswerEventTrackerProvider = questionAnswerEventTrackerProvider;
    this.textQuestionAnswerEventTrackerProvider = textQuestionAnswerEventTrackerProvider;
    this.sendFeedbackClickTrackerProvider = sendFeedbackClickTrackerProvider;
  }

  @Override
  public FeedbackInputTracker get() {
    // Providers are queried left to right on each call, so every get builds a new tracker from
    // whatever instances those providers return at that moment.
    return newInstance(domainTaggerProvider.get(), questionViewEventTrackerProvider.get(), questionAnswerEventTrackerProvider.get(), textQuestionAnswerEventTrackerProvider.get(), sendFeedbackClickTrackerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is called until get runs.
   */
  public static FeedbackInputTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<QuestionViewEventTracker> questionViewEventTrackerProvider,
      Provider<QuestionAnswerEventTracker> questionAnswerEventTrackerProvider,
      Provider<TextQuestionAnswerEventTracker> textQuestionAnswerEventTrackerProvider,
      Provider<SendFeedbackClickTracker> sendFeedbackClickTrackerProvider) {
    return new FeedbackInputTracker_Factory(domainTaggerProvider, questionViewEventTrackerProvider, questionAnswerEventTrackerProvider, textQuestionAnswerEventTrackerProvider, sendFeedbackClickTrackerProvider);
  }

  /**
   * Lets callers build a tracker from ready-made dependencies without providers; the argument
   * order must match the FeedbackInputTracker constructor.
   */
  public static FeedbackInputTracker newInstance(DomainTagger domainTagger,
      QuestionViewEventTracker questionViewEventTracker,
      QuestionAnswerEventTracker questionAnswerEventTracker,
      TextQuestionAnswerEventTracker textQuestionAnswerEventTracker,
      SendFeedbackClickTracker sendFeedbackClickTracker) {
    return new FeedbackInputTracker(domainTagger, questionViewEventTracker, questionAnswerEventTracker, textQuestionAnswerEventTracker, sendFeedbackClickTracker);
  }
}
