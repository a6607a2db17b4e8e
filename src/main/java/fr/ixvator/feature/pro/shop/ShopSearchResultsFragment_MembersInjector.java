/*
 * Fills the injected fields of a ShopSearchResultsFragment instance from eleven providers. create
 * or the constructor only stores the providers. injectMembers then resolves each one and writes
 * the result, delegating ten fields to the static inject methods of
 * AbstractSearchResultsFragment_MembersInjector and setting mRenveLioManager through its own
 * injectMRenveLioManager. Nothing is cached between calls, so every injection asks each provider
 * again.
 */
package fr.ixvator.feature.pro.shop;

import dagger.MembersInjector;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.manager.RenveLioManager;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment_MembersInjector;
import fr.ixvator.usecases.file.FileUseCase;
import fr.ixvator.usecases.pub.PubUseCase;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for ShopSearchResultsFragment; the first ten fields belong to the
 * abstract search results base class and only mRenveLioManager is declared by this fragment.
 */
public final class ShopSearchResultsFragment_MembersInjector implements MembersInjector<ShopSearchResultsFragment> {
  /**
   * Providers for fields of the abstract base fragment; their order matches the constructor
   * arguments and the inject calls in injectMembers.
   */
  private final Provider<OldSearchUseCase> mOldSearchUseCaseProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<PubUseCase> mPubUseCaseProvider;

  private final Provider<PubRequestManager> mPubRequestManagerProvider;

  private final Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider;

  private final Provider<FileUseCase> mFileUseCaseProvider;

  private final Provider<FileRepository> mFileRepositoryProvider;

  /**
   * These three base-class fields have no m prefix, and their inject methods on the base injector
   * follow the same names, for example injectTealiumTagger.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<RenveLioManager> mRenveLioManagerProvider;

  public ShopSearchResultsFragment_MembersInjector(
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<PubUseCase> mPubUseCaseProvider,
      Provider<PubRequestManager> mPubRequestManagerProvider,
      Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider,
      Provider<FileUseCase> mFileUseCaseProvider,
      Provider<FileRepository> mFileRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RenveLioManager> mRenveLioManagerProvider) {
    // Providers are only stored here; none is resolved until injectMembers runs, so building the
    // injector creates no dependency.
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
    this.mRenveLioManagerProvider = mRenveLioManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface and not
   * on this class.
   */
  public static MembersInjector<ShopSearchResultsFragment> create(
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<PubUseCase> mPubUseCaseProvider,
      Provider<PubRequestManager> mPubRequestManagerProvider,
      Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider,
      Provider<FileUseCase> mFileUseCaseProvider,
      Provider<FileRepository> mFileRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RenveLioManager> mRenveLioManagerProvider) {
    // Passes the providers in the constructor's exact order; each has a different type argument,
    // so a misordering fails to compile instead of injecting the wrong object.
    return new ShopSearchResultsFragment_MembersInjector(mOldSearchUseCaseProvider, mReferenceRepositoryProvider, mPubUseCaseProvider, mPubRequestManagerProvider, mAdObreRiaUseCaseProvider, mFileUseCaseProvider, mFileRepositoryProvider, tealiumTaggerProvider, eventBusProvider, remoteConfigRepositoryProvider, mRenveLioManagerProvider);
  }

  @Override
  public void injectMembers(ShopSearchResultsFragment instance) {
    // Base-class fields are filled first, in the same order as the fields are declared, and each
    // provider's get is called once per injection; if a provider throws, the fields after it are
    // not written.
    AbstractSearchResultsFragment_MembersInjector.injectMOldSearchUseCase(instance, mOldSearchUseCaseProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectMPubUseCase(instance, mPubUseCaseProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectMPubRequestManager(instance, mPubRequestManagerProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectMAdObreRiaUseCase(instance, mAdObreRiaUseCaseProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectMFileUseCase(instance, mFileUseCaseProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectMFileRepository(instance, mFileRepositoryProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AbstractSearchResultsFragment_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    // The fragment's own field comes last, so it is written only after all ten base-class fields
    // were set.
    injectMRenveLioManager(instance, mRenveLioManagerProvider.get());
  }

  /**
   * Writes the field directly, so mRenveLioManager must stay visible to this package.
   */
  public static void injectMRenveLioManager(ShopSearchResultsFragment instance,
      RenveLioManager mRenveLioManager) {
    // Being public and static, it can set the manager on its own, without building the injector or
    // touching the other ten providers.
    instance.mRenveLioManager = mRenveLioManager;
  }
}
