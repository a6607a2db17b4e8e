/*
 * Supplies RightAndObligationNavigator instances to Dagger. Both get and newInstance build a new
 * navigator on every call with no dependencies, and create returns a single factory shared by all
 * callers.
 */
package fr.ixvator.features.dorbenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RightAndObligationNavigator_Factory implements Factory<RightAndObligationNavigator> {
  @Override
  public RightAndObligationNavigator get() {
    return newInstance();
  }

  public static RightAndObligationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RightAndObligationNavigator newInstance() {
    return new RightAndObligationNavigator();
  }

  /**
   * The JVM initializes this nested holder only on first use, so the one factory instance appears
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final RightAndObligationNavigator_Factory INSTANCE = new RightAndObligationNavigator_Factory();
  }
}
