/*
 * Builds SearchFiltersComposeNavigatorImpl objects, which take no dependencies, so one shared
 * factory serves every request and each get call returns a new instance.
 */
package fr.ixvator.libraries.searchfilterscompose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFiltersComposeNavigatorImpl_Factory implements Factory<SearchFiltersComposeNavigatorImpl> {
  @Override
  public SearchFiltersComposeNavigatorImpl get() {
    return newInstance();
  }

  public static SearchFiltersComposeNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFiltersComposeNavigatorImpl newInstance() {
    return new SearchFiltersComposeNavigatorImpl();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single factory is created
   * lazily and its creation is thread-safe under Java class initialization rules.
   */
  public static final class InstanceHolder {
    public static final SearchFiltersComposeNavigatorImpl_Factory INSTANCE = new SearchFiltersComposeNavigatorImpl_Factory();
  }
}
