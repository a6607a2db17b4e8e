/*
 * Produces WarrantySubscriptionFormValidationUseCase objects, which need no dependencies, so one
 * shared factory serves every request while get() still builds a new use case each time.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarrantySubscriptionFormValidationUseCase_Factory implements Factory<WarrantySubscriptionFormValidationUseCase> {
  @Override
  public WarrantySubscriptionFormValidationUseCase get() {
    return newInstance();
  }

  public static WarrantySubscriptionFormValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantySubscriptionFormValidationUseCase newInstance() {
    return new WarrantySubscriptionFormValidationUseCase();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, giving
   * lazy, thread-safe creation without locking.
   */
  public static final class InstanceHolder {
    public static final WarrantySubscriptionFormValidationUseCase_Factory INSTANCE = new WarrantySubscriptionFormValidationUseCase_Factory();
  }
}
