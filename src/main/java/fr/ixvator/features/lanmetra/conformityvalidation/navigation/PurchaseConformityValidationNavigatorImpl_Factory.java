/*
 * Produces PurchaseConformityValidationNavigatorImpl objects, which take no dependencies, so
 * newInstance() just calls the no-argument constructor and get() forwards to it. The factory holds
 * no state, so create() returns the single INSTANCE from InstanceHolder instead of allocating a
 * new factory.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseConformityValidationNavigatorImpl_Factory implements Factory<PurchaseConformityValidationNavigatorImpl> {
  @Override
  public PurchaseConformityValidationNavigatorImpl get() {
    // Only the factory is shared; each call still builds a new navigator.
    return newInstance();
  }

  public static PurchaseConformityValidationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseConformityValidationNavigatorImpl newInstance() {
    return new PurchaseConformityValidationNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final PurchaseConformityValidationNavigatorImpl_Factory INSTANCE = new PurchaseConformityValidationNavigatorImpl_Factory();
  }
}
