/*
 * Assembles this package's use case implementation from fifteen dependencies through Dagger. The
 * constructor and create store one provider per dependency. get() resolves eleven of them on the
 * spot and forwards the other four, for user id, email, part flag and logged-in flag, still
 * wrapped as providers, so newInstance hands the constructor a mix of values and providers. The
 * parameter order of the constructor, create and newInstance must stay aligned, because arguments
 * match by position only, and the two String and two Boolean slots would still compile if swapped.
 */
package fr.ixvator.usecases.weborama;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerKeywords;
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoRepository;
import fr.ixvator.repositories.weborama.WeboramaRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier list names annotations that tell apart bindings of the same type. The two String
 * providers and the two Boolean providers can only be matched to the right values through such
 * qualifiers. Empty scope metadata leaves the binding unscoped, so each get() builds a new
 * instance.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserEmail",
    "fr.ixvator.coreinjection.qualifier.UserIsPart",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class WeboramaUseCaseImpl_Factory implements Factory<WeboramaUseCaseImpl> {
  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  public final Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider;

  public final Provider<WeboramaRepository> weboramaRepositoryProvider;

  public final Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider;

  public final Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider;

  public final Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider;

  // Unlike the fields above, the factory never resolves this provider or the three below it. The
  // use case receives them as providers and can read a value whenever it calls get() on them,
  // rather than getting a value fixed at construction.
  public final Provider<String> userIdProvider;

  public final Provider<String> userEmailProvider;

  public final Provider<Boolean> isUserPartProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  // Only stores the fifteen providers. Nothing is resolved here, so building the factory does not
  // trigger creation of any dependency.
  public WeboramaUseCaseImpl_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider,
      Provider<WeboramaRepository> weboramaRepositoryProvider,
      Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider,
      Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider,
      Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider,
      Provider<String> userIdProvider, Provider<String> userEmailProvider,
      Provider<Boolean> isUserPartProvider, Provider<Boolean> isUserLoggedInProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.pubDatalayerKeywordsProvider = pubDatalayerKeywordsProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.weboramaTealiumBridgeProvider = weboramaTealiumBridgeProvider;
    this.weboramaRepositoryProvider = weboramaRepositoryProvider;
    this.displayAndVideoRepositoryProvider = displayAndVideoRepositoryProvider;
    this.weboramaTrackingManagerProvider = weboramaTrackingManagerProvider;
    this.consentManagementVendorCheckerProvider = consentManagementVendorCheckerProvider;
    this.userIdProvider = userIdProvider;
    this.userEmailProvider = userEmailProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public WeboramaUseCaseImpl get() {
    // Resolution runs left to right, from ioScope first through the vendor checker eleventh, and
    // happens on every call to this method. The last four arguments are the provider fields
    // themselves, so any value they yield later reaches the use case, whereas the eleven resolved
    // dependencies stay fixed for the life of this instance.
    return newInstance(ioScopeProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), didomiWrapperProvider.get(), pubDatalayerKeywordsProvider.get(), categoriesUseCaseProvider.get(), weboramaTealiumBridgeProvider.get(), weboramaRepositoryProvider.get(), displayAndVideoRepositoryProvider.get(), weboramaTrackingManagerProvider.get(), consentManagementVendorCheckerProvider.get(), userIdProvider, userEmailProvider, isUserPartProvider, isUserLoggedInProvider);
  }

  // Returns a new factory on each call, unlike the zero-dependency logo factory, which shares one
  // instance; the fifteen providers must be given in constructor order.
  public static WeboramaUseCaseImpl_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<WeboramaTealiumBridge> weboramaTealiumBridgeProvider,
      Provider<WeboramaRepository> weboramaRepositoryProvider,
      Provider<DisplayAndVideoRepository> displayAndVideoRepositoryProvider,
      Provider<WeboramaTrackingManager> weboramaTrackingManagerProvider,
      Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider,
      Provider<String> userIdProvider, Provider<String> userEmailProvider,
      Provider<Boolean> isUserPartProvider, Provider<Boolean> isUserLoggedInProvider) {
    return new WeboramaUseCaseImpl_Factory(ioScopeProvider, aaidProvider, consentManagementUseCaseProvider, didomiWrapperProvider, pubDatalayerKeywordsProvider, categoriesUseCaseProvider, weboramaTealiumBridgeProvider, weboramaRepositoryProvider, displayAndVideoRepositoryProvider, weboramaTrackingManagerProvider, consentManagementVendorCheckerProvider, userIdProvider, userEmailProvider, isUserPartProvider, isUserLoggedInProvider);
  }

  // Takes resolved dependencies for the first eleven parameters but providers for userId,
  // userEmail, isUserPart and isUserLoggedIn, matching the constructor. A caller outside the graph
  // must wrap those four values in providers, for example a provider that always returns false for
  // isUserLoggedIn.
  public static WeboramaUseCaseImpl newInstance(CoroutineScope ioScope, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, DidomiWrapperInterface didomiWrapper,
      PubDatalayerKeywords pubDatalayerKeywords, CategoriesUseCase categoriesUseCase,
      WeboramaTealiumBridge weboramaTealiumBridge, WeboramaRepository weboramaRepository,
      DisplayAndVideoRepository displayAndVideoRepository,
      WeboramaTrackingManager weboramaTrackingManager,
      ConsentManagementVendorChecker consentManagementVendorChecker, Provider<String> userId,
      Provider<String> userEmail, Provider<Boolean> isUserPart, Provider<Boolean> isUserLoggedIn) {
    return new WeboramaUseCaseImpl(ioScope, aaidProvider, consentManagementUseCase, didomiWrapper, pubDatalayerKeywords, categoriesUseCase, weboramaTealiumBridge, weboramaRepository, displayAndVideoRepository, weboramaTrackingManager, consentManagementVendorChecker, userId, userEmail, isUserPart, isUserLoggedIn);
  }
}
