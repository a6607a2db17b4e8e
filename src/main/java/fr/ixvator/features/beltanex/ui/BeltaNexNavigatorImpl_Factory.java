/*
 * Dagger factory for BeltaNexNavigatorImpl. create returns the single factory held in
 * InstanceHolder, and get() builds a new navigator through newInstance on each call.
 */
package fr.ixvator.features.beltanex.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * BeltaNexNavigatorImpl needs no dependencies, so one shared factory instance is enough.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeltaNexNavigatorImpl_Factory implements Factory<BeltaNexNavigatorImpl> {
  @Override
  public BeltaNexNavigatorImpl get() {
    // The factory is shared but the navigator is not: without a scope on the binding, every get()
    // returns a separate object.
    return newInstance();
  }

  public static BeltaNexNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BeltaNexNavigatorImpl newInstance() {
    return new BeltaNexNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final BeltaNexNavigatorImpl_Factory INSTANCE = new BeltaNexNavigatorImpl_Factory();
  }
}
