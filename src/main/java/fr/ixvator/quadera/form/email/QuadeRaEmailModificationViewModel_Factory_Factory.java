/*
 * Supplies QuadeRaEmailModificationViewModel.Factory objects to Dagger from three providers: a
 * SavedStateRegistryOwner, the QuadeRa use case and the email modification tracker. Each get()
 * draws one value from every provider, in that order, and passes them to newInstance, which calls
 * the Factory constructor. create wraps the providers for the dependency graph, while newInstance
 * builds the factory from values already in hand.
 */
package fr.ixvator.quadera.form.email;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaEmailModificationViewModel_Factory_Factory implements Factory<QuadeRaEmailModificationViewModel.Factory> {
  /**
   * The owner comes from the graph like the other two values, so the binding for
   * SavedStateRegistryOwner decides which owner's saved state the built factory receives.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<QuadeRaUseCase> useCaseProvider;

  private final Provider<QuadeRaEmailModificationTracker> trackerProvider;

  public QuadeRaEmailModificationViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<QuadeRaUseCase> useCaseProvider,
      Provider<QuadeRaEmailModificationTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuadeRaEmailModificationViewModel.Factory get() {
    return newInstance(ownerProvider.get(), useCaseProvider.get(), trackerProvider.get());
  }

  public static QuadeRaEmailModificationViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<QuadeRaUseCase> useCaseProvider,
      Provider<QuadeRaEmailModificationTracker> trackerProvider) {
    return new QuadeRaEmailModificationViewModel_Factory_Factory(ownerProvider, useCaseProvider, trackerProvider);
  }

  public static QuadeRaEmailModificationViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, QuadeRaUseCase useCase,
      QuadeRaEmailModificationTracker tracker) {
    return new QuadeRaEmailModificationViewModel.Factory(owner, useCase, tracker);
  }
}
