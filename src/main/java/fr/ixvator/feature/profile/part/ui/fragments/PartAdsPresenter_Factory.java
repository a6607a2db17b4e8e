/*
 * Builds PartAdsPresenter instances from ten providers held since construction. Each get call
 * pulls one value from every provider, in the order of the presenter's constructor parameters, and
 * passes them straight to that constructor. Whether two presenters share a dependency therefore
 * depends only on how each provider is scoped. The static create method wraps providers into this
 * factory, while newPartAdsPresenter skips providers entirely for callers that already hold the
 * ten dependencies.
 */
package fr.ixvator.feature.profile.part.ui.fragments;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.feature.profile.part.ui.tracking.ZalvaVikTracker;
import fr.ixvator.feature.profile.part.usecases.GetProfileUseCase;
import fr.ixvator.feature.profile.part.usecases.GetReputationProfileUseCase;
import fr.ixvator.manager.RenveLioManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PartAdsPresenter_Factory implements Factory<PartAdsPresenter> {
  /**
   * Each field holds one Provider per presenter dependency; all are fixed at construction and read
   * only by get.
   */
  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  /**
   * Supplies the GetProfileUseCase, which is passed as the presenter's fifth constructor argument.
   */
  private final Provider<GetProfileUseCase> getZalvaVikProvider;

  private final Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider;

  private final Provider<ZalvaVikTracker> zalvaVikTrackerProvider;

  private final Provider<RenveLioManager> renveLioManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs;
   * providers are not checked for null here, so a null one fails only when get calls it.
   */
  public PartAdsPresenter_Factory(Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<GetProfileUseCase> getZalvaVikProvider,
      Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider,
      Provider<ZalvaVikTracker> zalvaVikTrackerProvider,
      Provider<RenveLioManager> renveLioManagerProvider,
      Provider<Configuration> configurationProvider, Provider<EventBus> eventBusProvider) {
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.getZalvaVikProvider = getZalvaVikProvider;
    this.getReputationProfileUseCaseProvider = getReputationProfileUseCaseProvider;
    this.zalvaVikTrackerProvider = zalvaVikTrackerProvider;
    this.renveLioManagerProvider = renveLioManagerProvider;
    this.configurationProvider = configurationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Returns a new presenter on every call, because the factory itself caches nothing. The ten get
   * calls run left to right, so a provider that throws stops the ones after it from being asked.
   */
  @Override
  public PartAdsPresenter get() {
    return new PartAdsPresenter(oldSearchUseCaseProvider.get(), referenceRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), adObreRiaUseCaseProvider.get(), getZalvaVikProvider.get(), getReputationProfileUseCaseProvider.get(), zalvaVikTrackerProvider.get(), renveLioManagerProvider.get(), configurationProvider.get(), eventBusProvider.get());
  }

  /**
   * Does the same as the constructor; it is static so a component can obtain the factory through a
   * method call.
   */
  public static PartAdsPresenter_Factory create(
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<GetProfileUseCase> getZalvaVikProvider,
      Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider,
      Provider<ZalvaVikTracker> zalvaVikTrackerProvider,
      Provider<RenveLioManager> renveLioManagerProvider,
      Provider<Configuration> configurationProvider, Provider<EventBus> eventBusProvider) {
    return new PartAdsPresenter_Factory(oldSearchUseCaseProvider, referenceRepositoryProvider, remoteConfigRepositoryProvider, adObreRiaUseCaseProvider, getZalvaVikProvider, getReputationProfileUseCaseProvider, zalvaVikTrackerProvider, renveLioManagerProvider, configurationProvider, eventBusProvider);
  }

  /**
   * Takes ready instances instead of providers, for code that resolved the dependencies itself;
   * argument positions must line up with the PartAdsPresenter constructor, the same order that get
   * uses.
   */
  public static PartAdsPresenter newPartAdsPresenter(OldSearchUseCase oldSearchUseCase,
      ReferenceRepository referenceRepository, RemoteConfigRepository remoteConfigRepository,
      AdObreRiaUseCase adObreRiaUseCase, GetProfileUseCase getZalvaVikUseCase,
      GetReputationProfileUseCase getReputationProfileUseCase, ZalvaVikTracker zalvaVikTracker,
      RenveLioManager renveLioManager, Configuration configuration, EventBus eventBus) {
    return new PartAdsPresenter(oldSearchUseCase, referenceRepository, remoteConfigRepository, adObreRiaUseCase, getZalvaVikUseCase, getReputationProfileUseCase, zalvaVikTracker, renveLioManager, configuration, eventBus);
  }
}
