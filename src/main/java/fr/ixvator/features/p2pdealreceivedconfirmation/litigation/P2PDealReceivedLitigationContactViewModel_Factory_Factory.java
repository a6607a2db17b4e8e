/*
 * Builds P2PDealReceivedLitigationContactViewModel.Factory from three injected dependencies: a
 * SavedStateRegistryOwner, the use case that supplies litigation opening reasons, and the use case
 * that freezes a deal. get() pulls one value from each provider and passes all three to
 * newInstance, which calls the factory's constructor. Nothing is cached here, so every get()
 * produces a new Factory. The graph must bind SavedStateRegistryOwner, otherwise this binding
 * cannot be resolved.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation.litigation;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pdeal.FreezeDealUseCase;
import fr.ixvator.usecases.p2pdeal.GetLitigationOpeningReasonsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PDealReceivedLitigationContactViewModel_Factory_Factory implements Factory<P2PDealReceivedLitigationContactViewModel.Factory> {
  // The owner whose saved-state registry the view-model factory receives; it is fetched again on
  // every get().
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetLitigationOpeningReasonsUseCase> litigationOpeningReasonsUseCaseProvider;

  private final Provider<FreezeDealUseCase> freezeDealUseCaseProvider;

  // Stores the providers only and calls none of them; dependencies are resolved later, inside
  // get().
  public P2PDealReceivedLitigationContactViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetLitigationOpeningReasonsUseCase> litigationOpeningReasonsUseCaseProvider,
      Provider<FreezeDealUseCase> freezeDealUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.litigationOpeningReasonsUseCaseProvider = litigationOpeningReasonsUseCaseProvider;
    this.freezeDealUseCaseProvider = freezeDealUseCaseProvider;
  }

  // Fetches the owner, then the reasons use case, then the freeze use case, in that order, and
  // builds a new Factory from them. For example, two calls produce two distinct Factory objects,
  // even if the providers return shared instances.
  @Override
  public P2PDealReceivedLitigationContactViewModel.Factory get() {
    return newInstance(ownerProvider.get(), litigationOpeningReasonsUseCaseProvider.get(), freezeDealUseCaseProvider.get());
  }

  // Static entry point that wraps the three providers; it behaves the same as calling the
  // constructor.
  public static P2PDealReceivedLitigationContactViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetLitigationOpeningReasonsUseCase> litigationOpeningReasonsUseCaseProvider,
      Provider<FreezeDealUseCase> freezeDealUseCaseProvider) {
    return new P2PDealReceivedLitigationContactViewModel_Factory_Factory(ownerProvider, litigationOpeningReasonsUseCaseProvider, freezeDealUseCaseProvider);
  }

  // Argument order must match the Factory constructor: owner, reasons use case, freeze use case.
  public static P2PDealReceivedLitigationContactViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, GetLitigationOpeningReasonsUseCase litigationOpeningReasonsUseCase,
      FreezeDealUseCase freezeDealUseCase) {
    return new P2PDealReceivedLitigationContactViewModel.Factory(owner, litigationOpeningReasonsUseCase, freezeDealUseCase);
  }
}
