/*
 * Builds PublishedQualeRexToAnswersMapperImpl from three providers: the pro shipping delivery
 * options parser, the vehicle questions use case and the questions use case. The mapper it builds
 * feeds EditSummaryUseCase, which requests it under the PublishedQualeRexToAnswersMapper type.
 * get() resolves the providers on each call and passes them through newInstance to the
 * constructor.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.features.obvenex.usecase.vehicle.GetVehicleQuestionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishedQualeRexToAnswersMapperImpl_Factory implements Factory<PublishedQualeRexToAnswersMapperImpl> {
  /**
   * Requested under the ParseProShippingDeliveryOptionsUseCase type. The Impl class, built by the
   * factory beside this one, takes the UserIsPro flag.
   */
  public final Provider<ParseProShippingDeliveryOptionsUseCase> parseProShippingDeliveryOptionsUseCaseProvider;

  public final Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public PublishedQualeRexToAnswersMapperImpl_Factory(
      Provider<ParseProShippingDeliveryOptionsUseCase> parseProShippingDeliveryOptionsUseCaseProvider,
      Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    this.parseProShippingDeliveryOptionsUseCaseProvider = parseProShippingDeliveryOptionsUseCaseProvider;
    this.vehicleQuestionsUseCaseProvider = vehicleQuestionsUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
  }

  /**
   * Resolves the parser, then vehicle questions, then questions, and returns a new mapper on every
   * call.
   */
  @Override
  public PublishedQualeRexToAnswersMapperImpl get() {
    return newInstance(parseProShippingDeliveryOptionsUseCaseProvider.get(), vehicleQuestionsUseCaseProvider.get(), questionsUseCaseProvider.get());
  }

  public static PublishedQualeRexToAnswersMapperImpl_Factory create(
      Provider<ParseProShippingDeliveryOptionsUseCase> parseProShippingDeliveryOptionsUseCaseProvider,
      Provider<GetVehicleQuestionsUseCase> vehicleQuestionsUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    return new PublishedQualeRexToAnswersMapperImpl_Factory(parseProShippingDeliveryOptionsUseCaseProvider, vehicleQuestionsUseCaseProvider, questionsUseCaseProvider);
  }

  /**
   * Builds the mapper straight from resolved dependencies. The argument order must match the
   * constructor of PublishedQualeRexToAnswersMapperImpl.
   */
  public static PublishedQualeRexToAnswersMapperImpl newInstance(
      ParseProShippingDeliveryOptionsUseCase parseProShippingDeliveryOptionsUseCase,
      GetVehicleQuestionsUseCase vehicleQuestionsUseCase,
      QuestionsUseCase questionsUseCase) {
    return new PublishedQualeRexToAnswersMapperImpl(parseProShippingDeliveryOptionsUseCase, vehicleQuestionsUseCase, questionsUseCase);
  }
}
