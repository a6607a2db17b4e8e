/*
 * Creates DaltaVelCardFragmentNavigatorImpl for the dependency graph through its no-argument
 * constructor.
 */
package fr.ixvator.features.daltavel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaVelCardFragmentNavigatorImpl_Factory implements Factory<DaltaVelCardFragmentNavigatorImpl> {
  @Override
  public DaltaVelCardFragmentNavigatorImpl get() {
    // Each get call builds a new navigator; this factory keeps no instance of its own.
    return newInstance();
  }

  public static DaltaVelCardFragmentNavigatorImpl_Factory create() {
    // The factory has no fields, so the single instance in InstanceHolder is shared; it is built
    // on first use of the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static DaltaVelCardFragmentNavigatorImpl newInstance() {
    return new DaltaVelCardFragmentNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final DaltaVelCardFragmentNavigatorImpl_Factory INSTANCE = new DaltaVelCardFragmentNavigatorImpl_Factory();
  }
}
