/*
 * Builds DepositContactViewModel.Factory objects from four providers: the fields use case, the
 * new-deposit use case, the contact tracker and the current User. The constructor and create only
 * store the providers, so no dependency is resolved until get runs. get then pulls one value from
 * each provider and passes all four to newFactory, which calls the Factory constructor.
 */
package fr.ixvator.feature.newdeposit.fields;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.usecases.NewDepositUseCase;
import fr.ixvator.core.User;
import fr.ixvator.feature.newdeposit.tracking.DepositContactTracker;
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase;

import javax.inject.Provider;

public final class DepositContactViewModel_Factory_Factory implements Factory<DepositContactViewModel.Factory> {
  private final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  private final Provider<NewDepositUseCase> depositUseCaseProvider;

  private final Provider<DepositContactTracker> contactTrackerProvider;

  /**
   * The User dependency is the one input beyond the two use cases and the tracker that are passed
   * to the Factory constructor.
   */
  private final Provider<User> currentUserProvider;

  public DepositContactViewModel_Factory_Factory(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositContactTracker> contactTrackerProvider,
      Provider<User> currentUserProvider) {
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public DepositContactViewModel.Factory get() {
    // Each call asks all four providers again, in the same order as the constructor arguments.
    // Because newFactory always uses new, two calls to get return two distinct Factory objects.
    return newFactory(fieldsUseCaseProvider.get(), depositUseCaseProvider.get(), contactTrackerProvider.get(), currentUserProvider.get());
  }

  public static DepositContactViewModel_Factory_Factory create(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<NewDepositUseCase> depositUseCaseProvider,
      Provider<DepositContactTracker> contactTrackerProvider,
      Provider<User> currentUserProvider) {
    return new DepositContactViewModel_Factory_Factory(fieldsUseCaseProvider, depositUseCaseProvider, contactTrackerProvider, currentUserProvider);
  }

  /**
   * Lets a caller that already holds the four instances build a Factory without providers; the
   * arguments go to the constructor in the order they are received here.
   */
  public static DepositContactViewModel.Factory newFactory(DepositFieldsUseCase fieldsUseCase,
      NewDepositUseCase depositUseCase, DepositContactTracker contactTracker, User currentUser) {
    return new DepositContactViewModel.Factory(fieldsUseCase, depositUseCase, contactTracker, currentUser);
  }
}
