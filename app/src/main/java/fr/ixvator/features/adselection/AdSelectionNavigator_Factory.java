/*
 * Supplies AdSelectionNavigator instances to Dagger. get and newInstance each build a new
 * navigator with no arguments, while create always returns the one shared factory kept in a nested
 * holder class.
 */
package fr.ixvator.features.adselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdSelectionNavigator_Factory implements Factory<AdSelectionNavigator> {
  @Override
  public AdSelectionNavigator get() {
    return newInstance();
  }

  public static AdSelectionNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdSelectionNavigator newInstance() {
    return new AdSelectionNavigator();
  }

  /**
   * The JVM initializes the holder's static field when INSTANCE is first accessed, so the shared
   * factory is built lazily on the first create call.
   */
  public static final class InstanceHolder {
    public static final AdSelectionNavigator_Factory INSTANCE = new AdSelectionNavigator_Factory();
  }
}
