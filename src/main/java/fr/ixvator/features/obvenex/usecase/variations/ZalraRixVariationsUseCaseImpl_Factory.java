/*
 * Wires ZalraRixVariationsUseCaseImpl for Dagger from three dependencies: QuestionsUseCase,
 * GetAnswerLabelUseCase and a VariationsStringProvider, all three imported from the domains
 * packages. The component calls create with the three providers. Each later get resolves them in
 * that order and hands them to newInstance, which calls the constructor with the same argument
 * order.
 */
package fr.ixvator.features.obvenex.usecase.variations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.GetAnswerLabelUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.variations.VariationsStringProvider;

import javax.inject.Provider;

/**
 * Dagger factory for ZalraRixVariationsUseCaseImpl. It holds no cached instance, so each
 * call to get builds a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalraRixVariationsUseCaseImpl_Factory implements Factory<ZalraRixVariationsUseCaseImpl> {
  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider;

  /**
   * Unlike its siblings, this field name lacks the Provider suffix, but it still holds a Provider
   * and must be resolved with get before use.
   */
  public final Provider<VariationsStringProvider> variationsStringProvider;

  public ZalraRixVariationsUseCaseImpl_Factory(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider,
      Provider<VariationsStringProvider> variationsStringProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.getAnswerLabelUseCaseProvider = getAnswerLabelUseCaseProvider;
    this.variationsStringProvider = variationsStringProvider;
  }

  @Override
  public ZalraRixVariationsUseCaseImpl get() {
    // All three providers are resolved on every call, so none of the dependencies is reused unless
    // its own binding is scoped.
    return newInstance(questionsUseCaseProvider.get(), getAnswerLabelUseCaseProvider.get(), variationsStringProvider.get());
  }

  public static ZalraRixVariationsUseCaseImpl_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<GetAnswerLabelUseCase> getAnswerLabelUseCaseProvider,
      Provider<VariationsStringProvider> variationsStringProvider) {
    return new ZalraRixVariationsUseCaseImpl_Factory(questionsUseCaseProvider, getAnswerLabelUseCaseProvider, variationsStringProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without providers;
   * get also ends here.
   */
  public static ZalraRixVariationsUseCaseImpl newInstance(QuestionsUseCase questionsUseCase,
      GetAnswerLabelUseCase getAnswerLabelUseCase, VariationsStringProvider variationsStringProvider) {
    return new ZalraRixVariationsUseCaseImpl(questionsUseCase, getAnswerLabelUseCase, variationsStringProvider);
  }
}
