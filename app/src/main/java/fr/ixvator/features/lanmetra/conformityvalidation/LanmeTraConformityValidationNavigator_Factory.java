/*
 * Supplies LanmeTraConformityValidationNavigator objects to Dagger. create() hands back one shared
 * factory, while get() and newInstance() each build a fresh navigator through its no-argument
 * constructor, so the factory keeps no state.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraConformityValidationNavigator_Factory implements Factory<LanmeTraConformityValidationNavigator> {
  @Override
  public LanmeTraConformityValidationNavigator get() {
    return newInstance();
  }

  public static LanmeTraConformityValidationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanmeTraConformityValidationNavigator newInstance() {
    return new LanmeTraConformityValidationNavigator();
  }

  /**
   * The nested holder class is initialised only on the first create() call, so the shared factory
   * is built lazily and once, with the JVM's class-initialisation locking covering concurrent
   * callers.
   */
  private static final class InstanceHolder {
    private static final LanmeTraConformityValidationNavigator_Factory INSTANCE = new LanmeTraConformityValidationNavigator_Factory();
  }
}
