/*
 * Supplies JalmeVanNavigator with no dependencies: create returns one shared factory, while get
 * and newInstance build a new navigator per call.
 */
package fr.ixvator.navigation.jalmevan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JalmeVanNavigator_Factory implements Factory<JalmeVanNavigator> {
  @Override
  public JalmeVanNavigator get() {
    return newInstance();
  }

  public static JalmeVanNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JalmeVanNavigator newInstance() {
    return new JalmeVanNavigator();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is made once, when create first
   * runs.
   */
  private static final class InstanceHolder {
    private static final JalmeVanNavigator_Factory INSTANCE = new JalmeVanNavigator_Factory();
  }
}
