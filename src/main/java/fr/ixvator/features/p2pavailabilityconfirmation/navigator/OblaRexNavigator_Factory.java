/*
 * Hands out OblaRexNavigator objects, which need no dependencies, through one shared factory
 * instance.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OblaRexNavigator_Factory implements Factory<OblaRexNavigator> {
  /**
   * Returns a new navigator on every call; only the factory is reused.
   */
  @Override
  public OblaRexNavigator get() {
    return newInstance();
  }

  /**
   * Always returns InstanceHolder.INSTANCE, created when the holder class is first initialized.
   */
  public static OblaRexNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OblaRexNavigator newInstance() {
    return new OblaRexNavigator();
  }

  public static final class InstanceHolder {
    public static final OblaRexNavigator_Factory INSTANCE = new OblaRexNavigator_Factory();
  }
}
