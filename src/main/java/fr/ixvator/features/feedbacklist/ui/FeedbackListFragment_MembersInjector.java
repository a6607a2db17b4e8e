/*
 * Sets the userReportNavigator field of a FeedbackListFragment from a Provider that is held from
 * construction. injectMembers asks the provider for a value on each call and hands it to the
 * static setter, which other code can also call directly with a navigator it already holds.
 */
package fr.ixvator.features.feedbacklist.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.userreport.UserReportNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackListFragment_MembersInjector implements MembersInjector<FeedbackListFragment> {
  public final Provider<UserReportNavigator> userReportNavigatorProvider;

  public FeedbackListFragment_MembersInjector(Provider<UserReportNavigator> userReportNavigatorProvider) {
    this.userReportNavigatorProvider = userReportNavigatorProvider;
  }

  public static MembersInjector<FeedbackListFragment> create(
      Provider<UserReportNavigator> userReportNavigatorProvider) {
    return new FeedbackListFragment_MembersInjector(userReportNavigatorProvider);
  }

  @Override
  public void injectMembers(FeedbackListFragment instance) {
    // Each injection makes a new get call, so whether fragments share one navigator depends on how
    // the provider is scoped, not on this class.
    injectUserReportNavigator(instance, userReportNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.feedbacklist.ui.FeedbackListFragment.userReportNavigator")
  public static void injectUserReportNavigator(FeedbackListFragment instance,
      UserReportNavigator userReportNavigator) {
    instance.userReportNavigator = userReportNavigator;
  }
}
