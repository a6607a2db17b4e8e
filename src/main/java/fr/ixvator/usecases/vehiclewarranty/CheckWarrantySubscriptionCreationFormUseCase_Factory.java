/*
 * Creates CheckWarrantySubscriptionCreationFormUseCase objects, which need no dependencies. The
 * factory therefore has no state, and create returns one shared factory.
 */
package fr.ixvator.usecases.vehiclewarranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckWarrantySubscriptionCreationFormUseCase_Factory implements Factory<CheckWarrantySubscriptionCreationFormUseCase> {
  @Override
  public CheckWarrantySubscriptionCreationFormUseCase get() {
    return newInstance();
  }

  public static CheckWarrantySubscriptionCreationFormUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckWarrantySubscriptionCreationFormUseCase newInstance() {
    return new CheckWarrantySubscriptionCreationFormUseCase();
  }

  /**
   * The holder class is initialized only on first access from create, which the JVM does once and
   * thread-safely; get still builds a new use case each time.
   */
  private static final class InstanceHolder {
    private static final CheckWarrantySubscriptionCreationFormUseCase_Factory INSTANCE = new CheckWarrantySubscriptionCreationFormUseCase_Factory();
  }
}
