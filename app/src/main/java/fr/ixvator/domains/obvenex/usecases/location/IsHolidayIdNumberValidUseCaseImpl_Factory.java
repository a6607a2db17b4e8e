/*
 * Supplies IsHolidayIdNumberValidUseCaseImpl instances for Dagger, wiring in a
 * DynamicFormQuestionsRepository and a DepositAnswersRepository. The constructor and create()
 * store the two providers without calling them. Each get() pulls one value from both and passes
 * them to newInstance, which calls the use case constructor, so no instance is reused between
 * calls.
 */
package fr.ixvator.domains.obvenex.usecases.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsHolidayIdNumberValidUseCaseImpl_Factory implements Factory<IsHolidayIdNumberValidUseCaseImpl> {
  // Read only inside get(), so the repository is looked up lazily each time a use case is built.
  public final Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider;

  public final Provider<DepositAnswersRepository> answersRepositoryProvider;

  public IsHolidayIdNumberValidUseCaseImpl_Factory(
      Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider,
      Provider<DepositAnswersRepository> answersRepositoryProvider) {
    this.dynamicFormQuestionsRepositoryProvider = dynamicFormQuestionsRepositoryProvider;
    this.answersRepositoryProvider = answersRepositoryProvider;
  }

  @Override
  public IsHolidayIdNumberValidUseCaseImpl get() {
    // Java evaluates arguments left to right, so the questions repository is obtained before the
    // answers repository. If either provider throws, no use case is built and the exception leaves
    // get().
    return newInstance(dynamicFormQuestionsRepositoryProvider.get(), answersRepositoryProvider.get());
  }

  public static IsHolidayIdNumberValidUseCaseImpl_Factory create(
      Provider<DynamicFormQuestionsRepository> dynamicFormQuestionsRepositoryProvider,
      Provider<DepositAnswersRepository> answersRepositoryProvider) {
    return new IsHolidayIdNumberValidUseCaseImpl_Factory(dynamicFormQuestionsRepositoryProvider, answersRepositoryProvider);
  }

  // Both parameters are repositories of different types, passed on to the use case constructor in
  // the same order they arrive here.
  public static IsHolidayIdNumberValidUseCaseImpl newInstance(
      DynamicFormQuestionsRepository dynamicFormQuestionsRepository,
      DepositAnswersRepository answersRepository) {
    return new IsHolidayIdNumberValidUseCaseImpl(dynamicFormQuestionsRepository, answersRepository);
  }
}
