/*
 * Builds BririVexPresenter instances for Dagger from twelve providers: a main-thread coroutine
 * dispatcher, eight use cases, two trackers and a remote config repository. A component calls
 * create once to wire the providers. It then calls get whenever it needs a presenter, and get
 * resolves every provider and hands the values to newInstance. newInstance can also construct a
 * presenter directly from resolved values without going through the providers.
 */
package fr.ixvator.features.bririvex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.bririvex.tracking.BookingTracker;
import fr.ixvator.features.bririvex.usecases.BririVexUseCase;
import fr.ixvator.features.bririvex.usecases.GetWarningUseCase;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.getadphone.GetAdViewPhoneUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;
import fr.ixvator.usecases.searchusecase.OldSearchUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists MainDispatcher because the CoroutineDispatcher dependency is
 * requested with that annotation. The empty ScopeMetadata means the factory itself caches nothing.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.MainDispatcher")
@DaggerGenerated
public final class BririVexPresenter_Factory implements Factory<BririVexPresenter> {
  /**
   * A component must bind a CoroutineDispatcher annotated with MainDispatcher, and an unqualified
   * dispatcher binding does not satisfy this provider.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<BririVexUseCase> bririVexUseCaseProvider;

  private final Provider<GetWarningUseCase> getWarningUseCaseProvider;

  private final Provider<GetAdViewPhoneUseCase> phoneUseCaseProvider;

  private final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * This provider is named trackerProvider but is typed BookingTracker. It is distinct from
   * contactTrackerProvider, and the two fill the seventh and tenth presenter arguments
   * respectively.
   */
  private final Provider<BookingTracker> trackerProvider;

  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get(). A null
   * provider passes through here unchecked and only fails when get() dereferences it.
   */
  public BririVexPresenter_Factory(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<BririVexUseCase> bririVexUseCaseProvider,
      Provider<GetWarningUseCase> getWarningUseCaseProvider,
      Provider<GetAdViewPhoneUseCase> phoneUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<BookingTracker> trackerProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.bririVexUseCaseProvider = bririVexUseCaseProvider;
    this.getWarningUseCaseProvider = getWarningUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
  }

  /**
   * Because no scope is recorded, every call returns a new presenter, and any reuse must come from
   * the caller keeping the instance.
   */
  @Override
  public BririVexPresenter get() {
    // Arguments are passed positionally; the order must exactly match the
    // BririVexPresenter constructor, so swapping two parameters of the same type
    // there would silently misroute them. Each call pulls a value from every provider, so unscoped
    // dependencies such as use cases may be fresh instances per presenter.
    return newInstance(mainDispatcherProvider.get(), bririVexUseCaseProvider.get(), getWarningUseCaseProvider.get(), phoneUseCaseProvider.get(), vacationPartnersUseCaseProvider.get(), getUserUseCaseProvider.get(), trackerProvider.get(), oldSearchUseCaseProvider.get(), contactEventUseCaseProvider.get(), contactTrackerProvider.get(), remoteConfigRepositoryProvider.get(), scopeAuthorizedUseCaseProvider.get());
  }

  /**
   * The static entry point a component uses to build this factory once. It forwards all twelve
   * providers to the constructor unchanged and in the same order.
   */
  public static BririVexPresenter_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<BririVexUseCase> bririVexUseCaseProvider,
      Provider<GetWarningUseCase> getWarningUseCaseProvider,
      Provider<GetAdViewPhoneUseCase> phoneUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<BookingTracker> trackerProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider) {
    return new BririVexPresenter_Factory(mainDispatcherProvider, bririVexUseCaseProvider, getWarningUseCaseProvider, phoneUseCaseProvider, vacationPartnersUseCaseProvider, getUserUseCaseProvider, trackerProvider, oldSearchUseCaseProvider, contactEventUseCaseProvider, contactTrackerProvider, remoteConfigRepositoryProvider, scopeAuthorizedUseCaseProvider);
  }

  /**
   * Builds a presenter from already resolved values without any null checks. Because get() also
   * routes through here, this is the only place in the class that calls the BririVexPresenter
   * constructor.
   */
  public static BririVexPresenter newInstance(CoroutineDispatcher mainDispatcher,
      BririVexUseCase bririVexUseCase,
      GetWarningUseCase getWarningUseCase, GetAdViewPhoneUseCase phoneUseCase,
      VacationPartnersUseCase vacationPartnersUseCase, GetUserUseCase getUserUseCase,
      BookingTracker tracker, OldSearchUseCase oldSearchUseCase,
      AddContactEventUseCase contactEventUseCase, ContactTracker contactTracker,
      RemoteConfigRepository remoteConfigRepository,
      ScopeAuthorizedUseCase scopeAuthorizedUseCase) {
    return new BririVexPresenter(mainDispatcher, bririVexUseCase, getWarningUseCase, phoneUseCase, vacationPartnersUseCase, getUserUseCase, tracker, oldSearchUseCase, contactEventUseCase, contactTracker, remoteConfigRepository, scopeAuthorizedUseCase);
  }
}
