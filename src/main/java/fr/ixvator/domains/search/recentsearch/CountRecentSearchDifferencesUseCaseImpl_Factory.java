/*
 * Supplies CountRecentSearchDifferencesUseCaseImpl, which needs nothing injected. The factory is
 * stateless, so a single instance of it is shared, while each get still builds a new use case.
 */
package fr.ixvator.domains.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountRecentSearchDifferencesUseCaseImpl_Factory implements Factory<CountRecentSearchDifferencesUseCaseImpl> {
  @Override
  public CountRecentSearchDifferencesUseCaseImpl get() {
    return newInstance();
  }

  public static CountRecentSearchDifferencesUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountRecentSearchDifferencesUseCaseImpl newInstance() {
    return new CountRecentSearchDifferencesUseCaseImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens when create is first called.
     */
    public static final CountRecentSearchDifferencesUseCaseImpl_Factory INSTANCE = new CountRecentSearchDifferencesUseCaseImpl_Factory();
  }
}
