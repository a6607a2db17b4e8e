/*
 * Assembles ZalraRixAdOptionsMapper objects for Dagger from six dependencies: a
 * DepositAnswersRepository, QuestionsUseCase, IsMaxPhotoActivated, NavigationUseCase,
 * CategoriesUseCase and GetProShippingDeliveryOptionsUseCase. Each dependency is held as a
 * Provider and only resolved when get() runs. All six are then passed positionally to newInstance,
 * which calls the mapper's constructor. The constructor, create and newInstance all take the six
 * in the same order, and that order must match the mapper's own constructor.
 */
package fr.ixvator.features.obvenex.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivated;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.shippingpro.GetProShippingDeliveryOptionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ZalraRixAdOptionsMapper_Factory implements Factory<ZalraRixAdOptionsMapper> {
  // The six provider fields are read only in get(). Their declaration order mirrors the
  // constructor's parameter order.
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider;

  public ZalraRixAdOptionsMapper_Factory(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider) {
    // Stores the providers without calling any of them, so building the factory does not build a
    // single dependency.
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.isMaxPhotoActivatedProvider = isMaxPhotoActivatedProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getProShippingDeliveryOptionsUseCaseProvider = getProShippingDeliveryOptionsUseCaseProvider;
  }

  @Override
  public ZalraRixAdOptionsMapper get() {
    // Java evaluates these calls left to right, so the repository is resolved first and the
    // shipping-options use case last. An exception from any one of them stops the mapper from
    // being built.
    return newInstance(depositAnswersRepositoryProvider.get(), questionsUseCaseProvider.get(), isMaxPhotoActivatedProvider.get(), navigationUseCaseProvider.get(), categoriesUseCaseProvider.get(), getProShippingDeliveryOptionsUseCaseProvider.get());
  }

  public static ZalraRixAdOptionsMapper_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetProShippingDeliveryOptionsUseCase> getProShippingDeliveryOptionsUseCaseProvider) {
    // Forwards the providers unchanged and in the same order. Each parameter has a distinct type,
    // so swapping two arguments would not compile.
    return new ZalraRixAdOptionsMapper_Factory(depositAnswersRepositoryProvider, questionsUseCaseProvider, isMaxPhotoActivatedProvider, navigationUseCaseProvider, categoriesUseCaseProvider, getProShippingDeliveryOptionsUseCaseProvider);
  }

  public static ZalraRixAdOptionsMapper newInstance(
      DepositAnswersRepository depositAnswersRepository, QuestionsUseCase questionsUseCase,
      IsMaxPhotoActivated isMaxPhotoActivated, NavigationUseCase navigationUseCase,
      CategoriesUseCase categoriesUseCase,
      GetProShippingDeliveryOptionsUseCase getProShippingDeliveryOptionsUseCase) {
    // A positional call. Any reordering of the mapper's constructor parameters must be matched
    // here and in get().
    return new ZalraRixAdOptionsMapper(depositAnswersRepository, questionsUseCase, isMaxPhotoActivated, navigationUseCase, categoriesUseCase, getProShippingDeliveryOptionsUseCase);
  }
}
