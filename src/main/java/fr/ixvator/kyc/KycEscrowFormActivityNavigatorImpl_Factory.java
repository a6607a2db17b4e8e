/*
 * Supplies KycEscrowFormActivityNavigatorImpl objects through Dagger's Factory interface. The
 * navigator has no dependencies, so a single shared factory serves all callers and each get call
 * creates a new instance.
 */
package fr.ixvator.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycEscrowFormActivityNavigatorImpl_Factory implements Factory<KycEscrowFormActivityNavigatorImpl> {
  @Override
  public KycEscrowFormActivityNavigatorImpl get() {
    return newInstance();
  }

  public static KycEscrowFormActivityNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new navigator; nothing is cached here.
   */
  public static KycEscrowFormActivityNavigatorImpl newInstance() {
    return new KycEscrowFormActivityNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final KycEscrowFormActivityNavigatorImpl_Factory INSTANCE = new KycEscrowFormActivityNavigatorImpl_Factory();
  }
}
