/*
 * Supplies AdVehicleDisplayLogoUseCase, which needs no dependencies, so this stateless factory is
 * shared through one instance.
 */
package fr.ixvator.usecases.vehicleidentification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdVehicleDisplayLogoUseCase_Factory implements Factory<AdVehicleDisplayLogoUseCase> {
  @Override
  public AdVehicleDisplayLogoUseCase get() {
    return newInstance();
  }

  public static AdVehicleDisplayLogoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdVehicleDisplayLogoUseCase newInstance() {
    return new AdVehicleDisplayLogoUseCase();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE, and
   * JVM class initialization makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final AdVehicleDisplayLogoUseCase_Factory INSTANCE = new AdVehicleDisplayLogoUseCase_Factory();
  }
}
