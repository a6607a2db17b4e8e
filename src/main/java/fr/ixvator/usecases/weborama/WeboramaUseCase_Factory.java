/*
 * Creates WeboramaUseCase objects for Dagger from eleven dependencies: an IO coroutine scope, an
 * AAID provider, the consent use case, a Didomi wrapper, datalayer keywords, the categories use
 * case, the user repository, the Tealium bridge, the Weborama repository, the display-and-video
 * repository and a tracking manager. Each dependency has its own Provider field, set once in the
 * constructor. get() asks every provider for a value and passes the values by position to
 * newInstance, which calls the WeboramaUseCase constructor. The argument order in the constructor,
 * create, get() and newInstance must therefore match the use case constructor's parameter order.
 */
package fr.ixvator.usecases.weborama;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerKeywords;
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.repositories.weborama.WeboramaRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeboramaUseCase_Factory implements Factory<WeboramaUseCase> {
  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  public final Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  // The factory asks this provider for a bridge on every get(). Whether the use case shares a
  // bridge with other consumers depends on how the provider is bound, not on this class.
  public final Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider;

  public final Provider<WeboramaRepository> weboramaRepositoryProvider;

  public final Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider;

  public final Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider;

  public WeboramaUseCase_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider,
      Provider<WeboramaRepository> weboramaRepositoryProvider,
      Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider,
      Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.pubDatalayerKeywordsProvider = pubDatalayerKeywordsProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.weboramaTealiumBridgeProvider = weboramaTealiumBridgeProvider;
    this.weboramaRepositoryProvider = weboramaRepositoryProvider;
    this.displayAndVideoRepositoryProvider = displayAndVideoRepositoryProvider;
    this.weboramaTrackingManagerProvider = weboramaTrackingManagerProvider;
  }

  @Override
  public WeboramaUseCase get() {
    // All eleven providers are queried on every call and nothing is cached here, so repeated get()
    // calls create separate WeboramaUseCase objects and ask every provider again.
    return newInstance(ioScopeProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), didomiWrapperProvider.get(), pubDatalayerKeywordsProvider.get(), categoriesUseCaseProvider.get(), userRepositoryProvider.get(), weboramaTealiumBridgeProvider.get(), weboramaRepositoryProvider.get(), displayAndVideoRepositoryProvider.get(), weboramaTrackingManagerProvider.get());
  }

  // Only wraps the given providers and resolves nothing, so component code can call it before any
  // dependency can be built.
  public static WeboramaUseCase_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider,
      Provider<WeboramaRepository> weboramaRepositoryProvider,
      Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider,
      Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider) {
    return new WeboramaUseCase_Factory(ioScopeProvider, aaidProvider, consentManagementUseCaseProvider, didomiWrapperProvider, pubDatalayerKeywordsProvider, categoriesUseCaseProvider, userRepositoryProvider, weboramaTealiumBridgeProvider, weboramaRepositoryProvider, displayAndVideoRepositoryProvider, weboramaTrackingManagerProvider);
  }

  // Builds the use case from values that are already resolved and never touches a provider. It
  // serves callers that hold the dependencies themselves, and they must pass the arguments in
  // exactly this order.
  public static WeboramaUseCase newInstance(CoroutineScope ioScope, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, DidomiWrapperInterface didomiWrapper,
      PubDatalayerKeywords pubDatalayerKeywords, CategoriesUseCase categoriesUseCase,
      UserRepository userRepository, WeboramaTealiumBridge weboramaTealiumBridge,
      WeboramaRepository weboramaRepository, DisplayAndVideoRepository displayAndVideoRepository,
      WeboramaTrackingManager weboramaTrackingManager) {
    return new WeboramaUseCase(ioScope, aaidProvider, consentManagementUseCase, didomiWrapper, pubDatalayerKeywords, categoriesUseCase, userRepository, weboramaTealiumBridge, weboramaRepository, displayAndVideoRepository, weboramaTrackingManager);
  }
}
