/*
 * Builds ConfirmationViewModel instances for Dagger, handing the view model the login-state
 * Provider<Boolean> itself rather than a resolved Boolean, so the view model decides when to read
 * that value instead of receiving one fixed at construction.
 */
package fr.ixvator.features.dallatra.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  public final Provider<Boolean> isUserConnectedProvider;

  public ConfirmationViewModel_Factory(Provider<Boolean> isUserConnectedProvider) {
    this.isUserConnectedProvider = isUserConnectedProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // The provider is passed on unresolved; calling get() here would turn it into a single
    // snapshot taken at creation time.
    return newInstance(isUserConnectedProvider);
  }

  public static ConfirmationViewModel_Factory create(Provider<Boolean> isUserConnectedProvider) {
    return new ConfirmationViewModel_Factory(isUserConnectedProvider);
  }

  public static ConfirmationViewModel newInstance(Provider<Boolean> isUserConnected) {
    return new ConfirmationViewModel(isUserConnected);
  }
}
