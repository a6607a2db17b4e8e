/*
 * Supplies AdOptionsFragmentViewModel.Factory objects built from eight dependencies. The
 * constructor and create only store the providers, and nothing is resolved until get. get asks
 * every provider once, left to right, and passes the results to newInstance. Unlike the activity
 * factory, each dependency is taken as a ready instance rather than through a Lazy, so all of them
 * are obtained at the moment the Factory is built.
 */
package fr.ixvator.features.adoptions.ui.options;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.features.adoptions.tracking.AdOptionsTracking;
import fr.ixvator.features.adoptions.ui.reducer.AdOptionsReducer;
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker;
import fr.ixvator.usecases.adoptions.pricing.AdOptionsPricingUseCase;
import fr.ixvator.usecases.adoptions.submit.AdOptionsSubmitUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.adoptions.injection.AdTracker")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdOptionsFragmentViewModel_Factory_Factory implements Factory<AdOptionsFragmentViewModel.Factory> {
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  public final Provider<AdOptionsArgs> adOptionsArgsProvider;

  public final Provider<AdOptionsReducer> adOptionsReducerProvider;

  public final Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider;

  public final Provider<AdOptionsSubmitUseCase> adOptionsSubmitUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<DalroTixTracker> dalroTixTrackerProvider;

  public final Provider<AdOptionsTracking> adOptionsTrackingProvider;

  // The constructor only keeps the providers, so the dependency graph can be wired before any of
  // these objects exist.
  public AdOptionsFragmentViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AdOptionsArgs> adOptionsArgsProvider,
      Provider<AdOptionsReducer> adOptionsReducerProvider,
      Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider,
      Provider<AdOptionsSubmitUseCase> adOptionsSubmitUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DalroTixTracker> dalroTixTrackerProvider,
      Provider<AdOptionsTracking> adOptionsTrackingProvider) {
    this.ownerProvider = ownerProvider;
    this.adOptionsArgsProvider = adOptionsArgsProvider;
    this.adOptionsReducerProvider = adOptionsReducerProvider;
    this.adOptionsPricingUseCaseProvider = adOptionsPricingUseCaseProvider;
    this.adOptionsSubmitUseCaseProvider = adOptionsSubmitUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.dalroTixTrackerProvider = dalroTixTrackerProvider;
    this.adOptionsTrackingProvider = adOptionsTrackingProvider;
  }

  @Override
  public AdOptionsFragmentViewModel.Factory get() {
    // Each get call makes a new Factory and calls all eight providers again, so a provider that is
    // not scoped yields a fresh dependency for that Factory.
    return newInstance(ownerProvider.get(), adOptionsArgsProvider.get(), adOptionsReducerProvider.get(), adOptionsPricingUseCaseProvider.get(), adOptionsSubmitUseCaseProvider.get(), getUserUseCaseProvider.get(), dalroTixTrackerProvider.get(), adOptionsTrackingProvider.get());
  }

  // create is equivalent to the constructor and keeps the providers in the same order that
  // newInstance expects its arguments.
  public static AdOptionsFragmentViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AdOptionsArgs> adOptionsArgsProvider,
      Provider<AdOptionsReducer> adOptionsReducerProvider,
      Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider,
      Provider<AdOptionsSubmitUseCase> adOptionsSubmitUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DalroTixTracker> dalroTixTrackerProvider,
      Provider<AdOptionsTracking> adOptionsTrackingProvider) {
    return new AdOptionsFragmentViewModel_Factory_Factory(ownerProvider, adOptionsArgsProvider, adOptionsReducerProvider, adOptionsPricingUseCaseProvider, adOptionsSubmitUseCaseProvider, getUserUseCaseProvider, dalroTixTrackerProvider, adOptionsTrackingProvider);
  }

  // newInstance needs no Provider: it takes dependencies that are already built and forwards them
  // unchanged, in the same order, to the Factory constructor. This lets callers build a Factory
  // directly.
  public static AdOptionsFragmentViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      AdOptionsArgs adOptionsArgs, AdOptionsReducer adOptionsReducer,
      AdOptionsPricingUseCase adOptionsPricingUseCase,
      AdOptionsSubmitUseCase adOptionsSubmitUseCase, GetUserUseCase getUserUseCase,
      DalroTixTracker dalroTixTracker, AdOptionsTracking adOptionsTracking) {
    return new AdOptionsFragmentViewModel.Factory(owner, adOptionsArgs, adOptionsReducer, adOptionsPricingUseCase, adOptionsSubmitUseCase, getUserUseCase, dalroTixTracker, adOptionsTracking);
  }
}
