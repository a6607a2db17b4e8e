/*
 * Supplies ProlongAdNavigator instances. create hands back one shared factory, and get delegates
 * to newInstance, which constructs a fresh navigator on each call with no caching.
 */
package fr.ixvator.features.adedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProlongAdNavigator_Factory implements Factory<ProlongAdNavigator> {
  @Override
  public ProlongAdNavigator get() {
    return newInstance();
  }

  public static ProlongAdNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProlongAdNavigator newInstance() {
    return new ProlongAdNavigator();
  }

  /**
   * The nested holder class defers building the shared factory until create first touches
   * INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ProlongAdNavigator_Factory INSTANCE = new ProlongAdNavigator_Factory();
  }
}
