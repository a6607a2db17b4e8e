/*
 * Builds ReportAdFormPresenter instances for Dagger from six providers. get() asks every provider
 * for a value on each call and passes the values to the constructor. Whether those values are new
 * or shared objects depends on how each binding is scoped, not on this class. create wraps a set
 * of providers in a factory, and newReportAdFormPresenter builds a presenter straight from ready
 * values without any provider.
 */
package fr.ixvator.feature.adreport.ui.fragments.reportad;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.ad.AdRepository;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportAdFormPresenter_Factory implements Factory<ReportAdFormPresenter> {
  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<User> currentUserProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  /**
   * Providers are only stored here, so nothing is resolved until get() is called.
   */
  public ReportAdFormPresenter_Factory(Provider<AdRepository> adRepositoryProvider,
      Provider<User> currentUserProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public ReportAdFormPresenter get() {
    // Argument order follows the constructor: ad repository, current user, reference repository,
    // file repository, event bus, tagger. Each has a distinct type, so swapping two would not
    // compile.
    return new ReportAdFormPresenter(adRepositoryProvider.get(), currentUserProvider.get(), referenceRepositoryProvider.get(), fileRepositoryProvider.get(), eventBusProvider.get(), tealiumTaggerProvider.get());
  }

  public static ReportAdFormPresenter_Factory create(Provider<AdRepository> adRepositoryProvider,
      Provider<User> currentUserProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new ReportAdFormPresenter_Factory(adRepositoryProvider, currentUserProvider, referenceRepositoryProvider, fileRepositoryProvider, eventBusProvider, tealiumTaggerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold every dependency, such as tests or
   * hand wiring.
   */
  public static ReportAdFormPresenter newReportAdFormPresenter(AdRepository adRepository, User currentUser,
      ReferenceRepository referenceRepository, FileRepository fileRepository, EventBus eventBus,
      TealiumTagger tealiumTagger) {
    return new ReportAdFormPresenter(adRepository, currentUser, referenceRepository, fileRepository, eventBus, tealiumTagger);
  }
}
