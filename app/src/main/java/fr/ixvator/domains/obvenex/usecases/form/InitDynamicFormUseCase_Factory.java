/*
 * Creates InitDynamicFormUseCase objects from three repositories: DynamicFormRepository,
 * DynamicFormQuestionsRepository and DepositAnswersRepository. create() is called with providers,
 * and get() is then called each time a use case is needed. get() draws one instance from every
 * provider and forwards them to newInstance(). A fresh use case comes back from each get().
 * DepositAnswersRepository is the one dependency this factory shares with the other two use case
 * factories in this package tree.
 */
package fr.ixvator.domains.obvenex.usecases.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository;
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitDynamicFormUseCase_Factory implements Factory<InitDynamicFormUseCase> {
  // Kept for the factory's lifetime. Unlike the no-argument validator factories, this factory is
  // not shared through a holder, so each create() call makes a separate factory object.
  public final Provider<DynamicFormRepository> dynamicFormRepositoryProvider;

  public final Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider;

  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public InitDynamicFormUseCase_Factory(
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider,
      Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    this.dynamicFormRepositoryProvider = dynamicFormRepositoryProvider;
    this.dynamicFormQuestionsRepositoryProvider = dynamicFormQuestionsRepositoryProvider;
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
  }

  @Override
  public InitDynamicFormUseCase get() {
    // Asks each provider once per call, in field order. A provider that throws stops the call
    // before the use case is constructed.
    return newInstance(dynamicFormRepositoryProvider.get(), dynamicFormQuestionsRepositoryProvider.get(), depositAnswersRepositoryProvider.get());
  }

  public static InitDynamicFormUseCase_Factory create(
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider,
      Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    return new InitDynamicFormUseCase_Factory(dynamicFormRepositoryProvider, dynamicFormQuestionsRepositoryProvider, depositAnswersRepositoryProvider);
  }

  public static InitDynamicFormUseCase newInstance(
      DynamicFormRepository dynamicFormRepository,
      DynamicFormQuestionsRepository dynamicFormQuestionsRepository,
      DepositAnswersRepository depositAnswersRepository) {
    return new InitDynamicFormUseCase(dynamicFormRepository, dynamicFormQuestionsRepository, depositAnswersRepository);
  }
}
