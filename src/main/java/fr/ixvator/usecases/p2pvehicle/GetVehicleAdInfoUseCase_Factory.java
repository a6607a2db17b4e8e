/*
 * Builds GetVehicleAdInfoUseCase objects on top of GetAdByIdUseCase, so one use case is composed
 * from another. Each get() resolves the GetAdByIdUseCase provider and passes the result to
 * newInstance.
 */
package fr.ixvator.usecases.p2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVehicleAdInfoUseCase_Factory implements Factory<GetVehicleAdInfoUseCase> {
  // Whether the wrapped GetAdByIdUseCase is shared or fresh per get() depends on how this provider
  // is bound, not on this factory.
  private final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public GetVehicleAdInfoUseCase_Factory(Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
  }

  @Override
  public GetVehicleAdInfoUseCase get() {
    return newInstance(getAdByIdUseCaseProvider.get());
  }

  public static GetVehicleAdInfoUseCase_Factory create(
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    return new GetVehicleAdInfoUseCase_Factory(getAdByIdUseCaseProvider);
  }

  public static GetVehicleAdInfoUseCase newInstance(GetAdByIdUseCase getAdByIdUseCase) {
    return new GetVehicleAdInfoUseCase(getAdByIdUseCase);
  }
}
