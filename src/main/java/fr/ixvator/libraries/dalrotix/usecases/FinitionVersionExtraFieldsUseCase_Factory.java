/*
 * Builds FinitionVersionExtraFieldsUseCase objects for Dagger from a
 * GetVehicleFinitionVersionUseCase and a GetVehicleFieldsUseCase. The two providers are stored
 * once, through the constructor or create. Each get() then resolves both and passes them to
 * newInstance, the only place the constructor is called. newInstance can also be called on its own
 * when both collaborators are already at hand.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getvehiclefields.GetVehicleFieldsUseCase;
import fr.ixvator.usecases.getvehiclefields.finitionversion.GetVehicleFinitionVersionUseCase;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, and nothing here keeps a built object, so every
 * get() constructs a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinitionVersionExtraFieldsUseCase_Factory implements Factory<FinitionVersionExtraFieldsUseCase> {
  public final Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider;

  public final Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider;

  public FinitionVersionExtraFieldsUseCase_Factory(
      Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider,
      Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider) {
    this.getVehicleFinitionVersionUseCaseProvider = getVehicleFinitionVersionUseCaseProvider;
    this.getVehicleFieldsUseCaseProvider = getVehicleFieldsUseCaseProvider;
  }

  @Override
  public FinitionVersionExtraFieldsUseCase get() {
    // Java evaluates arguments left to right, so the finition-version provider is asked first. If
    // either get() throws, no use case is built.
    return newInstance(getVehicleFinitionVersionUseCaseProvider.get(), getVehicleFieldsUseCaseProvider.get());
  }

  public static FinitionVersionExtraFieldsUseCase_Factory create(
      Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider,
      Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider) {
    return new FinitionVersionExtraFieldsUseCase_Factory(getVehicleFinitionVersionUseCaseProvider, getVehicleFieldsUseCaseProvider);
  }

  public static FinitionVersionExtraFieldsUseCase newInstance(
      GetVehicleFinitionVersionUseCase getVehicleFinitionVersionUseCase,
      GetVehicleFieldsUseCase getVehicleFieldsUseCase) {
    return new FinitionVersionExtraFieldsUseCase(getVehicleFinitionVersionUseCase, getVehicleFieldsUseCase);
  }
}
