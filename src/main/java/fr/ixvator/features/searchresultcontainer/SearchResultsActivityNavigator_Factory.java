/*
 * Supplies SearchResultsActivityNavigator objects, which take no constructor arguments. create()
 * always returns one shared factory held in the nested holder, while get() and newInstance() build
 * a new navigator on every call.
 */
package fr.ixvator.features.searchresultcontainer;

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
public final class SearchResultsActivityNavigator_Factory implements Factory<SearchResultsActivityNavigator> {
  @Override
  public SearchResultsActivityNavigator get() {
    return newInstance();
  }

  public static SearchResultsActivityNavigator_Factory create() {
    // Because the factory holds no state, one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsActivityNavigator newInstance() {
    return new SearchResultsActivityNavigator();
  }

  public static final class InstanceHolder {
    public static final SearchResultsActivityNavigator_Factory INSTANCE = new SearchResultsActivityNavigator_Factory();
  }
}
