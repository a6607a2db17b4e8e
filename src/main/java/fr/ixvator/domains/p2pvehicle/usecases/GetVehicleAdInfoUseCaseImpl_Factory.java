/*
 * Supplies GetVehicleAdInfoUseCaseImpl to Dagger, with a GetAdByIdUseCase as its only dependency.
 * create stores the provider, and each get resolves it and hands the result to newInstance, which
 * constructs the use case.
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
    "rawtypes"
})
public final class GetVehicleAdInfoUseCaseImpl_Factory implements Factory<GetVehicleAdInfoUseCaseImpl> {
  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public GetVehicleAdInfoUseCaseImpl_Factory(Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
  }

  @Override
  public GetVehicleAdInfoUseCaseImpl get() {
    // The ad lookup use case is fetched on every call, and each call returns a new instance.
    return newInstance(getAdByIdUseCaseProvider.get());
  }

  public static GetVehicleAdInfoUseCaseImpl_Factory create(
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    return new GetVehicleAdInfoUseCaseImpl_Factory(getAdByIdUseCaseProvider);
  }

  // Static constructor path for when a GetAdByIdUseCase is already available.
  public static GetVehicleAdInfoUseCaseImpl newInstance(GetAdByIdUseCase getAdByIdUseCase) {
    return new GetVehicleAdInfoUseCaseImpl(getAdByIdUseCase);
  }
}
