/*
 * Supplies TorteNiaTabsViewModel.Factory objects built from a saved-state owner, an ad-count use
 * case, an online-store search-request use case and a tracker. create and the constructor only
 * keep the four providers. Each get resolves them at that moment and passes the results to
 * newInstance, which builds the Factory. Because nothing is cached, repeated get calls yield
 * distinct Factory objects.
 */
package fr.ixvator.features.tortenia.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.tortenia.tracking.TorteNiaTracker;
import fr.ixvator.usecases.getonlinestore.CreateOnlineStoreSearchRequestModelUseCase;
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorteNiaTabsViewModel_Factory_Factory implements Factory<TorteNiaTabsViewModel.Factory> {
  /**
   * The owner is supplied through a provider, so the saved-state registry behind the created
   * Factory is the one current when get runs.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  /**
   * This provider yields the use case that creates online store search request models; it is
   * passed on unchanged to the Factory.
   */
  private final Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider;

  /**
   * The tracker is forwarded alongside the use cases, so the created Factory receives one tracker
   * per get call.
   */
  private final Provider<TorteNiaTracker> trackerProvider;

  public TorteNiaTabsViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<TorteNiaTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getAdCountUseCaseProvider = getAdCountUseCaseProvider;
    this.onlineStoreSearchRequestModelUseCaseProvider = onlineStoreSearchRequestModelUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TorteNiaTabsViewModel.Factory get() {
    // Providers are resolved in field order: owner, ad count, search request model, then tracker.
    // A provider that throws stops the call before any Factory is built.
    return newInstance(ownerProvider.get(), getAdCountUseCaseProvider.get(), onlineStoreSearchRequestModelUseCaseProvider.get(), trackerProvider.get());
  }

  public static TorteNiaTabsViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<TorteNiaTracker> trackerProvider) {
    // Only stores the providers; no dependency is resolved until get is called.
    return new TorteNiaTabsViewModel_Factory_Factory(ownerProvider, getAdCountUseCaseProvider, onlineStoreSearchRequestModelUseCaseProvider, trackerProvider);
  }

  /**
   * Argument order mirrors the TorteNiaTabsViewModel.Factory constructor; reordering either side
   * without the other mismatches arguments of distinct types and fails to compile.
   */
  public static TorteNiaTabsViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetAdCountUseCase getAdCountUseCase,
      CreateOnlineStoreSearchRequestModelUseCase onlineStoreSearchRequestModelUseCase,
      TorteNiaTracker tracker) {
    return new TorteNiaTabsViewModel.Factory(owner, getAdCountUseCase, onlineStoreSearchRequestModelUseCase, tracker);
  }
}
