/*
 * Supplies DorbeNexNavigator instances to Dagger. Each get or newInstance call builds a new
 * navigator, which needs no dependencies, and create returns one shared factory.
 */
package fr.ixvator.features.dorbenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorbeNexNavigator_Factory implements Factory<DorbeNexNavigator> {
  @Override
  public DorbeNexNavigator get() {
    return newInstance();
  }

  public static DorbeNexNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DorbeNexNavigator newInstance() {
    return new DorbeNexNavigator();
  }

  /**
   * The JVM initializes this holder on first access, so the single factory object is only built
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final DorbeNexNavigator_Factory INSTANCE = new DorbeNexNavigator_Factory();
  }
}
