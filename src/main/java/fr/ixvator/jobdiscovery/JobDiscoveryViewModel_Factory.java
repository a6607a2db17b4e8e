/*
 * Builds a JobDiscoveryViewModel from fourteen dependencies. These are a dispatcher provider,
 * several use cases covering discovery, QuadeRa, ads, category, search request, RenveLio, user,
 * online store and job application redirection, an item mapper, a static items source, the
 * JobDiscoveryTracker and a ContactTracker. One provider per dependency is stored at construction
 * and none is resolved until get(). get() resolves all fourteen in constructor order and passes
 * them to newInstance, which calls the view model constructor. Because the tracker arrives through
 * a provider, building a view model may also build a tracker, together with its own dispatcher and
 * User dependencies.
 */
package fr.ixvator.jobdiscovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.jobdiscovery.items.JobStaticItemsProvider;
import fr.ixvator.jobdiscovery.mappers.ItemMapper;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;
import fr.ixvator.usecases.jobdiscovery.JobDiscoveryUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * No qualifiers are declared, so the DispatcherProvider is matched by type alone. This differs
 * from the tracker factory, whose dispatcher must carry the IoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobDiscoveryViewModel_Factory implements Factory<JobDiscoveryViewModel> {
  // Each field is final and set once in the constructor; the factory never swaps a provider after
  // that.
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<JobDiscoveryUseCase> jobDiscoveryUseCaseProvider;

  private final Provider<QuadeRaUseCase> quadeRaUseCaseProvider;

  private final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  private final Provider<ItemMapper> itemMapperProvider;

  // get() on this provider returns a JobStaticItemsProvider object, not the items it supplies; the
  // view model decides when to ask it for them.
  private final Provider<JobStaticItemsProvider> staticItemsProvider;

  private final Provider<GetCategoryUseCase> getCategoryProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  // The tracker is resolved anew on each get(), so two view models share one tracker only if the
  // binding behind this provider reuses instances.
  private final Provider<JobDiscoveryTracker> trackerProvider;

  // The field name differs from its type, IsJobApplicationRedirectionUseCase. It is matched by
  // type and passed in the thirteenth position.
  private final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  // The constructor performs no validation; a null provider fails with a NullPointerException on
  // the first get().
  public JobDiscoveryViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<JobDiscoveryUseCase> jobDiscoveryUseCaseProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<ItemMapper> itemMapperProvider,
      Provider<JobStaticItemsProvider> staticItemsProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<JobDiscoveryTracker> trackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.jobDiscoveryUseCaseProvider = jobDiscoveryUseCaseProvider;
    this.quadeRaUseCaseProvider = quadeRaUseCaseProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.staticItemsProvider = staticItemsProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public JobDiscoveryViewModel get() {
    // Providers run in parameter order, from dispatchers through contactTracker. If one throws,
    // the view model is never built and the objects already obtained are discarded. The factory
    // keeps no result, so each call produces a new view model.
    return newInstance(dispatchersProvider.get(), jobDiscoveryUseCaseProvider.get(), quadeRaUseCaseProvider.get(), getAdByIdUseCaseProvider.get(), itemMapperProvider.get(), staticItemsProvider.get(), getCategoryProvider.get(), searchRequestModelUseCaseProvider.get(), renveLioUseCaseProvider.get(), getUserUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), trackerProvider.get(), isJobOfferAdUseCaseProvider.get(), contactTrackerProvider.get());
  }

  public static JobDiscoveryViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<JobDiscoveryUseCase> jobDiscoveryUseCaseProvider,
      Provider<QuadeRaUseCase> quadeRaUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<ItemMapper> itemMapperProvider,
      Provider<JobStaticItemsProvider> staticItemsProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<JobDiscoveryTracker> trackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    // Equivalent to the constructor; the fourteen providers must be given in the same order as the
    // fields.
    return new JobDiscoveryViewModel_Factory(dispatchersProvider, jobDiscoveryUseCaseProvider, quadeRaUseCaseProvider, getAdByIdUseCaseProvider, itemMapperProvider, staticItemsProvider, getCategoryProvider, searchRequestModelUseCaseProvider, renveLioUseCaseProvider, getUserUseCaseProvider, getOnlineStoreUseCaseProvider, trackerProvider, isJobOfferAdUseCaseProvider, contactTrackerProvider);
  }

  public static JobDiscoveryViewModel newInstance(DispatcherProvider dispatchers,
      JobDiscoveryUseCase jobDiscoveryUseCase,
      QuadeRaUseCase quadeRaUseCase,
      GetAdByIdUseCase getAdByIdUseCase, ItemMapper itemMapper,
      JobStaticItemsProvider staticItemsProvider, GetCategoryUseCase getCategoryUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, RenveLioUseCase renveLioUseCase,
      GetUserUseCase getUserUseCase, GetOnlineStoreUseCase getOnlineStoreUseCase,
      JobDiscoveryTracker tracker, IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      ContactTracker contactTracker) {
    // All fourteen parameter types are distinct, so a misplaced argument fails to compile instead
    // of passing the wrong dependency.
    return new JobDiscoveryViewModel(dispatchers, jobDiscoveryUseCase, quadeRaUseCase, getAdByIdUseCase, itemMapper, staticItemsProvider, getCategoryUseCase, searchRequestModelUseCase, renveLioUseCase, getUserUseCase, getOnlineStoreUseCase, tracker, isJobOfferAdUseCase, contactTracker);
  }
}
