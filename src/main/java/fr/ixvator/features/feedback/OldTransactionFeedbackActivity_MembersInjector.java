/*
 * Fills the one injectable field of an OldTransactionFeedbackActivity. injectMembers pulls a
 * SearchNavigator from the stored provider and hands it to the static injectSearchNavigator, which
 * assigns it straight to the activity's searchNavigator field.
 */
package fr.ixvator.features.feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.search.SearchNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OldTransactionFeedbackActivity_MembersInjector implements MembersInjector<OldTransactionFeedbackActivity> {
  public final Provider<SearchNavigator> searchNavigatorProvider;

  public OldTransactionFeedbackActivity_MembersInjector(
      Provider<SearchNavigator> searchNavigatorProvider) {
    this.searchNavigatorProvider = searchNavigatorProvider;
  }

  public static MembersInjector<OldTransactionFeedbackActivity> create(
      Provider<SearchNavigator> searchNavigatorProvider) {
    return new OldTransactionFeedbackActivity_MembersInjector(searchNavigatorProvider);
  }

  @Override
  public void injectMembers(OldTransactionFeedbackActivity instance) {
    // The provider is asked on every injection, so whether activities share one navigator depends
    // on the provider's binding, not on this class.
    injectSearchNavigator(instance, searchNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.feedback.OldTransactionFeedbackActivity.searchNavigator")
  public static void injectSearchNavigator(OldTransactionFeedbackActivity instance,
      SearchNavigator searchNavigator) {
    // This is a direct field write, so the activity's field must not be private.
    instance.searchNavigator = searchNavigator;
  }
}
