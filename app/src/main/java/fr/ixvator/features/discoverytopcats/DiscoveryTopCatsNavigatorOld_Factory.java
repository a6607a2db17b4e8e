/*
 * Supplies DiscoveryTopCatsNavigatorOld instances through a factory that needs no dependencies.
 * create always returns the same factory object, while get builds a new navigator on every call.
 */
package fr.ixvator.features.discoverytopcats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryTopCatsNavigatorOld_Factory implements Factory<DiscoveryTopCatsNavigatorOld> {
  @Override
  public DiscoveryTopCatsNavigatorOld get() {
    return newInstance();
  }

  public static DiscoveryTopCatsNavigatorOld_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryTopCatsNavigatorOld newInstance() {
    return new DiscoveryTopCatsNavigatorOld();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when this class is first used by create.
   */
  public static final class InstanceHolder {
    public static final DiscoveryTopCatsNavigatorOld_Factory INSTANCE = new DiscoveryTopCatsNavigatorOld_Factory();
  }
}
