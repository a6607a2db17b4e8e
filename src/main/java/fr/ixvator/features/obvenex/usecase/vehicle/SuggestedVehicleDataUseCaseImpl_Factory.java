/*
 * Creates SuggestedVehicleDataUseCaseImpl for Dagger from three use cases: QuestionsUseCase and
 * AnswersDepositUseCase from the domains package, and the local GetVehicleQuestionsUseCase. create
 * captures the providers, get resolves them on each call in declaration order, and newInstance
 * passes them to the constructor. No scope is recorded, so the factory never reuses an instance.
 */
package fr.ixvator.features.obvenex.usecase.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedVehicleDataUseCaseImpl_Factory implements Factory<SuggestedVehicleDataUseCaseImpl> {
  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  /**
   * The type is from the same package, hence no import; the field name drops the Get prefix of the
   * type it supplies.
   */
  public final Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider;

  public SuggestedVehicleDataUseCaseImpl_Factory(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.vehicleQuestionsUseCaseProvider = vehicleQuestionsUseCaseProvider;
  }

  @Override
  public SuggestedVehicleDataUseCaseImpl get() {
    // Makes three provider lookups per call; if any of them throws, no instance is built and the
    // exception propagates to the caller.
    return newInstance(questionsUseCaseProvider.get(), answersDepositUseCaseProvider.get(), vehicleQuestionsUseCaseProvider.get());
  }

  public static SuggestedVehicleDataUseCaseImpl_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider) {
    return new SuggestedVehicleDataUseCaseImpl_Factory(questionsUseCaseProvider, answersDepositUseCaseProvider, vehicleQuestionsUseCaseProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the use case here without
   * providers; the argument order mirrors the constructor.
   */
  public static SuggestedVehicleDataUseCaseImpl newInstance(QuestionsUseCase questionsUseCase,
      AnswersDepositUseCase answersDepositUseCase,
      GetVehicleQuestionsUseCase vehicleQuestionsUseCase) {
    return new SuggestedVehicleDataUseCaseImpl(questionsUseCase, answersDepositUseCase, vehicleQuestionsUseCase);
  }
}
