/*
 * Builds the fragment-scoped AdViewOnlineStoreUseCase from three inputs: the current Ad, a
 * GetOnlineStoreUseCase and a coroutine dispatcher. get pulls each one from its provider and
 * forwards them to the static provideAdViewOnlineStoreCachedProvider, which asks
 * AdViewFragmentModule.INSTANCE for the use case and rejects a null result.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.adviewonlinestore.AdViewOnlineStoreUseCase;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("fr.ixvator.common.android.injection.scopes.FragmentScope")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AdViewFragmentModule_ProvideAdViewOnlineStoreCachedProviderFactory implements Factory<AdViewOnlineStoreUseCase> {
  public final Provider<Ad> classifiedProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  /**
   * Whatever dispatcher is bound under the qualifier reaches the module as the plain dispatcher
   * argument.
   */
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public AdViewFragmentModule_ProvideAdViewOnlineStoreCachedProviderFactory(
      Provider<Ad> classifiedProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.classifiedProvider = classifiedProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public AdViewOnlineStoreUseCase get() {
    // All three providers are called again on each get, in constructor order, so a new Ad or
    // dispatcher from them is picked up on every call.
    return provideAdViewOnlineStoreCachedProvider(classifiedProvider.get(), getOnlineStoreUseCaseProvider.get(), mainDispatcherProvider.get());
  }

  public static AdViewFragmentModule_ProvideAdViewOnlineStoreCachedProviderFactory create(
      Provider<Ad> classifiedProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AdViewFragmentModule_ProvideAdViewOnlineStoreCachedProviderFactory(classifiedProvider, getOnlineStoreUseCaseProvider, mainDispatcherProvider);
  }

  public static AdViewOnlineStoreUseCase provideAdViewOnlineStoreCachedProvider(Ad classified,
      GetOnlineStoreUseCase getOnlineStoreUseCase, CoroutineDispatcher dispatcher) {
    // A null from the module throws a NullPointerException here, not later inside the fragment.
    return Preconditions.checkNotNullFromProvides(AdViewFragmentModule.INSTANCE.provideAdViewOnlineStoreCachedProvider(classified, getOnlineStoreUseCase, dispatcher));
  }
}
