/*
 * Supplies BririVexNavigator instances through Dagger's Factory interface. The navigator takes no
 * dependencies, so create() returns one shared factory, while each get() still constructs a new
 * navigator.
 */
package fr.ixvator.features.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BririVexNavigator_Factory implements Factory<BririVexNavigator> {
  @Override
  public BririVexNavigator get() {
    return newInstance();
  }

  public static BririVexNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BririVexNavigator newInstance() {
    return new BririVexNavigator();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE,
   * relying on JVM class initialisation.
   */
  public static final class InstanceHolder {
    public static final BririVexNavigator_Factory INSTANCE = new BririVexNavigator_Factory();
  }
}
