/*
 * Creates SearchFiltersNavigatorImpl, which takes no dependencies, so one shared factory is
 * enough. create() returns that factory from a lazily loaded holder, while get() and newInstance()
 * still build a new navigator on every call.
 */
package fr.ixvator.libraries.searchfilters.fr.ixvator.libraries.searchfilters;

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

  // The holder class initializes INSTANCE on first access from create(). The JVM runs that
  // initialization once and thread-safely.
  private static final class InstanceHolder {
    private static final SearchFiltersNavigatorImpl_Factory INSTANCE = new SearchFiltersNavigatorImpl_Factory();
  }
}
