/*
 * Creates IsBillingAddressRequiredForPurchaseUseCaseImpl objects for Dagger. The constructor takes
 * no arguments, so the factory holds no state and can be one shared instance.
 */
package com.fenlelia.billingaddress.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsBillingAddressRequiredForPurchaseUseCaseImpl_Factory implements Factory<IsBillingAddressRequiredForPurchaseUseCaseImpl> {
  @Override
  public IsBillingAddressRequiredForPurchaseUseCaseImpl get() {
    // Each call returns a new use case. Only the factory is shared, not what it produces.
    return newInstance();
  }

  public static IsBillingAddressRequiredForPurchaseUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBillingAddressRequiredForPurchaseUseCaseImpl newInstance() {
    return new IsBillingAddressRequiredForPurchaseUseCaseImpl();
  }

  /**
   * The holder class defers building the factory until create first reads INSTANCE, and every
   * later create returns that same object.
   */
  public static final class InstanceHolder {
    public static final IsBillingAddressRequiredForPurchaseUseCaseImpl_Factory INSTANCE = new IsBillingAddressRequiredForPurchaseUseCaseImpl_Factory();
  }
}
