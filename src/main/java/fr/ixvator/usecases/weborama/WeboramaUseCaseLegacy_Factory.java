/*
 * Assembles WeboramaUseCaseLegacy from eleven collaborators. The constructor stores one Provider
 * per dependency, and get() resolves all eleven and passes them to newInstance, which calls the
 * use case constructor with the same arguments in the same order. create() is a static wrapper
 * over the constructor and takes the identical parameter list. Nothing is cached, so each get()
 * yields a new use case and queries every provider again.
 */
package fr.ixvator.usecases.weborama;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerKeywords;
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.repositories.weborama.WeboramaRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase;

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
public final class WeboramaUseCaseLegacy_Factory implements Factory<WeboramaUseCaseLegacy> {
  // Despite the name, this field is a Provider of AaidProvider; get() calls aaidProvider.get() to
  // obtain the AaidProvider itself.
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  private final Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider;

  private final Provider<GetCategoryUseCase> getCategoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // WeboramaTealiumBridge and WeboramaTrackingManager live in this same package, which is why
  // neither needs an import.
  private final Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider;

  private final Provider<WeboramaRepository> weboramaRepositoryProvider;

  private final Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider;

  private final Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider;

  // Each provider is stored exactly as given and is not checked for null. A null provider
  // therefore surfaces only as a NullPointerException when get() calls it.
  public WeboramaUseCaseLegacy_Factory(Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider,
      Provider<WeboramaRepository> weboramaRepositoryProvider,
      Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider,
      Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider) {
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.pubDatalayerKeywordsProvider = pubDatalayerKeywordsProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.weboramaTealiumBridgeProvider = weboramaTealiumBridgeProvider;
    this.weboramaRepositoryProvider = weboramaRepositoryProvider;
    this.displayAndVideoRepositoryProvider = displayAndVideoRepositoryProvider;
    // After construction these fields are never reassigned, so every get() reads the same eleven
    // providers.
    this.weboramaTrackingManagerProvider = weboramaTrackingManagerProvider;
  }

  @Override
  public WeboramaUseCaseLegacy get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, the providers after it are not queried and no use case is built.
    return newInstance(aaidProvider.get(), consentManagementUseCaseProvider.get(), didomiWrapperProvider.get(), pubDatalayerKeywordsProvider.get(), getCategoryProvider.get(), remoteConfigRepositoryProvider.get(), userRepositoryProvider.get(), weboramaTealiumBridgeProvider.get(), weboramaRepositoryProvider.get(), displayAndVideoRepositoryProvider.get(), weboramaTrackingManagerProvider.get());
  }

  public static WeboramaUseCaseLegacy_Factory create(Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider,
      Provider<WeboramaRepository> weboramaRepositoryProvider,
      Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider,
      Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider) {
    // Each call returns a new factory that wraps the given providers without resolving any of
    // them.
    return new WeboramaUseCaseLegacy_Factory(aaidProvider, consentManagementUseCaseProvider, didomiWrapperProvider, pubDatalayerKeywordsProvider, getCategoryProvider, remoteConfigRepositoryProvider, userRepositoryProvider, weboramaTealiumBridgeProvider, weboramaRepositoryProvider, displayAndVideoRepositoryProvider, weboramaTrackingManagerProvider);
  }

  // This static entry point skips the providers entirely, for component code that already holds
  // concrete dependencies. Its parameter list mirrors the WeboramaUseCaseLegacy constructor.
  // Adding, removing or reordering a constructor parameter therefore needs matching edits here, in
  // get(), in create() and in this factory's constructor and fields.
  public static WeboramaUseCaseLegacy newInstance(AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, DidomiWrapperInterface didomiWrapper,
      PubDatalayerKeywords pubDatalayerKeywords, GetCategoryUseCase getCategory,
      RemoteConfigRepository remoteConfigRepository, UserRepository userRepository,
      WeboramaTealiumBridge weboramaTealiumBridge, WeboramaRepository weboramaRepository,
      DisplayAndVideoRepository displayAndVideoRepository,
      WeboramaTrackingManager weboramaTrackingManager) {
    return new WeboramaUseCaseLegacy(aaidProvider, consentManagementUseCase, didomiWrapper, pubDatalayerKeywords, getCategory, remoteConfigRepository, userRepository, weboramaTealiumBridge, weboramaRepository, displayAndVideoRepository, weboramaTrackingManager);
  }
}
