/*
 * Supplies DepositContactViewModel instances directly, unlike the sibling classes that produce a
 * nested Factory type, so the view model is built with all of its dependencies known at injection
 * time. Ten javax.inject providers are stored by the constructor or by create. get resolves them
 * in declared order and hands the values to newInstance, which invokes the view model constructor.
 * The user is reached through two separate dependencies, a UserRepository and a GetUserUseCase,
 * both passed through unchanged. No result is cached, so every get yields a new view model.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.ContactTracker;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;
import fr.ixvator.usecases.extracontactfields.ExtraContactFieldsUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean this binding is unscoped and its dependencies are
 * matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositContactViewModel_Factory implements Factory<DepositContactViewModel> {
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  // Feeds the fifth constructor argument, extraFieldsUseCase, which takes an
  // ExtraContactFieldsUseCase.
  public final Provider<ExtraContactFieldsUseCase> extraFieldsUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  // The providers are stored without being called, so constructing this factory never creates any
  // dependency. Resolution waits until get.
  public DepositContactViewModel_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<ExtraContactFieldsUseCase> extraFieldsUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.extraFieldsUseCaseProvider = extraFieldsUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.depositFieldsValidatorProvider = depositFieldsValidatorProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
  }

  // Ten provider calls happen per invocation, in field order. Whether two calls return the same
  // dependency object depends on each provider's own binding, not on this class.
  @Override
  public DepositContactViewModel get() {
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), extraFieldsUseCaseProvider.get(), contactTrackerProvider.get(), userRepositoryProvider.get(), getUserUseCaseProvider.get(), depositFieldsValidatorProvider.get(), categoryOpeningUseCaseProvider.get());
  }

  // Mirrors the constructor parameter for parameter and returns a fresh factory on each call. No
  // providers are resolved here.
  public static DepositContactViewModel_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<ExtraContactFieldsUseCase> extraFieldsUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider) {
    return new DepositContactViewModel_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, extraFieldsUseCaseProvider, contactTrackerProvider, userRepositoryProvider, getUserUseCaseProvider, depositFieldsValidatorProvider, categoryOpeningUseCaseProvider);
  }

  // Lets callers build a DepositContactViewModel from ready dependencies without any providers. No
  // two parameters share a declared type, which in most cases makes a slot mix-up between this
  // call and the constructor show up at compile time.
  public static DepositContactViewModel newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, ExtraContactFieldsUseCase extraFieldsUseCase,
      ContactTracker contactTracker, UserRepository userRepository, GetUserUseCase getUserUseCase,
      DepositFieldsValidator depositFieldsValidator,
      CategoryOpeningUseCase categoryOpeningUseCase) {
    return new DepositContactViewModel(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, extraFieldsUseCase, contactTracker, userRepository, getUserUseCase, depositFieldsValidator, categoryOpeningUseCase);
  }
}
