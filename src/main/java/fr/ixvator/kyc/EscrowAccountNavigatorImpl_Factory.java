/*
 * Supplies EscrowAccountNavigatorImpl objects through Dagger's Factory interface. The navigator
 * needs no dependencies, so a single shared factory is enough, and each get call builds a new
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
public final class EscrowAccountNavigatorImpl_Factory implements Factory<EscrowAccountNavigatorImpl> {
  @Override
  public EscrowAccountNavigatorImpl get() {
    return newInstance();
  }

  public static EscrowAccountNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EscrowAccountNavigatorImpl newInstance() {
    return new EscrowAccountNavigatorImpl();
  }

  /**
   * The holder class is initialised only when INSTANCE is first read, so the single factory is
   * created lazily and thread-safely by the JVM's class initialisation.
   */
  public static final class InstanceHolder {
    public static final EscrowAccountNavigatorImpl_Factory INSTANCE = new EscrowAccountNavigatorImpl_Factory();
  }
}
