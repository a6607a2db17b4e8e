/*
 * Builds GalneMexAccountAdministratorViewModel objects for Dagger from three providers: a
 * SavedStateHandle, a CredentialsProUseCase and a GalneMexCivilityProvider. The constructor and
 * create only store those providers. Every get() resolves all three again and passes them to
 * newInstance, so each call returns a new view model. How the dependencies are shared between
 * those view models depends on each provider's scope. newInstance can also be called directly with
 * already resolved values.
 */
package fr.ixvator.features.galnemex.accountadministrator;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentialsprousecase.CredentialsProUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalneMexAccountAdministratorViewModel_Factory implements Factory<GalneMexAccountAdministratorViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CredentialsProUseCase> credentialsProUseCaseProvider;

  // The field holds a Provider of GalneMexCivilityProvider, not the civility provider itself;
  // get() below resolves it to the actual instance.
  public final Provider<GalneMexCivilityProvider> galneMexCivilityProvider;

  public GalneMexAccountAdministratorViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsProUseCase> credentialsProUseCaseProvider,
      Provider<GalneMexCivilityProvider> galneMexCivilityProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.credentialsProUseCaseProvider = credentialsProUseCaseProvider;
    this.galneMexCivilityProvider = galneMexCivilityProvider;
  }

  @Override
  public GalneMexAccountAdministratorViewModel get() {
    // The providers are resolved in the same order as the view model constructor's parameters:
    // state handle, use case, civility provider.
    return newInstance(savedStateHandleProvider.get(), credentialsProUseCaseProvider.get(), galneMexCivilityProvider.get());
  }

  public static GalneMexAccountAdministratorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CredentialsProUseCase> credentialsProUseCaseProvider,
      Provider<GalneMexCivilityProvider> galneMexCivilityProvider) {
    return new GalneMexAccountAdministratorViewModel_Factory(savedStateHandleProvider, credentialsProUseCaseProvider, galneMexCivilityProvider);
  }

  public static GalneMexAccountAdministratorViewModel newInstance(
      SavedStateHandle savedStateHandle, CredentialsProUseCase credentialsProUseCase,
      GalneMexCivilityProvider galneMexCivilityProvider) {
    // If the constructor's parameter list changes, this call and the three fields above have to
    // change with it.
    return new GalneMexAccountAdministratorViewModel(savedStateHandle, credentialsProUseCase, galneMexCivilityProvider);
  }
}
