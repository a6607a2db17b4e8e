/*
 * Creates IsBillingFormValidUseCaseImpl objects for Dagger from a no-argument constructor, using
 * one stateless factory shared through a lazily loaded holder.
 */
package com.fenlelia.billingaddress.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsBillingFormValidUseCaseImpl_Factory implements Factory<IsBillingFormValidUseCaseImpl> {
  @Override
  public IsBillingFormValidUseCaseImpl get() {
    // Each get yields a distinct validator. Any reuse comes from the component's scoping, not from
    // this factory.
    return newInstance();
  }

  public static IsBillingFormValidUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBillingFormValidUseCaseImpl newInstance() {
    return new IsBillingFormValidUseCaseImpl();
  }

  public static final class InstanceHolder {
    public static final IsBillingFormValidUseCaseImpl_Factory INSTANCE = new IsBillingFormValidUseCaseImpl_Factory();
  }
}
