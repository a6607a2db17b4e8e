/*
 * Supplies SearchLocationNavigator objects through one shared factory: create returns the
 * InstanceHolder singleton, made when that holder class is first used, while get and newInstance
 * build a new navigator on every call with no caching.
 */
package fr.ixvator.features.searchlocation;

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
public final class SearchLocationNavigator_Factory implements Factory<SearchLocationNavigator> {
  @Override
  public SearchLocationNavigator get() {
    return newInstance();
  }

  public static SearchLocationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchLocationNavigator newInstance() {
    return new SearchLocationNavigator();
  }

  public static final class InstanceHolder {
    public static final SearchLocationNavigator_Factory INSTANCE = new SearchLocationNavigator_Factory();
  }
}
