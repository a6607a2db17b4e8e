/*
 * Supplies GetP2PVehicleVersionUseCase instances, which take no constructor arguments.
 */
package fr.ixvator.usecases.p2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no scope, get() yields a separate use case each time even though the factory is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetP2PVehicleVersionUseCase_Factory implements Factory<GetP2PVehicleVersionUseCase> {
  @Override
  public GetP2PVehicleVersionUseCase get() {
    return newInstance();
  }

  public static GetP2PVehicleVersionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetP2PVehicleVersionUseCase newInstance() {
    return new GetP2PVehicleVersionUseCase();
  }

  // Initialised on first access of create, relying on JVM class initialisation for one-time,
  // thread-safe setup.
  private static final class InstanceHolder {
    private static final GetP2PVehicleVersionUseCase_Factory INSTANCE = new GetP2PVehicleVersionUseCase_Factory();
  }
}
