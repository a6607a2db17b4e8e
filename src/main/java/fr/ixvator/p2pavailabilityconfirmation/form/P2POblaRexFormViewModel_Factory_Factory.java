/*
 * Builds P2POblaRexFormViewModel.Factory objects for dependency injection from three Providers: a
 * saved-state owner, the P2POblaRex use case and the available picking dates use case. The
 * constructor, or its static twin create, stores the providers. Every get() then resolves each
 * provider once and forwards the three values to newInstance, which calls the Factory constructor.
 * Whether the resolved values are shared or fresh depends on how each provider is scoped.
 */
package fr.ixvator.p2pavailabilityconfirmation.form;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.p2pavailabilityconfirmation.usecases.P2POblaRexUseCase;
import fr.ixvator.usecases.getavailablepickingdates.GetAvailablePickingDatesUseCase;

import javax.inject.Provider;

/**
 * Supplies P2POblaRexFormViewModel.Factory instances to the Dagger graph. Each
 * get() builds a new Factory; nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2POblaRexFormViewModel_Factory_Factory implements Factory<P2POblaRexFormViewModel.Factory> {
  // Providers are stored instead of values, so no dependency is resolved until get() runs.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<P2POblaRexUseCase> p2pOblaRexUseCaseProvider;

  private final Provider<GetAvailablePickingDatesUseCase> getAvailablePickingDatesUseCaseProvider;

  public P2POblaRexFormViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<P2POblaRexUseCase> p2pOblaRexUseCaseProvider,
      Provider<GetAvailablePickingDatesUseCase> getAvailablePickingDatesUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.p2pOblaRexUseCaseProvider = p2pOblaRexUseCaseProvider;
    this.getAvailablePickingDatesUseCaseProvider = getAvailablePickingDatesUseCaseProvider;
  }

  @Override
  public P2POblaRexFormViewModel.Factory get() {
    // Providers are resolved in constructor-parameter order: owner, then the P2POblaRex use case,
    // then the picking dates use case.
    return newInstance(ownerProvider.get(), p2pOblaRexUseCaseProvider.get(), getAvailablePickingDatesUseCaseProvider.get());
  }

  public static P2POblaRexFormViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<P2POblaRexUseCase> p2pOblaRexUseCaseProvider,
      Provider<GetAvailablePickingDatesUseCase> getAvailablePickingDatesUseCaseProvider) {
    // Does only what the public constructor does; no checks or caching are added.
    return new P2POblaRexFormViewModel_Factory_Factory(ownerProvider, p2pOblaRexUseCaseProvider, getAvailablePickingDatesUseCaseProvider);
  }

  // Lets code that already holds the three dependencies build a Factory without Providers;
  // arguments go unchecked to the Factory constructor, so nulls reach it as they are.
  public static P2POblaRexFormViewModel.Factory newInstance(
      SavedStateRegistryOwner owner,
      P2POblaRexUseCase p2pOblaRexUseCase,
      GetAvailablePickingDatesUseCase getAvailablePickingDatesUseCase) {
    return new P2POblaRexFormViewModel.Factory(owner, p2pOblaRexUseCase, getAvailablePickingDatesUseCase);
  }
}
