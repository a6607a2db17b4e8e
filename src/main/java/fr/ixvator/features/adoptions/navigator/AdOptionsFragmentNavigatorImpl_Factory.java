/*
 * Creates AdOptionsFragmentNavigatorImpl instances, which need no dependencies. The factory itself
 * is a single shared object held in InstanceHolder, while each get still builds a new navigator.
 */
package fr.ixvator.features.adoptions.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsFragmentNavigatorImpl_Factory implements Factory<AdOptionsFragmentNavigatorImpl> {
  @Override
  public AdOptionsFragmentNavigatorImpl get() {
    return newInstance();
  }

  public static AdOptionsFragmentNavigatorImpl_Factory create() {
    // Every create call returns the same factory object, since the factory has no state to vary.
    return InstanceHolder.INSTANCE;
  }

  public static AdOptionsFragmentNavigatorImpl newInstance() {
    return new AdOptionsFragmentNavigatorImpl();
  }

  /**
   * The JVM initializes INSTANCE once, the first time this holder class is touched by create.
   */
  public static final class InstanceHolder {
    public static final AdOptionsFragmentNavigatorImpl_Factory INSTANCE = new AdOptionsFragmentNavigatorImpl_Factory();
  }
}
