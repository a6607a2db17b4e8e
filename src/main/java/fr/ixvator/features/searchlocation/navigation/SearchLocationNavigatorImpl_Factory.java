/*
 * Supplies SearchLocationNavigatorImpl objects, which need no dependencies. create() always
 * returns one shared factory, while get() and newInstance() construct a new navigator on every
 * call.
 */
package fr.ixvator.features.searchlocation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchLocationNavigatorImpl_Factory implements Factory<SearchLocationNavigatorImpl> {
  @Override
  public SearchLocationNavigatorImpl get() {
    return newInstance();
  }

  public static SearchLocationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchLocationNavigatorImpl newInstance() {
    return new SearchLocationNavigatorImpl();
  }

  /**
   * The holder's INSTANCE is built when the holder class is initialised on first use. Every
   * create() call therefore returns that same factory object.
   */
  public static final class InstanceHolder {
    public static final SearchLocationNavigatorImpl_Factory INSTANCE = new SearchLocationNavigatorImpl_Factory();
  }
}
