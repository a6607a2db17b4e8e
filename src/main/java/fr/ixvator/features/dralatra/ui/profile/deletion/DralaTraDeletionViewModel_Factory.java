/*
 * Builds DralaTraDeletionViewModel instances for the dependency graph. The factory keeps a
 * Provider of DeleteTenantProfileUseCase. Each get() pulls a use case from it and passes it to
 * newInstance, which calls the ViewModel constructor. create() wraps a provider in a new factory,
 * while newInstance can be called directly when a use case is already available.
 */
package fr.ixvator.features.dralatra.ui.profile.deletion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.valtavo.DeleteTenantProfileUseCase;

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
public final class DralaTraDeletionViewModel_Factory implements Factory<DralaTraDeletionViewModel> {
  // The provider is held rather than a use case, so lookup is deferred until a ViewModel is
  // actually requested.
  public final Provider<DeleteTenantProfileUseCase> deleteTenantProfileUseCaseProvider;

  public DralaTraDeletionViewModel_Factory(
      Provider<DeleteTenantProfileUseCase> deleteTenantProfileUseCaseProvider) {
    this.deleteTenantProfileUseCaseProvider = deleteTenantProfileUseCaseProvider;
  }

  @Override
  public DralaTraDeletionViewModel get() {
    // The provider is asked again on every call, so whether ViewModels share one use case depends
    // on that provider's scoping, not on this factory.
    return newInstance(deleteTenantProfileUseCaseProvider.get());
  }

  public static DralaTraDeletionViewModel_Factory create(
      Provider<DeleteTenantProfileUseCase> deleteTenantProfileUseCaseProvider) {
    return new DralaTraDeletionViewModel_Factory(deleteTenantProfileUseCaseProvider);
  }

  public static DralaTraDeletionViewModel newInstance(
      DeleteTenantProfileUseCase deleteTenantProfileUseCase) {
    return new DralaTraDeletionViewModel(deleteTenantProfileUseCase);
  }
}
