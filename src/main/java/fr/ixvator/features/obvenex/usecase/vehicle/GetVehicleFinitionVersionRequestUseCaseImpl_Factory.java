/*
 * Supplies GetVehicleFinitionVersionRequestUseCaseImpl to Dagger, combining an answer-flow lookup
 * use case with the same-package GetVehicleQuestionsUseCase. create captures both providers. get
 * resolves them in field order, and newInstance calls the constructor with them.
 */
package fr.ixvator.features.obvenex.usecase.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.answer.GetAnswerFlowByQuestionIdentifierUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVehicleFinitionVersionRequestUseCaseImpl_Factory implements Factory<GetVehicleFinitionVersionRequestUseCaseImpl> {
  /**
   * Typed as GetAnswerFlowByQuestionIdentifierUseCase from the domains answer package; the shorter
   * field name refers to that type.
   */
  public final Provider<GetAnswerFlowByQuestionIdentifierUseCase> getAnswerFlowUseCaseProvider;

  public final Provider<GetVehicleQuestionsUseCase> getVehicleQuestionsUseCaseProvider;

  public GetVehicleFinitionVersionRequestUseCaseImpl_Factory(
      Provider<GetAnswerFlowByQuestionIdentifierUseCase> getAnswerFlowUseCaseProvider,
      Provider<GetVehicleQuestionsUseCase> getVehicleQuestionsUseCaseProvider) {
    this.getAnswerFlowUseCaseProvider = getAnswerFlowUseCaseProvider;
    this.getVehicleQuestionsUseCaseProvider = getVehicleQuestionsUseCaseProvider;
  }

  @Override
  public GetVehicleFinitionVersionRequestUseCaseImpl get() {
    // Order matters here: the answer-flow use case is the constructor's first argument and the
    // vehicle questions use case its second.
    return newInstance(getAnswerFlowUseCaseProvider.get(), getVehicleQuestionsUseCaseProvider.get());
  }

  public static GetVehicleFinitionVersionRequestUseCaseImpl_Factory create(
      Provider<GetAnswerFlowByQuestionIdentifierUseCase> getAnswerFlowUseCaseProvider,
      Provider<GetVehicleQuestionsUseCase> getVehicleQuestionsUseCaseProvider) {
    return new GetVehicleFinitionVersionRequestUseCaseImpl_Factory(getAnswerFlowUseCaseProvider, getVehicleQuestionsUseCaseProvider);
  }

  public static GetVehicleFinitionVersionRequestUseCaseImpl newInstance(
      GetAnswerFlowByQuestionIdentifierUseCase getAnswerFlowUseCase,
      GetVehicleQuestionsUseCase getVehicleQuestionsUseCase) {
    return new GetVehicleFinitionVersionRequestUseCaseImpl(getAnswerFlowUseCase, getVehicleQuestionsUseCase);
  }
}
