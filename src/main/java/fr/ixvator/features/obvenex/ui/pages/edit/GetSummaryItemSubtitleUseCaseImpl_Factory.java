/*
 * Assembles GetSummaryItemSubtitleUseCaseImpl from three dependencies: a questions use case, the
 * edit-summary resources provider and the pro shipping delivery options use case. The factory
 * keeps one provider per dependency and resolves all three on every get, in the constructor's
 * argument order, then hands them to newInstance. Nothing is cached here, so each get yields a new
 * use case object, while the dependencies are only as shared as their providers make them.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.shippingpro.GetProShippingDeliveryOptionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSummaryItemSubtitleUseCaseImpl_Factory implements Factory<GetSummaryItemSubtitleUseCaseImpl> {
  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  // This Dagger Provider wraps an EditSummaryResourcesProvider; calling get returns the resources
  // object itself, not another provider.
  public final Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider;

  public final Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider;

  public GetSummaryItemSubtitleUseCaseImpl_Factory(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider,
      Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.editSummaryResourcesProvider = editSummaryResourcesProvider;
    this.getProShippingDeliveryOptionsUseCaseProvider = getProShippingDeliveryOptionsUseCaseProvider;
  }

  @Override
  public GetSummaryItemSubtitleUseCaseImpl get() {
    // All three providers are resolved before construction, so if any provider throws, get fails
    // and no instance is built.
    return newInstance(questionsUseCaseProvider.get(), editSummaryResourcesProvider.get(), getProShippingDeliveryOptionsUseCaseProvider.get());
  }

  public static GetSummaryItemSubtitleUseCaseImpl_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider,
      Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider) {
    return new GetSummaryItemSubtitleUseCaseImpl_Factory(questionsUseCaseProvider, editSummaryResourcesProvider, getProShippingDeliveryOptionsUseCaseProvider);
  }

  public static GetSummaryItemSubtitleUseCaseImpl newInstance(QuestionsUseCase questionsUseCase,
      EditSummaryResourcesProvider editSummaryResourcesProvider,
      GetProShippingDeliveryOptionsUseCase getProShippingDeliveryOptionsUseCase) {
    return new GetSummaryItemSubtitleUseCaseImpl(questionsUseCase, editSummaryResourcesProvider, getProShippingDeliveryOptionsUseCase);
  }
}
