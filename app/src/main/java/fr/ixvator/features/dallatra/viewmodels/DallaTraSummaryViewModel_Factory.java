/*
 * Builds DallaTraSummaryViewModel instances from a SavedStateHandle supplied at call time and an
 * AccountCreationTracker taken from an injected provider. The Impl adapter calls get for each view
 * model it creates.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

import fr.ixvator.libraries.accountcore.tracking.AccountCreationTracker;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallaTraSummaryViewModel_Factory {
  private final Provider<AccountCreationTracker> accountCreationTrackerProvider;

  public DallaTraSummaryViewModel_Factory(
      Provider<AccountCreationTracker> accountCreationTrackerProvider) {
    this.accountCreationTrackerProvider = accountCreationTrackerProvider;
  }

  // Fetches the tracker from the provider on every call. Whether two view models share one tracker
  // therefore depends on the provider's binding.
  public DallaTraSummaryViewModel get(SavedStateHandle handle) {
    return newInstance(handle, accountCreationTrackerProvider.get());
  }

  public static DallaTraSummaryViewModel_Factory create(
      Provider<AccountCreationTracker> accountCreationTrackerProvider) {
    return new DallaTraSummaryViewModel_Factory(accountCreationTrackerProvider);
  }

  // Calls the constructor directly with both arguments in constructor order, without going through
  // any provider.
  public static DallaTraSummaryViewModel newInstance(SavedStateHandle handle,
      AccountCreationTracker accountCreationTracker) {
    return new DallaTraSummaryViewModel(handle, accountCreationTracker);
  }
}
