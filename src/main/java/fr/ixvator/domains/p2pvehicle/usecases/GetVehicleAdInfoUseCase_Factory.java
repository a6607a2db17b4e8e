/*
 * Builds GetVehicleAdInfoUseCase objects for Dagger from a stored provider of the ad lookup use
 * case. The constructor and create() only keep the provider. get() resolves it and passes the
 * result to newInstance(), which calls the use case constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetVehicleAdInfoUseCase_Factory implements Factory<GetVehicleAdInfoUseCase> {
  // Not null-checked; a null provider is kept and fails with a NullPointerException only when
  // get() runs.
  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public GetVehicleAdInfoUseCase_Factory(Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
  }

  @Override
  public GetVehicleAdInfoUseCase get() {
    // Resolved on each call, so each get() builds a new use case, and any exception from the
    // provider reaches the caller.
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
