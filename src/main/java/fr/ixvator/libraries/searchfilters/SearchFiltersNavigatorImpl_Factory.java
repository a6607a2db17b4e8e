/*
 * Creates SearchFiltersNavigatorImpl, which needs no dependencies, so every get() and
 * newInstance() call returns a new object from the no-argument constructor. One stateless factory
 * is shared through InstanceHolder, whose static field the JVM initializes the first time create()
 * touches it.
 */
package fr.ixvator.libraries.searchfilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFiltersNavigatorImpl_Factory implements Factory<SearchFiltersNavigatorImpl> {
  @Override
  public SearchFiltersNavigatorImpl get() {
    return newInstance();
  }

  public static SearchFiltersNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFiltersNavigatorImpl newInstance() {
    return new SearchFiltersNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final SearchFiltersNavigatorImpl_Factory INSTANCE = new SearchFiltersNavigatorImpl_Factory();
  }
}
