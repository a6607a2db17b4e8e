/*
 * Creates SearchResultsFragmentNavigator objects for Dagger. The navigator has no constructor
 * arguments, so create() returns one shared factory, and each get() goes through newInstance to
 * build a new navigator.
 */
package fr.ixvator.features.searchresultmainlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsFragmentNavigator_Factory implements Factory<SearchResultsFragmentNavigator> {
  @Override
  public SearchResultsFragmentNavigator get() {
    return newInstance();
  }

  public static SearchResultsFragmentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsFragmentNavigator newInstance() {
    return new SearchResultsFragmentNavigator();
  }

  // Lazy holder: the factory is constructed on the first create() call, and JVM class
  // initialization guarantees it is built only once.
  private static final class InstanceHolder {
    private static final SearchResultsFragmentNavigator_Factory INSTANCE = new SearchResultsFragmentNavigator_Factory();
  }
}
