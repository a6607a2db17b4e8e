/*
 * Supplies DralaTraIncentiveViewModel.Factory objects to the dependency graph. The two providers
 * passed to the constructor or to create are stored. Each get call draws a GetUserUseCase and a
 * ValtaVoTracker from them and hands both to newInstance, which calls the Factory constructor.
 * newInstance can also be called directly when both dependencies are already in hand.
 */
package fr.ixvator.features.dralatra.ui.incentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.realestatetenanttracker.ValtaVoTracker;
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
public final class DralaTraIncentiveViewModel_Factory_Factory implements Factory<DralaTraIncentiveViewModel.Factory> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public DralaTraIncentiveViewModel_Factory_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
  }

  @Override
  public DralaTraIncentiveViewModel.Factory get() {
    // Nothing is cached: every get builds a new Factory. Whether the use case and tracker are
    // shared between calls depends only on how their providers are scoped.
    return newInstance(getUserUseCaseProvider.get(), valtaVoTrackerProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static DralaTraIncentiveViewModel_Factory_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    return new DralaTraIncentiveViewModel_Factory_Factory(getUserUseCaseProvider, valtaVoTrackerProvider);
  }

  public static DralaTraIncentiveViewModel.Factory newInstance(
      GetUserUseCase getUserUseCase, ValtaVoTracker valtaVoTracker) {
    return new DralaTraIncentiveViewModel.Factory(getUserUseCase, valtaVoTracker);
  }
}
