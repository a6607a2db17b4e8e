/*
 * Fills QuabeZaFragment's home and feedback navigator fields from providers held since
 * construction. The injectMembers method asks each provider for a value at call time and assigns
 * it through the static setters, which can also be called alone to set one field.
 */
package fr.ixvator.features.quabeza.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.feedback.TransactionFeedbackNavigator;
import fr.ixvator.features.home.HomeNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuabeZaFragment_MembersInjector implements MembersInjector<QuabeZaFragment> {
  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<TransactionFeedbackNavigator> feedbackNavigatorProvider;

  public QuabeZaFragment_MembersInjector(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<TransactionFeedbackNavigator> feedbackNavigatorProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.feedbackNavigatorProvider = feedbackNavigatorProvider;
  }

  public static MembersInjector<QuabeZaFragment> create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<TransactionFeedbackNavigator> feedbackNavigatorProvider) {
    return new QuabeZaFragment_MembersInjector(homeNavigatorProvider, feedbackNavigatorProvider);
  }

  @Override
  public void injectMembers(QuabeZaFragment instance) {
    // The home navigator is set first, then the feedback navigator. Each get runs at injection
    // time, so a provider that creates new objects gives each fragment its own navigators.
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectFeedbackNavigator(instance, feedbackNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.quabeza.ui.QuabeZaFragment.homeNavigator")
  public static void injectHomeNavigator(QuabeZaFragment instance,
      HomeNavigator homeNavigator) {
    // The field is written directly, so it must be visible from this package rather than private.
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.quabeza.ui.QuabeZaFragment.feedbackNavigator")
  public static void injectFeedbackNavigator(QuabeZaFragment instance,
      TransactionFeedbackNavigator feedbackNavigator) {
    instance.feedbackNavigator = feedbackNavigator;
  }
}
