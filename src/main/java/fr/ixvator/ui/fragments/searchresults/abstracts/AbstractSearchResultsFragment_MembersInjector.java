/*
 * Dagger MembersInjector that fills ten fields of an AbstractSearchResultsFragment from providers.
 * The constructor, reached through create, only stores the providers. injectMembers calls get() on
 * each provider and assigns the value through one static inject method per field, in a fixed
 * order. Because each inject method writes the field directly, those fields must stay non-private
 * and reachable from this package.
 */
package fr.ixvator.ui.fragments.searchresults.abstracts;

import dagger.MembersInjector;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.file.FileUseCase;
import fr.ixvator.usecases.pub.PubUseCase;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractSearchResultsFragment_MembersInjector implements MembersInjector<AbstractSearchResultsFragment> {
  /**
   * Providers are held instead of instances, so the objects are only requested when injectMembers
   * runs; scoping in the graph decides whether repeated calls return the same object.
   */
  private final Provider<OldSearchUseCase> mOldSearchUseCaseProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<PubUseCase> mPubUseCaseProvider;

  private final Provider<PubRequestManager> mPubRequestManagerProvider;

  private final Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider;

  private final Provider<FileUseCase> mFileUseCaseProvider;

  private final Provider<FileRepository> mFileRepositoryProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Each parameter has a distinct type, so passing arguments in the wrong order fails at compile
   * time, not at injection.
   */
  public AbstractSearchResultsFragment_MembersInjector(
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<PubUseCase> mPubUseCaseProvider, Provider<PubRequestManager> mPubRequestManagerProvider,
      Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider,
      Provider<FileUseCase> mFileUseCaseProvider, Provider<FileRepository> mFileRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.mOldSearchUseCaseProvider = mOldSearchUseCaseProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mPubUseCaseProvider = mPubUseCaseProvider;
    this.mPubRequestManagerProvider = mPubRequestManagerProvider;
    this.mAdObreRiaUseCaseProvider = mAdObreRiaUseCaseProvider;
    this.mFileUseCaseProvider = mFileUseCaseProvider;
    this.mFileRepositoryProvider = mFileRepositoryProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Static factory used by Dagger; it does nothing beyond the constructor, so callers can rely on
   * it returning a fresh injector each call.
   */
  public static MembersInjector<AbstractSearchResultsFragment> create(
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<PubUseCase> mPubUseCaseProvider, Provider<PubRequestManager> mPubRequestManagerProvider,
      Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider,
      Provider<FileUseCase> mFileUseCaseProvider, Provider<FileRepository> mFileRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AbstractSearchResultsFragment_MembersInjector(mOldSearchUseCaseProvider, mReferenceRepositoryProvider, mPubUseCaseProvider, mPubRequestManagerProvider, mAdObreRiaUseCaseProvider, mFileUseCaseProvider, mFileRepositoryProvider, tealiumTaggerProvider, eventBusProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Fields are set in the listed order; if a provider's get() throws, the earlier fields are
   * already assigned and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(AbstractSearchResultsFragment instance) {
    // Provider values are passed through unchecked, so a provider returning null leaves that field
    // null.
    injectMOldSearchUseCase(instance, mOldSearchUseCaseProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMPubUseCase(instance, mPubUseCaseProvider.get());
    injectMPubRequestManager(instance, mPubRequestManagerProvider.get());
    injectMAdObreRiaUseCase(instance, mAdObreRiaUseCaseProvider.get());
    injectMFileUseCase(instance, mFileUseCaseProvider.get());
    injectMFileRepository(instance, mFileRepositoryProvider.get());
    injectTealiumTagger(instance, tealiumTaggerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  /**
   * Static so a subclass injector or a test can set one field without building this injector; it
   * overwrites any value already present.
   */
  public static void injectMOldSearchUseCase(AbstractSearchResultsFragment instance,
      OldSearchUseCase mOldSearchUseCase) {
    instance.mOldSearchUseCase = mOldSearchUseCase;
  }

  public static void injectMReferenceRepository(AbstractSearchResultsFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMPubUseCase(AbstractSearchResultsFragment instance,
      PubUseCase mPubUseCase) {
    instance.mPubUseCase = mPubUseCase;
  }

  public static void injectMPubRequestManager(AbstractSearchResultsFragment instance,
      PubRequestManager mPubRequestManager) {
    instance.mPubRequestManager = mPubRequestManager;
  }

  public static void injectMAdObreRiaUseCase(AbstractSearchResultsFragment instance,
      AdObreRiaUseCase mAdObreRiaUseCase) {
    instance.mAdObreRiaUseCase = mAdObreRiaUseCase;
  }

  /**
   * The fragment holds both a FileUseCase and a FileRepository, each filled from its own provider.
   */
  public static void injectMFileUseCase(AbstractSearchResultsFragment instance,
      FileUseCase mFileUseCase) {
    instance.mFileUseCase = mFileUseCase;
  }

  public static void injectMFileRepository(AbstractSearchResultsFragment instance,
      FileRepository mFileRepository) {
    instance.mFileRepository = mFileRepository;
  }

  /**
   * Unlike the fields above, this one and the next two have no m prefix, so their inject method
   * names differ in style.
   */
  public static void injectTealiumTagger(AbstractSearchResultsFragment instance,
      TealiumTagger tealiumTagger) {
    instance.tealiumTagger = tealiumTagger;
  }

  /**
   * Assigns the event bus instance; nothing here registers the fragment on it.
   */
  public static void injectEventBus(AbstractSearchResultsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRemoteConfigRepository(AbstractSearchResultsFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    // Last field set, so it is already present once injectMembers returns, but not while earlier
    // providers are being called.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
