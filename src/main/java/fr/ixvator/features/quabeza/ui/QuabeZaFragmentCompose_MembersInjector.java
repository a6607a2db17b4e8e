/*
 * Fills the four injectable fields of a QuabeZaFragmentCompose from providers handed in at
 * construction. injectMembers asks each provider for a value at call time, in the fixed order home
 * navigator, feedback navigator, review manager, analytics manager. It passes each value to a
 * static setter for one field. Those setters can also be called alone to set a single field
 * without going through the providers.
 */
package fr.ixvator.features.quabeza.ui;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.feedback.TransactionFeedbackNavigator;
import fr.ixvator.features.home.HomeNavigator;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuabeZaFragmentCompose_MembersInjector implements MembersInjector<QuabeZaFragmentCompose> {
  /**
   * Providers are held rather than values, so every injectMembers call draws from them anew;
   * whether that yields a fresh object or a shared one depends on the provider's binding.
   */
  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<TransactionFeedbackNavigator> feedbackNavigatorProvider;

  public final Provider<ReviewManager> reviewManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public QuabeZaFragmentCompose_MembersInjector(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<TransactionFeedbackNavigator> feedbackNavigatorProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.feedbackNavigatorProvider = feedbackNavigatorProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<QuabeZaFragmentCompose> create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<TransactionFeedbackNavigator> feedbackNavigatorProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new QuabeZaFragmentCompose_MembersInjector(homeNavigatorProvider, feedbackNavigatorProvider, reviewManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(QuabeZaFragmentCompose instance) {
    // Providers are queried one after another, so if one get throws, the earlier fields stay set
    // and the later ones are left untouched.
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectFeedbackNavigator(instance, feedbackNavigatorProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each setter writes its field directly, so the target field must be visible from this package
   * and cannot be private; the annotation records which field that is.
   */
  @InjectedFieldSignature("fr.ixvator.features.quabeza.ui.QuabeZaFragmentCompose.homeNavigator")
  public static void injectHomeNavigator(QuabeZaFragmentCompose instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.quabeza.ui.QuabeZaFragmentCompose.feedbackNavigator")
  public static void injectFeedbackNavigator(QuabeZaFragmentCompose instance,
      TransactionFeedbackNavigator feedbackNavigator) {
    instance.feedbackNavigator = feedbackNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.quabeza.ui.QuabeZaFragmentCompose.reviewManager")
  public static void injectReviewManager(QuabeZaFragmentCompose instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  @InjectedFieldSignature("fr.ixvator.features.quabeza.ui.QuabeZaFragmentCompose.analyticsManager")
  public static void injectAnalyticsManager(QuabeZaFragmentCompose instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
