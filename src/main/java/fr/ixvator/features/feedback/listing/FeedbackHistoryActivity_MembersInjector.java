/*
 * Fills the injected fields of a FeedbackHistoryActivity. The injector keeps one Provider per
 * field, and injectMembers pulls a value from each one and writes it through the static inject
 * methods. Those static methods only assign a field, so each can also be called on its own.
 */
package fr.ixvator.features.feedback.listing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.userreport.UserReportNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackHistoryActivity_MembersInjector implements MembersInjector<FeedbackHistoryActivity> {
  private final Provider<FeedbackHistoryViewModel.Factory> viewModelFactoryProvider;

  private final Provider<UserReportNavigator> userReportNavigatorProvider;

  public FeedbackHistoryActivity_MembersInjector(
      Provider<FeedbackHistoryViewModel.Factory> viewModelFactoryProvider,
      Provider<UserReportNavigator> userReportNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userReportNavigatorProvider = userReportNavigatorProvider;
  }

  public static MembersInjector<FeedbackHistoryActivity> create(
      Provider<FeedbackHistoryViewModel.Factory> viewModelFactoryProvider,
      Provider<UserReportNavigator> userReportNavigatorProvider) {
    return new FeedbackHistoryActivity_MembersInjector(viewModelFactoryProvider, userReportNavigatorProvider);
  }

  @Override
  public void injectMembers(FeedbackHistoryActivity instance) {
    // Fields are set in a fixed order, the view model factory first and then the navigator. Each
    // get() runs at injection time, so whether two activities share a value depends on the
    // provider's scoping, not on when this injector was built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserReportNavigator(instance, userReportNavigatorProvider.get());
  }

  // The signature string names the field this method writes. That field must be visible to this
  // class, because it is assigned directly from the same package.
  @InjectedFieldSignature("fr.ixvator.features.feedback.listing.FeedbackHistoryActivity.viewModelFactory")
  public static void injectViewModelFactory(FeedbackHistoryActivity instance,
      FeedbackHistoryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.feedback.listing.FeedbackHistoryActivity.userReportNavigator")
  public static void injectUserReportNavigator(FeedbackHistoryActivity instance,
      UserReportNavigator userReportNavigator) {
    instance.userReportNavigator = userReportNavigator;
  }
}
