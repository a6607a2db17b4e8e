/*
 * Assembles EditSummaryUseCase from ten providers: the deposit answers and published classified
 * repositories, the navigation and questions use cases, ad options, the resources provider, the
 * header and item-subtitle use cases, default-answer updates and the published-ad-to-answers
 * mapper. The constructor and create() only store the providers. get() resolves all ten and passes
 * them to newInstance, which calls the constructor. The header and subtitle use cases and the
 * mapper are requested under their non-Impl types, while the factories beside this one build the
 * Impl classes.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.pricing.usecase.GetAdOptions;
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.answer.UpdateDefaultAnswersUseCase;
import fr.ixvator.repositories.dalrotix.repository.PublishedClassifiedRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditSummaryUseCase_Factory implements Factory<EditSummaryUseCase> {
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  /**
   * Holds the published classified repository, which the constructor receives as
   * classifiedRepository. It is separate from the deposit answers repository above.
   */
  public final Provider<PublishedClassifiedRepository> classifiedRepositoryProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<GetAdOptions> getAdOptionsProvider;

  /**
   * This field lacks the Provider suffix the other fields carry, yet it is still a Provider and is
   * read with get().
   */
  public final Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider;

  public final Provider<GetEditSummaryHeaderUseCase> getEditSummaryHeaderUseCaseProvider;

  public final Provider<UpdateDefaultAnswersUseCase> updateDefaultAnswersUseCaseProvider;

  public final Provider<GetEditSummaryItemSubtitleUseCase> getEditSummaryItemSubtitleUseCaseProvider;

  public final Provider<PublishedQualeRexToAnswersMapper> publishedQualeRexToAnswersMapperProvider;

  public EditSummaryUseCase_Factory(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<PublishedClassifiedRepository> classifiedRepositoryProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<GetAdOptions> getAdOptionsProvider,
      Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider,
      Provider<GetEditSummaryHeaderUseCase> getEditSummaryHeaderUseCaseProvider,
      Provider<UpdateDefaultAnswersUseCase> updateDefaultAnswersUseCaseProvider,
      Provider<GetEditSummaryItemSubtitleUseCase> getEditSummaryItemSubtitleUseCaseProvider,
      Provider<PublishedQualeRexToAnswersMapper> publishedQualeRexToAnswersMapperProvider) {
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.classifiedRepositoryProvider = classifiedRepositoryProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.getAdOptionsProvider = getAdOptionsProvider;
    this.editSummaryResourcesProvider = editSummaryResourcesProvider;
    this.getEditSummaryHeaderUseCaseProvider = getEditSummaryHeaderUseCaseProvider;
    this.updateDefaultAnswersUseCaseProvider = updateDefaultAnswersUseCaseProvider;
    this.getEditSummaryItemSubtitleUseCaseProvider = getEditSummaryItemSubtitleUseCaseProvider;
    this.publishedQualeRexToAnswersMapperProvider = publishedQualeRexToAnswersMapperProvider;
  }

  /**
   * Reads every provider once per call, in constructor order: deposit answers, classified,
   * navigation, questions, ad options, resources, header, default answers, subtitle, mapper.
   * Because all ten parameter types differ, a swapped argument would not type-check. Each call
   * returns a new EditSummaryUseCase.
   */
  @Override
  public EditSummaryUseCase get() {
    return newInstance(depositAnswersRepositoryProvider.get(), classifiedRepositoryProvider.get(), navigationUseCaseProvider.get(), questionsUseCaseProvider.get(), getAdOptionsProvider.get(), editSummaryResourcesProvider.get(), getEditSummaryHeaderUseCaseProvider.get(), updateDefaultAnswersUseCaseProvider.get(), getEditSummaryItemSubtitleUseCaseProvider.get(), publishedQualeRexToAnswersMapperProvider.get());
  }

  /**
   * Resolves nothing. Dependencies are only pulled when get() is called.
   */
  public static EditSummaryUseCase_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<PublishedClassifiedRepository> classifiedRepositoryProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<GetAdOptions> getAdOptionsProvider,
      Provider<EditSummaryResourcesProvider> editSummaryResourcesProvider,
      Provider<GetEditSummaryHeaderUseCase> getEditSummaryHeaderUseCaseProvider,
      Provider<UpdateDefaultAnswersUseCase> updateDefaultAnswersUseCaseProvider,
      Provider<GetEditSummaryItemSubtitleUseCase> getEditSummaryItemSubtitleUseCaseProvider,
      Provider<PublishedQualeRexToAnswersMapper> publishedQualeRexToAnswersMapperProvider) {
    return new EditSummaryUseCase_Factory(depositAnswersRepositoryProvider, classifiedRepositoryProvider, navigationUseCaseProvider, questionsUseCaseProvider, getAdOptionsProvider, editSummaryResourcesProvider, getEditSummaryHeaderUseCaseProvider, updateDefaultAnswersUseCaseProvider, getEditSummaryItemSubtitleUseCaseProvider, publishedQualeRexToAnswersMapperProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies. The argument order must match the
   * constructor of EditSummaryUseCase.
   */
  public static EditSummaryUseCase newInstance(DepositAnswersRepository depositAnswersRepository,
      PublishedClassifiedRepository classifiedRepository, NavigationUseCase navigationUseCase,
      QuestionsUseCase questionsUseCase, GetAdOptions getAdOptions,
      EditSummaryResourcesProvider editSummaryResourcesProvider,
      GetEditSummaryHeaderUseCase getEditSummaryHeaderUseCase,
      UpdateDefaultAnswersUseCase updateDefaultAnswersUseCase,
      GetEditSummaryItemSubtitleUseCase getEditSummaryItemSubtitleUseCase,
      PublishedQualeRexToAnswersMapper publishedQualeRexToAnswersMapper) {
    return new EditSummaryUseCase(depositAnswersRepository, classifiedRepository, navigationUseCase, questionsUseCase, getAdOptions, editSummaryResourcesProvider, getEditSummaryHeaderUseCase, updateDefaultAnswersUseCase, getEditSummaryItemSubtitleUseCase, publishedQualeRexToAnswersMapper);
  }
}
