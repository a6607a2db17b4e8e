/*
 * Builds AdViewContainerPresenter instances from eighteen Providers, one per presenter constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until get
 * runs. get calls each provider's get in a fixed order and passes the results to
 * newAdViewContainerPresenter, which calls the presenter constructor with the same arguments in
 * the same order. Each call to get builds a new presenter, so any sharing of presenters across
 * calls depends on how this factory is used by its caller. The static newAdViewContainerPresenter
 * lets code that already holds the dependencies build a presenter without going through providers.
 */
package fr.ixvator.feature.adview.ui.fragments.adviewcontainer;

import dagger.internal.Factory;

import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.common.utils.AppIndexingManager;
import fr.ixvator.core.User;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.feature.adview.ui.tracking.AdViewTracker;
import fr.ixvator.feature.adview.usecases.GetPhoneUseCase;
import fr.ixvator.feature.adview.usecases.soyouz.SoyouzUseCase;
import fr.ixvator.feature.p2p.usecases.P2PCategoriesUseCase;
import fr.ixvator.manager.RenveLioManager;
import fr.ixvator.dalbevia.usecase.DirectPaymentUseCase;
import fr.ixvator.premium.deposit.AdOptionsAccessUseCase;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumParser;
import fr.ixvator.usecases.search.OldSearchUseCase;
import fr.ixvator.usecases.search.SearchUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger's Factory is a Provider, so this object can be handed wherever a Provider of
 * AdViewContainerPresenter is expected.
 */
public final class AdViewContainerPresenter_Factory implements Factory<AdViewContainerPresenter> {
  private final Provider<AdViewTracker> adViewTrackerProvider;

  private final Provider<GetPhoneUseCase> getPhoneUseCaseProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<RenveLioManager> renveLioManagerProvider;

  private final Provider<AppIndexingManager> appIndexingManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The User is resolved at each get rather than when this factory is built, so each presenter
   * receives whatever User the provider returns at that moment.
   */
  private final Provider<User> currentUserProvider;

  private final Provider<SoyouzUseCase> soyouzUseCaseProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<P2PCategoriesUseCase> p2PCategoriesUseCaseProvider;

  private final Provider<TealiumParser> tealiumParserProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<AdOptionsAccessUseCase> adOptionsAccessUseCaseProvider;

  private final Provider<DirectPaymentUseCase> directPaymentUseCaseProvider;

  /**
   * Providers are stored without null checks, so a null provider only fails later, with a
   * NullPointerException, when get dereferences it.
   */
  public AdViewContainerPresenter_Factory(Provider<AdViewTracker> adViewTrackerProvider,
      Provider<GetPhoneUseCase> getPhoneUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<RenveLioManager> renveLioManagerProvider,
      Provider<AppIndexingManager> appIndexingManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<User> currentUserProvider,
      Provider<SoyouzUseCase> soyouzUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<P2PCategoriesUseCase> p2PCategoriesUseCaseProvider,
      Provider<TealiumParser> tealiumParserProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<AdOptionsAccessUseCase> adOptionsAccessUseCaseProvider,
      Provider<DirectPaymentUseCase> directPaymentUseCaseProvider) {
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.getPhoneUseCaseProvider = getPhoneUseCaseProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.renveLioManagerProvider = renveLioManagerProvider;
    this.appIndexingManagerProvider = appIndexingManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.currentUserProvider = currentUserProvider;
    this.soyouzUseCaseProvider = soyouzUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.p2PCategoriesUseCaseProvider = p2PCategoriesUseCaseProvider;
    this.tealiumParserProvider = tealiumParserProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.adOptionsAccessUseCaseProvider = adOptionsAccessUseCaseProvider;
    this.directPaymentUseCaseProvider = directPaymentUseCaseProvider;
  }

  @Override
  public AdViewContainerPresenter get() {
    // Dependencies are resolved left to right in constructor order; if any provider throws, the
    // providers after it are not called and no presenter is built. A provider's get may itself
    // build that dependency and its own dependencies, so one call here can construct a large part
    // of the object graph.
    return newAdViewContainerPresenter(adViewTrackerProvider.get(), getPhoneUseCaseProvider.get(), permissionRepositoryProvider.get(), referenceRepositoryProvider.get(), oldSearchUseCaseProvider.get(), searchUseCaseProvider.get(), renveLioManagerProvider.get(), appIndexingManagerProvider.get(), eventBusProvider.get(), currentUserProvider.get(), soyouzUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), p2PCategoriesUseCaseProvider.get(), tealiumParserProvider.get(), weboramaUseCaseProvider.get(), quickReplyUseCaseProvider.get(), adOptionsAccessUseCaseProvider.get(), directPaymentUseCaseProvider.get());
  }

  /**
   * Same result as calling the constructor; the static form lets callers build the factory through
   * a method call rather than a constructor call.
   */
  public static AdViewContainerPresenter_Factory create(
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<GetPhoneUseCase> getPhoneUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<RenveLioManager> renveLioManagerProvider,
      Provider<AppIndexingManager> appIndexingManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<User> currentUserProvider,
      Provider<SoyouzUseCase> soyouzUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<P2PCategoriesUseCase> p2PCategoriesUseCaseProvider,
      Provider<TealiumParser> tealiumParserProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<AdOptionsAccessUseCase> adOptionsAccessUseCaseProvider,
      Provider<DirectPaymentUseCase> directPaymentUseCaseProvider) {
    return new AdViewContainerPresenter_Factory(adViewTrackerProvider, getPhoneUseCaseProvider, permissionRepositoryProvider, referenceRepositoryProvider, oldSearchUseCaseProvider, searchUseCaseProvider, renveLioManagerProvider, appIndexingManagerProvider, eventBusProvider, currentUserProvider, soyouzUseCaseProvider, adObreRiaUseCaseProvider, p2PCategoriesUseCaseProvider, tealiumParserProvider, weboramaUseCaseProvider, quickReplyUseCaseProvider, adOptionsAccessUseCaseProvider, directPaymentUseCaseProvider);
  }

  /**
   * Arguments are passed straight through with no checks or defaults, so a null argument reaches
   * the presenter unchanged.
   */
  public static AdViewContainerPresenter newAdViewContainerPresenter(AdViewTracker adViewTracker,
      GetPhoneUseCase getPhoneUseCase, PermissionRepository permissionRepository,
      ReferenceRepository referenceRepository, OldSearchUseCase oldSearchUseCase,
      SearchUseCase searchUseCase, RenveLioManager renveLioManager,
      AppIndexingManager appIndexingManager, EventBus eventBus, User currentUser,
      SoyouzUseCase soyouzUseCase, AdObreRiaUseCase adObreRiaUseCase,
      P2PCategoriesUseCase p2PCategoriesUseCase, TealiumParser tealiumParser,
      WeboramaUseCase weboramaUseCase, QuickReplyUseCase quickReplyUsecase,
      AdOptionsAccessUseCase adOptionsAccessUseCase, DirectPaymentUseCase directPaymentUseCase) {
    // Argument order here must match the presenter constructor exactly. Adding, removing or
    // reordering a presenter dependency means changing the fields, both constructor-style
    // signatures, get and this call together, keeping all of them in the same order.
    return new AdViewContainerPresenter(adViewTracker, getPhoneUseCase, permissionRepository, referenceRepository, oldSearchUseCase, searchUseCase, renveLioManager, appIndexingManager, eventBus, currentUser, soyouzUseCase, adObreRiaUseCase, p2PCategoriesUseCase, tealiumParser, weboramaUseCase, quickReplyUsecase, adOptionsAccessUseCase, directPaymentUseCase);
  }
}
