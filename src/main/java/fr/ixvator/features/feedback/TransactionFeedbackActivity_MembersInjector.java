/*
 * Fills the searchNavigator field of TransactionFeedbackActivity from a stored provider. create
 * and the constructor only keep the provider. injectMembers asks it for a SearchNavigator on each
 * call and passes the value to the static injectSearchNavigator, which does the plain field
 * assignment. Whether repeated injections share one navigator depends on how the provider is
 * scoped.
 */
package fr.ixvator.features.feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.search.SearchNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransactionFeedbackActivity_MembersInjector implements MembersInjector<TransactionFeedbackActivity> {
  private final Provider<SearchNavigator> searchNavigatorProvider;

  public TransactionFeedbackActivity_MembersInjector(
      Provider<SearchNavigator> searchNavigatorProvider) {
    this.searchNavigatorProvider = searchNavigatorProvider;
  }

  public static MembersInjector<TransactionFeedbackActivity> create(
      Provider<SearchNavigator> searchNavigatorProvider) {
    return new TransactionFeedbackActivity_MembersInjector(searchNavigatorProvider);
  }

  @Override
  public void injectMembers(TransactionFeedbackActivity instance) {
    // The provider is asked again on each injection, so a new activity instance gets whatever the
    // provider currently yields.
    injectSearchNavigator(instance, searchNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.feedback.TransactionFeedbackActivity.searchNavigator")
  public static void injectSearchNavigator(TransactionFeedbackActivity instance,
      SearchNavigator searchNavigator) {
    // The direct write requires the field to be non-private and visible from this package; until
    // this runs, the field holds its default null.
    instance.searchNavigator = searchNavigator;
  }
}
