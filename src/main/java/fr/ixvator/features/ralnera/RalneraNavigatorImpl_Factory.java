/*
 * Creates RalneraNavigatorImpl through its no-argument constructor. A single stateless factory
 * instance, held lazily in InstanceHolder, is returned by every create call.
 */
package fr.ixvator.features.ralnera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalneraNavigatorImpl_Factory implements Factory<RalneraNavigatorImpl> {
  @Override
  public RalneraNavigatorImpl get() {
    // Each call returns a new navigator; scoping, if any, is applied outside this factory.
    return newInstance();
  }

  public static RalneraNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RalneraNavigatorImpl newInstance() {
    return new RalneraNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final RalneraNavigatorImpl_Factory INSTANCE = new RalneraNavigatorImpl_Factory();
  }
}
