/*
 * Supplies GetAdViewServicesUseCase to Dagger; since the use case takes no arguments, each get()
 * constructs a fresh one via newInstance() and create() returns a shared factory.
 */
package fr.ixvator.libraries.adviewshared.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdViewServicesUseCase_Factory implements Factory<GetAdViewServicesUseCase> {
  @Override
  public GetAdViewServicesUseCase get() {
    return newInstance();
  }

  public static GetAdViewServicesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAdViewServicesUseCase newInstance() {
    return new GetAdViewServicesUseCase();
  }

  /**
   * One factory per class loader, set up the first time this holder class is used.
   */
  public static final class InstanceHolder {
    public static final GetAdViewServicesUseCase_Factory INSTANCE = new GetAdViewServicesUseCase_Factory();
  }
}
