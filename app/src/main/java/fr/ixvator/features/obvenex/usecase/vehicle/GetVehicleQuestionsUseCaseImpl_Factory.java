/*
 * Supplies GetVehicleQuestionsUseCaseImpl instances for Dagger around a single QuestionsUseCase
 * dependency; get pulls that dependency from its provider and hands it to newInstance, which calls
 * the constructor.
 */
package fr.ixvator.features.obvenex.usecase.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVehicleQuestionsUseCaseImpl_Factory implements Factory<GetVehicleQuestionsUseCaseImpl> {
  /**
   * The provider is held rather than resolved up front, so whatever scope the component gives
   * QuestionsUseCase decides whether successive builds share one instance.
   */
  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public GetVehicleQuestionsUseCaseImpl_Factory(
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
  }

  @Override
  public GetVehicleQuestionsUseCaseImpl get() {
    return newInstance(questionsUseCaseProvider.get());
  }

  public static GetVehicleQuestionsUseCaseImpl_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    return new GetVehicleQuestionsUseCaseImpl_Factory(questionsUseCaseProvider);
  }

  /**
   * Builds the use case from a QuestionsUseCase the caller already holds, without going through
   * any provider.
   */
  public static GetVehicleQuestionsUseCaseImpl newInstance(QuestionsUseCase questionsUseCase) {
    return new GetVehicleQuestionsUseCaseImpl(questionsUseCase);
  }
}
