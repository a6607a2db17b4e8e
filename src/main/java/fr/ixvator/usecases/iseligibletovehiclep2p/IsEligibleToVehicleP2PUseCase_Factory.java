/*
 * Supplies IsEligibleToVehicleP2PUseCase, which has no dependencies. Because the factory holds no
 * state, one shared factory serves every caller.
 */
package fr.ixvator.usecases.iseligibletovehiclep2p;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsEligibleToVehicleP2PUseCase_Factory implements Factory<IsEligibleToVehicleP2PUseCase> {
  @Override
  public IsEligibleToVehicleP2PUseCase get() {
    // The factory is shared, but each get call still constructs a new use case.
    return newInstance();
  }

  public static IsEligibleToVehicleP2PUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsEligibleToVehicleP2PUseCase newInstance() {
    return new IsEligibleToVehicleP2PUseCase();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE. The shared
   * factory is therefore built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final IsEligibleToVehicleP2PUseCase_Factory INSTANCE = new IsEligibleToVehicleP2PUseCase_Factory();
  }
}
