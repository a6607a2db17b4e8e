/*
 * Provides SelectPaymentMethodNavigatorForSplit objects via the Factory interface. create hands
 * back a single shared factory, and every get call constructs a new navigator through the
 * dependency-free newInstance.
 */
package fr.ixvator.features.selectpaymentmethod.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPaymentMethodNavigatorForSplit_Factory implements Factory<SelectPaymentMethodNavigatorForSplit> {
  @Override
  public SelectPaymentMethodNavigatorForSplit get() {
    return newInstance();
  }

  public static SelectPaymentMethodNavigatorForSplit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectPaymentMethodNavigatorForSplit newInstance() {
    return new SelectPaymentMethodNavigatorForSplit();
  }

  /**
   * INSTANCE is built when this nested class first initializes, which gives a lazy, one-time
   * shared factory without explicit locking.
   */
  public static final class InstanceHolder {
    public static final SelectPaymentMethodNavigatorForSplit_Factory INSTANCE = new SelectPaymentMethodNavigatorForSplit_Factory();
  }
}
