/*
 * Dagger factory for TransferNegotiationNavigator, which needs no dependencies. create hands out
 * one shared factory, and every get or newInstance call builds a new navigator.
 */
package fr.ixvator.features.cyvaza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferNegotiationNavigator_Factory implements Factory<TransferNegotiationNavigator> {
  @Override
  public TransferNegotiationNavigator get() {
    return newInstance();
  }

  public static TransferNegotiationNavigator_Factory create() {
    // Java class initialization creates INSTANCE on the first access to InstanceHolder, without
    // any explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static TransferNegotiationNavigator newInstance() {
    // Used by get, and callable without a factory, so a navigator can be built directly wherever
    // one is needed.
    return new TransferNegotiationNavigator();
  }

  private static final class InstanceHolder {
    private static final TransferNegotiationNavigator_Factory INSTANCE = new TransferNegotiationNavigator_Factory();
  }
}
