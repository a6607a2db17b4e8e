/*
 * Creates TransferNegotiationNavigatorImpl, which needs no dependencies. The factory itself is
 * stateless, so create() hands out a single shared copy, but every get() still builds a new
 * navigator.
 */
package fr.ixvator.features.cyvaza.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferNegotiationNavigatorImpl_Factory implements Factory<TransferNegotiationNavigatorImpl> {
  @Override
  public TransferNegotiationNavigatorImpl get() {
    // With nothing to resolve, get() only forwards to newInstance(), so both paths construct the
    // object the same way.
    return newInstance();
  }

  public static TransferNegotiationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferNegotiationNavigatorImpl newInstance() {
    return new TransferNegotiationNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final TransferNegotiationNavigatorImpl_Factory INSTANCE = new TransferNegotiationNavigatorImpl_Factory();
  }
}
