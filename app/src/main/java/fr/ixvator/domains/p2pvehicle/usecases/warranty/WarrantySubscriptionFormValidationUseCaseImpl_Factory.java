/*
 * Produces WarrantySubscriptionFormValidationUseCaseImpl objects that need no dependencies, so the
 * factory holds no state and one shared factory serves all callers.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty;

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
public final class WarrantySubscriptionFormValidationUseCaseImpl_Factory implements Factory<WarrantySubscriptionFormValidationUseCaseImpl> {
  @Override
  public WarrantySubscriptionFormValidationUseCaseImpl get() {
    return newInstance();
  }

  public static WarrantySubscriptionFormValidationUseCaseImpl_Factory create() {
    // Returns the same factory each time. The holder class is loaded, and INSTANCE created, only
    // on first access to it.
    return InstanceHolder.INSTANCE;
  }

  public static WarrantySubscriptionFormValidationUseCaseImpl newInstance() {
    // Still a new use case per call, even though the factory is shared.
    return new WarrantySubscriptionFormValidationUseCaseImpl();
  }

  public static final class InstanceHolder {
    public static final WarrantySubscriptionFormValidationUseCaseImpl_Factory INSTANCE = new WarrantySubscriptionFormValidationUseCaseImpl_Factory();
  }
}
