/*
 * Builds P2PDealReceivedLoadingViewModel.Factory around a GetDealUseCase. get() fetches the use
 * case from its provider and passes it to newInstance, which calls the constructor, so each call
 * yields a new Factory.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getdeal.GetDealUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PDealReceivedLoadingViewModel_Factory_Factory implements Factory<P2PDealReceivedLoadingViewModel.Factory> {
  // Source of the deal-loading use case; it is only consulted when get() runs.
  private final Provider<GetDealUseCase> getDealUseCaseProvider;

  public P2PDealReceivedLoadingViewModel_Factory_Factory(
      Provider<GetDealUseCase> getDealUseCaseProvider) {
    this.getDealUseCaseProvider = getDealUseCaseProvider;
  }

  // Nothing is cached here, so every call allocates a new Factory wrapping whatever the provider
  // returns at that moment.
  @Override
  public P2PDealReceivedLoadingViewModel.Factory get() {
    return newInstance(getDealUseCaseProvider.get());
  }

  public static P2PDealReceivedLoadingViewModel_Factory_Factory create(
      Provider<GetDealUseCase> getDealUseCaseProvider) {
    return new P2PDealReceivedLoadingViewModel_Factory_Factory(getDealUseCaseProvider);
  }

  // Builds the factory directly from a use case, without going through a provider.
  public static P2PDealReceivedLoadingViewModel.Factory newInstance(GetDealUseCase getDealUseCase) {
    return new P2PDealReceivedLoadingViewModel.Factory(getDealUseCase);
  }
}
