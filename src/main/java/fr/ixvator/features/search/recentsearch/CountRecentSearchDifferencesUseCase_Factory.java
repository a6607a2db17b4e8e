/*
 * Dagger factory for CountRecentSearchDifferencesUseCase, which takes no dependencies. create
 * always returns one shared factory, while get builds a new use case on every call, so the use
 * case itself is not shared through this factory.
 */
package fr.ixvator.features.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountRecentSearchDifferencesUseCase_Factory implements Factory<CountRecentSearchDifferencesUseCase> {
  @Override
  public CountRecentSearchDifferencesUseCase get() {
    return newInstance();
  }

  public static CountRecentSearchDifferencesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountRecentSearchDifferencesUseCase newInstance() {
    return new CountRecentSearchDifferencesUseCase();
  }

  /**
   * Holder class; INSTANCE is created when this class is first initialised, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    public static final CountRecentSearchDifferencesUseCase_Factory INSTANCE = new CountRecentSearchDifferencesUseCase_Factory();
  }
}
