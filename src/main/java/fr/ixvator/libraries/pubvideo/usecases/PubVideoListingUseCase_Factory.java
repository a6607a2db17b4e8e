/*
 * Builds the pub video listing use case from eight injected collaborators: ad unit ids, a
 * data-layer manager, the advertising id source, consent handling, the user repository, geodata
 * and content URL handling, and a coroutine scope. The constructor stores one Provider per
 * dependency. get() resolves all eight and passes them to newInstance, which calls the use case
 * constructor in the same order. create() is the static entry point for wiring, and newInstance
 * lets callers pass ready values without providers.
 */
package fr.ixvator.libraries.pubvideo.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records that one of this factory's bindings is requested with the Dispatcher qualifier, so a
 * binding under that qualifier has to exist for the graph to resolve.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PubVideoListingUseCase_Factory implements Factory<PubVideoListingUseCase> {
  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public PubVideoListingUseCase_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PubVideoListingUseCase get() {
    // Providers are resolved left to right on every call and nothing is cached here, so each call
    // yields a new use case. Whether the collaborators are shared across calls depends only on how
    // each Provider is scoped. An exception from any provider aborts the call before the
    // constructor runs.
    return newInstance(gmaUnitIdsManagerProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public static PubVideoListingUseCase_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PubVideoListingUseCase_Factory(gmaUnitIdsManagerProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, pubUserGeodataUseCaseProvider, pubContentUrlManagerProvider, coroutineScopeProvider);
  }

  /**
   * Bypasses the providers entirely, so it builds the use case from hand-picked collaborators; the
   * argument order mirrors get().
   */
  public static PubVideoListingUseCase newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      PubDatalayerManager pubDatalayerManager, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, UserRepository userRepository,
      PubUserGeodataUseCase pubUserGeodataUseCase, PubContentUrlManager pubContentUrlManager,
      CoroutineScope coroutineScope) {
    return new PubVideoListingUseCase(gmaUnitIdsManager, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, pubUserGeodataUseCase, pubContentUrlManager, coroutineScope);
  }
}
