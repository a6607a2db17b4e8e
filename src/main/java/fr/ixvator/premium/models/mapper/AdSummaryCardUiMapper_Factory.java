/*
 * Produces AdSummaryCardUiMapper instances, which need no dependencies, so create() returns one
 * shared factory and each get() builds a new mapper.
 */
package fr.ixvator.premium.models.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AdSummaryCardUiMapper_Factory implements Factory<AdSummaryCardUiMapper> {
  @Override
  public AdSummaryCardUiMapper get() {
    return newInstance();
  }

  public static AdSummaryCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdSummaryCardUiMapper newInstance() {
    return new AdSummaryCardUiMapper();
  }

  /**
   * In the holder idiom, the JVM creates INSTANCE lazily and thread-safely on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final AdSummaryCardUiMapper_Factory INSTANCE = new AdSummaryCardUiMapper_Factory();
  }
}
