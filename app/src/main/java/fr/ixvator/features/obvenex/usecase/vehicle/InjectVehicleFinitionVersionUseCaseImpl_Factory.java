/*
 * Constructs InjectVehicleFinitionVersionUseCaseImpl for Dagger from a GetVehicleQuestionsUseCase
 * and a DynamicFormRepository. The component calls create once with both providers. Each get then
 * resolves the two providers in declaration order and passes the results to newInstance.
 * GetVehicleQuestionsUseCase needs no import because it lives in this same package.
 */
package fr.ixvator.features.obvenex.usecase.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InjectVehicleFinitionVersionUseCaseImpl_Factory implements Factory<InjectVehicleFinitionVersionUseCaseImpl> {
  public final Provider<GetVehicleQuestionsUseCase> getVehicleQuestionsUseCaseProvider;

  public final Provider<DynamicFormRepository> dynamicFormRepositoryProvider;

  public InjectVehicleFinitionVersionUseCaseImpl_Factory(
      Provider<GetVehicleQuestionsUseCase> getVehicleQuestionsUseCaseProvider,
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider) {
    this.getVehicleQuestionsUseCaseProvider = getVehicleQuestionsUseCaseProvider;
    this.dynamicFormRepositoryProvider = dynamicFormRepositoryProvider;
  }

  @Override
  public InjectVehicleFinitionVersionUseCaseImpl get() {
    // Argument order must match the constructor, with the questions use case first and the
    // repository second. Both are fetched again on each call, so the factory caches nothing.
    return newInstance(getVehicleQuestionsUseCaseProvider.get(), dynamicFormRepositoryProvider.get());
  }

  public static InjectVehicleFinitionVersionUseCaseImpl_Factory create(
      Provider<GetVehicleQuestionsUseCase> getVehicleQuestionsUseCaseProvider,
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider) {
    return new InjectVehicleFinitionVersionUseCaseImpl_Factory(getVehicleQuestionsUseCaseProvider, dynamicFormRepositoryProvider);
  }

  public static InjectVehicleFinitionVersionUseCaseImpl newInstance(
      GetVehicleQuestionsUseCase getVehicleQuestionsUseCase,
      DynamicFormRepository dynamicFormRepository) {
    return new InjectVehicleFinitionVersionUseCaseImpl(getVehicleQuestionsUseCase, dynamicFormRepository);
  }
}
