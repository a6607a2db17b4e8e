/*
 * Makes HasEnoughFundsForWarrantyUseCase objects with a no-argument constructor. create hands out
 * one shared factory with no state from InstanceHolder, and get builds a new use case on each
 * call.
 */
package fr.ixvator.usecases.vehiclewarranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasEnoughFundsForWarrantyUseCase_Factory implements Factory<HasEnoughFundsForWarrantyUseCase> {
  @Override
  public HasEnoughFundsForWarrantyUseCase get() {
    return newInstance();
  }

  public static HasEnoughFundsForWarrantyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasEnoughFundsForWarrantyUseCase newInstance() {
    return new HasEnoughFundsForWarrantyUseCase();
  }

  /**
   * Built lazily on the first use of create, relying on JVM class initialization running only
   * once.
   */
  private static final class InstanceHolder {
    private static final HasEnoughFundsForWarrantyUseCase_Factory INSTANCE = new HasEnoughFundsForWarrantyUseCase_Factory();
  }
}
