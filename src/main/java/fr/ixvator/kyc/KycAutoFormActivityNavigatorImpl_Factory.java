/*
 * Supplies KycAutoFormActivityNavigatorImpl objects through Dagger's Factory interface. Because no
 * dependencies are needed, all callers share one factory, and each get call returns a new
 * navigator.
 */
package fr.ixvator.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycAutoFormActivityNavigatorImpl_Factory implements Factory<KycAutoFormActivityNavigatorImpl> {
  @Override
  public KycAutoFormActivityNavigatorImpl get() {
    return newInstance();
  }

  public static KycAutoFormActivityNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycAutoFormActivityNavigatorImpl newInstance() {
    return new KycAutoFormActivityNavigatorImpl();
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which happens the first time
   * create reads it.
   */
  public static final class InstanceHolder {
    public static final KycAutoFormActivityNavigatorImpl_Factory INSTANCE = new KycAutoFormActivityNavigatorImpl_Factory();
  }
}
