/*
 * Creates TransactionCancellationNavigatorImpl objects, which need no dependencies. One factory
 * instance is shared through InstanceHolder, while each get call still constructs a new navigator
 * through newInstance.
 */
package fr.ixvator.p2pavailabilityconfirmation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionCancellationNavigatorImpl_Factory implements Factory<TransactionCancellationNavigatorImpl> {
  @Override
  public TransactionCancellationNavigatorImpl get() {
    return newInstance();
  }

  public static TransactionCancellationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionCancellationNavigatorImpl newInstance() {
    return new TransactionCancellationNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field on first access, which happens in create.
     */
    public static final TransactionCancellationNavigatorImpl_Factory INSTANCE = new TransactionCancellationNavigatorImpl_Factory();
  }
}
