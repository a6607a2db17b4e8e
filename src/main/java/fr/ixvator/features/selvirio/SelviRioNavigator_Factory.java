/*
 * Supplies SelviRioNavigator to Dagger without dependencies: each get() constructs a new
 * navigator, while create() returns a single shared factory object.
 */
package fr.ixvator.features.selvirio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelviRioNavigator_Factory implements Factory<SelviRioNavigator> {
  @Override
  public SelviRioNavigator get() {
    return newInstance();
  }

  public static SelviRioNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelviRioNavigator newInstance() {
    return new SelviRioNavigator();
  }

  /**
   * The JVM initializes this holder class on first access from create(), so INSTANCE is built
   * lazily once and then reused.
   */
  private static final class InstanceHolder {
    private static final SelviRioNavigator_Factory INSTANCE = new SelviRioNavigator_Factory();
  }
}
