/*
 * Produces GetNextP2PVehicleStepUseCase objects, which need no dependencies, from one shared
 * factory.
 */
package fr.ixvator.usecases.p2pvehicle;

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
public final class GetNextP2PVehicleStepUseCase_Factory implements Factory<GetNextP2PVehicleStepUseCase> {
  @Override
  public GetNextP2PVehicleStepUseCase get() {
    // Still builds a new use case per call; only the factory itself is shared.
    return newInstance();
  }

  public static GetNextP2PVehicleStepUseCase_Factory create() {
    // Returns the same factory on every call; the holder class builds it lazily and thread-safely
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static GetNextP2PVehicleStepUseCase newInstance() {
    return new GetNextP2PVehicleStepUseCase();
  }

  private static final class InstanceHolder {
    private static final GetNextP2PVehicleStepUseCase_Factory INSTANCE = new GetNextP2PVehicleStepUseCase_Factory();
  }
}
