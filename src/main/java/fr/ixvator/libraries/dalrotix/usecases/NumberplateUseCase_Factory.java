/*
 * Builds a NumberplateUseCase from six dependencies: the ad deposit, the reference and argus
 * repositories, the category-opening use case, the user journey and the user repository. Providers
 * are stored at construction and read only inside get. get resolves each provider once and
 * forwards the values to newInstance in the constructor's parameter order. No value is cached, so
 * each get yields a fresh use case built from whatever the providers return at that moment.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.repositories.argus.repository.ArgusRepository;
import fr.ixvator.repositories.reference.ReferenceRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class NumberplateUseCase_Factory implements Factory<NumberplateUseCase> {
  private final Provider<AdDeposit> adDepositProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  private final Provider<ArgusRepository> argusRepositoryProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NumberplateUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<ArgusRepository> argusRepositoryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.adDepositProvider = adDepositProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.argusRepositoryProvider = argusRepositoryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NumberplateUseCase get() {
    // Providers are resolved left to right, adDeposit first and userRepository last; an exception
    // from any of them stops construction before the use case exists.
    return newInstance(adDepositProvider.get(), referenceRepositoryProvider.get(), categoryOpeningUseCaseProvider.get(), argusRepositoryProvider.get(), userJourneyProvider.get(), userRepositoryProvider.get());
  }

  public static NumberplateUseCase_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<ArgusRepository> argusRepositoryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Equivalent to calling the constructor, and none of the six providers is read here.
    return new NumberplateUseCase_Factory(adDepositProvider, referenceRepositoryProvider, categoryOpeningUseCaseProvider, argusRepositoryProvider, userJourneyProvider, userRepositoryProvider);
  }

  public static NumberplateUseCase newInstance(AdDeposit adDeposit,
      ReferenceRepository referenceRepository, CategoryOpeningUseCase categoryOpeningUseCase,
      ArgusRepository argusRepository, UserJourney userJourney, UserRepository userRepository) {
    // Passes the six values straight to the NumberplateUseCase constructor without checking them,
    // so null arguments are not rejected at this point.
    return new NumberplateUseCase(adDeposit, referenceRepository, categoryOpeningUseCase, argusRepository, userJourney, userRepository);
  }
}
