/*
 * Dagger factory for SearchResultsFragmentNavigatorImpl, whose constructor takes no arguments. The
 * factory holds no state, so create always returns one shared factory, while get builds a new
 * navigator on every call.
 */
package fr.ixvator.features.searchresultmainlisting.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchResultsFragmentNavigatorImpl_Factory implements Factory<SearchResultsFragmentNavigatorImpl> {
  @Override
  public SearchResultsFragmentNavigatorImpl get() {
    return newInstance();
  }

  public static SearchResultsFragmentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsFragmentNavigatorImpl newInstance() {
    return new SearchResultsFragmentNavigatorImpl();
  }

  // INSTANCE is built on first use of this holder class, and JVM class initialisation makes that
  // construction happen once even across threads.
  public static final class InstanceHolder {
    public static final SearchResultsFragmentNavigatorImpl_Factory INSTANCE = new SearchResultsFragmentNavigatorImpl_Factory();
  }
}
