/*
 * Supplies OblaRexSenderFormNavigator objects, which take no constructor arguments, through a
 * single lazily created factory.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OblaRexSenderFormNavigator_Factory implements Factory<OblaRexSenderFormNavigator> {
  /**
   * Each call builds a separate navigator, so callers never share one through this factory.
   */
  @Override
  public OblaRexSenderFormNavigator get() {
    return newInstance();
  }

  /**
   * Returns the same factory each time instead of allocating one.
   */
  public static OblaRexSenderFormNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OblaRexSenderFormNavigator newInstance() {
    return new OblaRexSenderFormNavigator();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final OblaRexSenderFormNavigator_Factory INSTANCE = new OblaRexSenderFormNavigator_Factory();
  }
}
