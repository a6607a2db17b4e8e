/*
 * Dagger factory for CloseDisputeAfterReceptionActivityNavigatorImpl, which is built with no
 * dependencies. create returns one shared factory from InstanceHolder, and get forwards to
 * newInstance, which constructs a new navigator every time.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CloseDisputeAfterReceptionActivityNavigatorImpl_Factory implements Factory<CloseDisputeAfterReceptionActivityNavigatorImpl> {
  @Override
  public CloseDisputeAfterReceptionActivityNavigatorImpl get() {
    return newInstance();
  }

  public static CloseDisputeAfterReceptionActivityNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloseDisputeAfterReceptionActivityNavigatorImpl newInstance() {
    return new CloseDisputeAfterReceptionActivityNavigatorImpl();
  }

  // The holder class creates the shared factory lazily, on the first access to INSTANCE through
  // create, with no explicit locking.
  public static final class InstanceHolder {
    public static final CloseDisputeAfterReceptionActivityNavigatorImpl_Factory INSTANCE = new CloseDisputeAfterReceptionActivityNavigatorImpl_Factory();
  }
}
