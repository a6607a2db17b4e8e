/*
 * Creates AdsViewModel objects from ten dependencies, each held as a Provider, with the
 * SavedStateHandle first. The constructor, or the equivalent static create, stores the Providers.
 * get asks every Provider for a value and passes all ten to newInstance, which calls the
 * AdsViewModel constructor in that same order. Nothing is cached here, so each get builds a new
 * view model. The argument order in the constructor, create, get and newInstance must match the
 * AdsViewModel constructor, because values are placed by position.
 */
package fr.ixvator.features.tortenia.ui.ads.old;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.tortenia.tracking.TorteNiaTracker;
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelMapperFactory;
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelResourcesProvider;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.getonlinestore.CreateOnlineStoreSearchRequestModelUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.searchusecase.ProSearchUseCase;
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
public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  // Each field is read on every get call and is never reassigned after the constructor.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ProSearchUseCase> proSearchUseCaseProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider;

  // The field name leaves out the Old suffix, but its type is RenveLioUseCaseOld, which is the
  // type newInstance passes on.
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<TorteNiaTracker> trackerProvider;

  public final Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider;

  // The name matches its wrapped type BlockUIModelResourcesProvider, yet the field is still a
  // Provider of that type, and get unwraps it like the rest.
  public final Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider;

  public AdsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ProSearchUseCase> proSearchUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider, Provider<TorteNiaTracker> trackerProvider,
      Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider,
      Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider) {
    this.handleProvider = handleProvider;
    this.proSearchUseCaseProvider = proSearchUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.onlineStoreSearchRequestModelUseCaseProvider = onlineStoreSearchRequestModelUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.blockUIModelMapperFactoryProvider = blockUIModelMapperFactoryProvider;
    this.blockUIModelResourcesProvider = blockUIModelResourcesProvider;
  }

  @Override
  public AdsViewModel get() {
    // All ten gets run left to right before the constructor is called, so if any one throws, no
    // view model is built and the values already fetched are dropped.
    return newInstance(handleProvider.get(), proSearchUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), onlineStoreSearchRequestModelUseCaseProvider.get(), renveLioUseCaseProvider.get(), getUserUseCaseProvider.get(), quickReplyUseCaseProvider.get(), trackerProvider.get(), blockUIModelMapperFactoryProvider.get(), blockUIModelResourcesProvider.get());
  }

  public static AdsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ProSearchUseCase> proSearchUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<CreateOnlineStoreSearchRequestModelUseCase> onlineStoreSearchRequestModelUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider, Provider<TorteNiaTracker> trackerProvider,
      Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider,
      Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider) {
    // Returns a new factory on each call, unlike the key factory for AdsViewModel, which hands out
    // one shared instance.
    return new AdsViewModel_Factory(handleProvider, proSearchUseCaseProvider, adObreRiaUseCaseProvider, onlineStoreSearchRequestModelUseCaseProvider, renveLioUseCaseProvider, getUserUseCaseProvider, quickReplyUseCaseProvider, trackerProvider, blockUIModelMapperFactoryProvider, blockUIModelResourcesProvider);
  }

  public static AdsViewModel newInstance(SavedStateHandle handle,
      ProSearchUseCase proSearchUseCase, AdObreRiaUseCase adObreRiaUseCase,
      CreateOnlineStoreSearchRequestModelUseCase onlineStoreSearchRequestModelUseCase,
      RenveLioUseCaseOld renveLioUseCase, GetUserUseCase getUserUseCase,
      QuickReplyUseCase quickReplyUseCase, TorteNiaTracker tracker,
      BlockUIModelMapperFactory blockUIModelMapperFactory,
      BlockUIModelResourcesProvider blockUIModelResourcesProvider) {
    // Takes plain values rather than Providers, so a caller that already holds the dependencies
    // can build the view model directly. The order here is positional and must match the
    // AdsViewModel constructor.
    return new AdsViewModel(handle, proSearchUseCase, adObreRiaUseCase, onlineStoreSearchRequestModelUseCase, renveLioUseCase, getUserUseCase, quickReplyUseCase, tracker, blockUIModelMapperFactory, blockUIModelResourcesProvider);
  }
}
