/*
 * Produces ShouldCallVehicleFinitionVersionUseCaseImpl objects for Dagger, each wrapping the
 * GetVehicleQuestionsUseCase that the one stored provider returns at the moment get runs.
 */
package fr.ixvator.features.obvenex.usecase.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldCallVehicleFinitionVersionUseCaseImpl_Factory implements Factory<ShouldCallVehicleFinitionVersionUseCaseImpl> {
  /**
   * The type is from the same package, hence no import; the provider is kept so each get call asks
   * for the current binding.
   */
  public final Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider;

  public ShouldCallVehicleFinitionVersionUseCaseImpl_Factory(
      Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider) {
    this.vehicleQuestionsUseCaseProvider = vehicleQuestionsUseCaseProvider;
  }

  @Override
  public ShouldCallVehicleFinitionVersionUseCaseImpl get() {
    return newInstance(vehicleQuestionsUseCaseProvider.get());
  }

  public static ShouldCallVehicleFinitionVersionUseCaseImpl_Factory create(
      Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider) {
    return new ShouldCallVehicleFinitionVersionUseCaseImpl_Factory(vehicleQuestionsUseCaseProvider);
  }

  /**
   * Builds the use case directly from a dependency the caller already has; get routes through
   * here, so both paths share one constructor call.
   */
  public static ShouldCallVehicleFinitionVersionUseCaseImpl newInstance(
      GetVehicleQuestionsUseCase vehicleQuestionsUseCase) {
    return new ShouldCallVehicleFinitionVersionUseCaseImpl(vehicleQuestionsUseCase);
  }
}
