/*
 * Sets the two navigator fields of a FeedbackListActivity once the activity object already exists,
 * because Android creates activities itself and constructor injection is not available.
 * injectMembers takes one object from each provider and writes it through the static per-field
 * helpers, which can also be called on their own. Those fields must be non-private, because the
 * helpers assign them directly.
 */
package fr.ixvator.features.feedbacklist.ui;

import com.fenlelia.features.feedbackautomaticlegal.navigator.AutomaticFeedbackLegalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.userreport.UserReportNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackListActivity_MembersInjector implements MembersInjector<FeedbackListActivity> {
  public final Provider<UserReportNavigator> userReportNavigatorProvider;

  /**
   * Both providers are kept rather than their values, so each injectMembers call asks for the
   * navigators again.
   */
  public final Provider<AutomaticFeedbackLegalNavigator> legalAutomaticNavigatorProvider;

  public FeedbackListActivity_MembersInjector(
      Provider<UserReportNavigator> userReportNavigatorProvider,
      Provider<AutomaticFeedbackLegalNavigator> legalAutomaticNavigatorProvider) {
    this.userReportNavigatorProvider = userReportNavigatorProvider;
    this.legalAutomaticNavigatorProvider = legalAutomaticNavigatorProvider;
  }

  public static MembersInjector<FeedbackListActivity> create(
      Provider<UserReportNavigator> userReportNavigatorProvider,
      Provider<AutomaticFeedbackLegalNavigator> legalAutomaticNavigatorProvider) {
    return new FeedbackListActivity_MembersInjector(userReportNavigatorProvider, legalAutomaticNavigatorProvider);
  }

  /**
   * The user report navigator is set first and the legal navigator second; if the first provider
   * throws, the second field is never set.
   */
  @Override
  public void injectMembers(FeedbackListActivity instance) {
    injectUserReportNavigator(instance, userReportNavigatorProvider.get());
    injectLegalAutomaticNavigator(instance, legalAutomaticNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes,
   * FeedbackListActivity.userReportNavigator, in fully qualified form.
   */
  @InjectedFieldSignature("fr.ixvator.features.feedbacklist.ui.FeedbackListActivity.userReportNavigator")
  public static void injectUserReportNavigator(FeedbackListActivity instance,
      UserReportNavigator userReportNavigator) {
    instance.userReportNavigator = userReportNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.feedbacklist.ui.FeedbackListActivity.legalAutomaticNavigator")
  public static void injectLegalAutomaticNavigator(FeedbackListActivity instance,
      AutomaticFeedbackLegalNavigator legalAutomaticNavigator) {
    instance.legalAutomaticNavigator = legalAutomaticNavigator;
  }
}
