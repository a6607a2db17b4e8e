/*
 * Supplies GetP2PVehicleVersionUseCase to Dagger, which needs no dependencies. One factory
 * instance is shared through create, while each get still constructs a new use case.
 */
package fr.ixvator.domains.p2pvehicle.usecases;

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
public final class GetP2PVehicleVersionUseCase_Factory implements Factory<GetP2PVehicleVersionUseCase> {
  @Override
  public GetP2PVehicleVersionUseCase get() {
    return newInstance();
  }

  public static GetP2PVehicleVersionUseCase_Factory create() {
    // Hands out the one shared factory, since a factory with no providers has no state to differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static GetP2PVehicleVersionUseCase newInstance() {
    return new GetP2PVehicleVersionUseCase();
  }

  // The JVM initializes this nested class on first access, so INSTANCE is created only when create
  // is first called.
  public static final class InstanceHolder {
    public static final GetP2PVehicleVersionUseCase_Factory INSTANCE = new GetP2PVehicleVersionUseCase_Factory();
  }
}
