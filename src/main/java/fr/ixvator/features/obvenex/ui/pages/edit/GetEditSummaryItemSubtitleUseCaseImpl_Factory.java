/*
 * Builds GetEditSummaryItemSubtitleUseCaseImpl from four providers: the questions use case, the
 * edit summary resources provider, the pro shipping delivery options use case and the answer label
 * use case. The constructor and create() only store the providers. get() resolves all four on each
 * call and passes them through newInstance to the constructor.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.GetAnswerLabelUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.shippingpro.GetProShippingDeliveryOptionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEditSummaryItemSubtitleUseCaseImpl_Factory implements Factory<GetEditSummaryItemSubtitleUseCaseImpl> {
  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  /**
   * Like the same-named field in EditSummaryUseCase_Factory, this field lacks the Provider suffix
   * but is still a Provider read with get().
   */
  public final Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider;

  /**
   * Provides the use case that returns pro shipping delivery options. It is separate from
   * ParseProShippingDeliveryOptionsUseCase, which the mapper factory in this package uses.
   */
  public final Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider;

  public final Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider;

  public GetEditSummaryItemSubtitleUseCaseImpl_Factory(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider,
      Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider,
      Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.editSummaryResourcesProvider = editSummaryResourcesProvider;
    this.getProShippingDeliveryOptionsUseCaseProvider = getProShippingDeliveryOptionsUseCaseProvider;
    this.getAnswerLabelUseCaseProvider = getAnswerLabelUseCaseProvider;
  }

  /**
   * Each call reads all four providers in declaration order and returns a new use case. No
   * instance is kept between calls.
   */
  @Override
  public GetEditSummaryItemSubtitleUseCaseImpl get() {
    return newInstance(questionsUseCaseProvider.get(), editSummaryResourcesProvider.get(), getProShippingDeliveryOptionsUseCaseProvider.get(), getAnswerLabelUseCaseProvider.get());
  }

  /**
   * Stores the providers only. None of them is resolved until get() is called.
   */
  public static GetEditSummaryItemSubtitleUseCaseImpl_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider,
      Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider,
      Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider) {
    return new GetEditSummaryItemSubtitleUseCaseImpl_Factory(questionsUseCaseProvider, editSummaryResourcesProvider, getProShippingDeliveryOptionsUseCaseProvider, getAnswerLabelUseCaseProvider);
  }

  /**
   * The parameter order here is questions, resources, shipping options, then answer label. It must
   * stay aligned with the constructor of GetEditSummaryItemSubtitleUseCaseImpl.
   */
  public static GetEditSummaryItemSubtitleUseCaseImpl newInstance(
      QuestionsUseCase questionsUseCase, EditSummaryResourcesProvider editSummaryResourcesProvider,
      GetProShippingDeliveryOptionsUseCase getProShippingDeliveryOptionsUseCase,
      GetAnswerLabelUseCase getAnswerLabelUseCase) {
    return new GetEditSummaryItemSubtitleUseCaseImpl(questionsUseCase, editSummaryResourcesProvider, getProShippingDeliveryOptionsUseCase, getAnswerLabelUseCase);
  }
}
