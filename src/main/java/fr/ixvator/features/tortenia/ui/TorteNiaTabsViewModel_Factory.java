/*
 * Creates TorteNiaTabsViewModel instances from six providers: a saved-state handle, four use cases
 * and a tracker. The constructor or create only stores the providers. get then resolves each one
 * in field order and passes the results to newInstance, which calls the ViewModel constructor. No
 * provider is called before get runs, and nothing is cached, so each get builds a new ViewModel
 * with freshly requested dependencies.
 */
package fr.ixvator.features.tortenia.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.tortenia.tracking.TorteNiaTracker;
import fr.ixvator.usecases.getonlinestore.CreateOnlineStoreSearchRequestModelUseCase;
import fr.ixvator.usecases.getuserbadges.GetUserBadgesUseCase;
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Builds TorteNiaTabsViewModel from six providers; Hilt's ViewModel map reaches it through the
 * BindsModule binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorteNiaTabsViewModel_Factory implements Factory<TorteNiaTabsViewModel> {
  /**
   * Resolved again on each get call, like every provider in this class.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider;

  public final Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider;

  public final Provider<TorteNiaTracker> trackerProvider;

  public TorteNiaTabsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<TorteNiaTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getAdCountUseCaseProvider = getAdCountUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.onlineStoreSearchRequestModelUseCaseProvider = onlineStoreSearchRequestModelUseCaseProvider;
    this.getUserBadgesUseCaseProvider = getUserBadgesUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TorteNiaTabsViewModel get() {
    // Resolves all six providers left to right; if any of them throws, no ViewModel is built and
    // the exception propagates to the caller.
    return newInstance(handleProvider.get(), getAdCountUseCaseProvider.get(), getUserUseCaseProvider.get(), onlineStoreSearchRequestModelUseCaseProvider.get(), getUserBadgesUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static twin of the constructor with the same arguments; it stores the providers without
   * calling any of them.
   */
  public static TorteNiaTabsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<GetUserBadgesUseCase> getUserBadgesUseCaseProvider,
      Provider<TorteNiaTracker> trackerProvider) {
    return new TorteNiaTabsViewModel_Factory(handleProvider, getAdCountUseCaseProvider, getUserUseCaseProvider, onlineStoreSearchRequestModelUseCaseProvider, getUserBadgesUseCaseProvider, trackerProvider);
  }

  /**
   * The argument order mirrors the TorteNiaTabsViewModel constructor; adding a constructor
   * dependency requires a new provider here in the same position.
   */
  public static TorteNiaTabsViewModel newInstance(SavedStateHandle handle,
      GetAdCountUseCase getAdCountUseCase, GetUserUseCase getUserUseCase,
      CreateOnlineStoreSearchRequestModelUseCase onlineStoreSearchRequestModelUseCase,
      GetUserBadgesUseCase getUserBadgesUseCase, TorteNiaTracker tracker) {
    // Plain constructor call with no caching, so two calls with the same arguments give two
    // distinct ViewModels.
    return new TorteNiaTabsViewModel(handle, getAdCountUseCase, getUserUseCase, onlineStoreSearchRequestModelUseCase, getUserBadgesUseCase, tracker);
  }
}
