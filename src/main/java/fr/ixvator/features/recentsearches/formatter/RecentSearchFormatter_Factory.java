/*
 * Dagger factory for RecentSearchFormatter, which needs no dependencies. Both get and newInstance
 * construct a new formatter each time, while create returns one shared factory instance.
 */
package fr.ixvator.features.recentsearches.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchFormatter_Factory implements Factory<RecentSearchFormatter> {
  @Override
  public RecentSearchFormatter get() {
    return newInstance();
  }

  public static RecentSearchFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchFormatter newInstance() {
    return new RecentSearchFormatter();
  }

  /**
   * Lazy holder for that shared factory, which is built the first time create runs.
   */
  public static final class InstanceHolder {
    public static final RecentSearchFormatter_Factory INSTANCE = new RecentSearchFormatter_Factory();
  }
}
