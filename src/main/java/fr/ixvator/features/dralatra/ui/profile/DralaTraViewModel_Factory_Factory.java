/*
 * Supplies DralaTraViewModel.Factory objects to the dependency graph from three stored providers.
 * Each get call takes one GetUserUseCase, one PostTenantProfileUseCase and one ValtaVoTracker, in
 * that order. It hands them to newInstance, which passes them unchanged to the Factory
 * constructor. The constructor and create are two equivalent ways of storing the providers.
 */
package fr.ixvator.features.dralatra.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestatetenanttracker.ValtaVoTracker;
import fr.ixvator.usecases.valtavo.PostTenantProfileUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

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
public final class DralaTraViewModel_Factory_Factory implements Factory<DralaTraViewModel.Factory> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider;

  private final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public DralaTraViewModel_Factory_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.postTenantProfileUseCaseProvider = postTenantProfileUseCaseProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
  }

  @Override
  public DralaTraViewModel.Factory get() {
    // Providers are queried in argument order on every call and nothing is kept. Whether the three
    // objects are shared across calls is decided by the scopes of their providers.
    return newInstance(getUserUseCaseProvider.get(), postTenantProfileUseCaseProvider.get(), valtaVoTrackerProvider.get());
  }

  // Static counterpart of the constructor, with the providers in the same order.
  public static DralaTraViewModel_Factory_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PostTenantProfileUseCase> postTenantProfileUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    return new DralaTraViewModel_Factory_Factory(getUserUseCaseProvider, postTenantProfileUseCaseProvider, valtaVoTrackerProvider);
  }

  // Argument order must match the DralaTraViewModel.Factory constructor: user use case, then
  // tenant-profile use case, then tracker.
  public static DralaTraViewModel.Factory newInstance(GetUserUseCase getUserUseCase,
      PostTenantProfileUseCase postTenantProfileUseCase,
      ValtaVoTracker valtaVoTracker) {
    return new DralaTraViewModel.Factory(getUserUseCase, postTenantProfileUseCase, valtaVoTracker);
  }
}
