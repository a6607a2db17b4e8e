/*
 * Builds the check-item modification view model's Factory for Dagger from three providers: a
 * saved-state registry owner, a QuadeRaUseCase and a modification tracker. get pulls one value
 * from each provider and passes them to newInstance, which calls the Factory constructor in owner,
 * use-case, tracker order. create is the static entry point the graph uses to obtain this
 * provider.
 */
package fr.ixvator.quadera.modification.checkableitem;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobCheckableItemModificationViewModel_Factory_Factory implements Factory<JobCheckableItemModificationViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<QuadeRaUseCase> profileUseCaseProvider;

  private final Provider<JobCheckableItemModificationTracker> trackerProvider;

  public JobCheckableItemModificationViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<JobCheckableItemModificationTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JobCheckableItemModificationViewModel.Factory get() {
    // Each call asks all three providers again and builds a new Factory; nothing is cached here,
    // so any reuse comes from the scope where it is bound.
    return newInstance(ownerProvider.get(), profileUseCaseProvider.get(), trackerProvider.get());
  }

  public static JobCheckableItemModificationViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<JobCheckableItemModificationTracker> trackerProvider) {
    return new JobCheckableItemModificationViewModel_Factory_Factory(ownerProvider, profileUseCaseProvider, trackerProvider);
  }

  public static JobCheckableItemModificationViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, QuadeRaUseCase jcpuc,
      JobCheckableItemModificationTracker tracker) {
    return new JobCheckableItemModificationViewModel.Factory(owner, jcpuc, tracker);
  }
}
