/*
 * Hands Dagger PelroTixDetailsNavigator objects: create() shares a single stateless factory, and
 * get() calls newInstance(), which constructs a new navigator each time with no dependencies.
 */
package fr.ixvator.features.pelrotix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelroTixDetailsNavigator_Factory implements Factory<PelroTixDetailsNavigator> {
  @Override
  public PelroTixDetailsNavigator get() {
    // Nothing is cached here, so two get() calls give two distinct navigators.
    return newInstance();
  }

  public static PelroTixDetailsNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PelroTixDetailsNavigator newInstance() {
    return new PelroTixDetailsNavigator();
  }

  public static final class InstanceHolder {
    public static final PelroTixDetailsNavigator_Factory INSTANCE = new PelroTixDetailsNavigator_Factory();
  }
}
