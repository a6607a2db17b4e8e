/*
 * Supplies SellerTransactionCancellationNavigatorImpl instances to Dagger. get() and newInstance()
 * each call its no-argument constructor, so every request yields a new navigator unless a scope
 * elsewhere caches it.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation.navigation;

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
public final class SellerTransactionCancellationNavigatorImpl_Factory implements Factory<SellerTransactionCancellationNavigatorImpl> {
  @Override
  public SellerTransactionCancellationNavigatorImpl get() {
    return newInstance();
  }

  public static SellerTransactionCancellationNavigatorImpl_Factory create() {
    // The factory keeps no state, so one holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SellerTransactionCancellationNavigatorImpl newInstance() {
    return new SellerTransactionCancellationNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this lazily the first time the holder class is accessed, and only once.
     */
    public static final SellerTransactionCancellationNavigatorImpl_Factory INSTANCE = new SellerTransactionCancellationNavigatorImpl_Factory();
  }
}
