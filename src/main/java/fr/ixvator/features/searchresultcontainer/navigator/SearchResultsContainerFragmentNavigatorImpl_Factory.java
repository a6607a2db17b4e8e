/*
 * Builds SearchResultsContainerFragmentNavigatorImpl through its no-argument constructor, and
 * get() creates a new navigator on every call. The factory itself has no state, so one shared copy
 * of it is kept in InstanceHolder.
 */
package fr.ixvator.features.searchresultcontainer.navigator;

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
    "KotlinInternalInJava"
})
public final class SearchResultsContainerFragmentNavigatorImpl_Factory implements Factory<SearchResultsContainerFragmentNavigatorImpl> {
  @Override
  public SearchResultsContainerFragmentNavigatorImpl get() {
    return newInstance();
  }

  public static SearchResultsContainerFragmentNavigatorImpl_Factory create() {
    // Returns the shared factory rather than a new one. Under JVM class-loading rules the holder
    // class is initialized only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsContainerFragmentNavigatorImpl newInstance() {
    return new SearchResultsContainerFragmentNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final SearchResultsContainerFragmentNavigatorImpl_Factory INSTANCE = new SearchResultsContainerFragmentNavigatorImpl_Factory();
  }
}
