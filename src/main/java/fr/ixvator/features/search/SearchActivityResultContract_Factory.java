/*
 * Builds a SearchActivityResultContract around a SearchNavigator taken from the provider stored at
 * construction. get fetches a navigator on each call and passes it to newInstance, which calls the
 * contract's constructor directly. newInstance can also build a contract from a navigator the
 * caller already holds.
 */
package fr.ixvator.features.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class SearchActivityResultContract_Factory implements Factory<SearchActivityResultContract> {
  public final Provider<SearchNavigator> navigatorProvider;

  public SearchActivityResultContract_Factory(Provider<SearchNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchActivityResultContract get() {
    return newInstance(navigatorProvider.get());
  }

  // Makes a new factory on every call, since each factory holds its own provider.
  public static SearchActivityResultContract_Factory create(
      Provider<SearchNavigator> navigatorProvider) {
    return new SearchActivityResultContract_Factory(navigatorProvider);
  }

  public static SearchActivityResultContract newInstance(SearchNavigator navigator) {
    return new SearchActivityResultContract(navigator);
  }
}
