/*
 * Supplies the seven injected fields of InfoFragment. Each dependency is held as a provider.
 * injectMembers asks every provider for a value and passes it to a matching static setter that
 * writes the fragment's field directly, so those fields must stay visible to this package. Each
 * static setter can also set one field by itself without the others.
 */
package fr.ixvator.feature.info;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.file.FileUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches again, and whether
   * that returns the same instance depends on the provider's scope.
   */
  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<FileRepository> mFileRepositoryProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<FileUseCase> mFileUseCaseProvider;

  private final Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider;

  /**
   * Nothing is checked here: a null provider fails only later, when injectMembers calls get() on
   * it.
   */
  public InfoFragment_MembersInjector(Provider<Configuration> mConfigurationProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<FileUseCase> mFileUseCaseProvider,
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mFileRepositoryProvider = mFileRepositoryProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mFileUseCaseProvider = mFileUseCaseProvider;
    this.mRemoteConfigRepositoryProvider = mRemoteConfigRepositoryProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<InfoFragment> create(
      Provider<Configuration> mConfigurationProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<FileUseCase> mFileUseCaseProvider,
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider) {
    return new InfoFragment_MembersInjector(mConfigurationProvider, mReferenceRepositoryProvider, mFileRepositoryProvider, mEventBusProvider, mTealiumTaggerProvider, mFileUseCaseProvider, mRemoteConfigRepositoryProvider);
  }

  /**
   * Fields are written in a fixed order with one get() each. If a provider throws, the fields
   * before it keep their new values and the ones after it stay unset.
   */
  @Override
  public void injectMembers(InfoFragment instance) {
    injectMConfiguration(instance, mConfigurationProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMFileRepository(instance, mFileRepositoryProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectMFileUseCase(instance, mFileUseCaseProvider.get());
    injectMRemoteConfigRepository(instance, mRemoteConfigRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null value is stored as it is.
   */
  public static void injectMConfiguration(InfoFragment instance, Configuration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }

  public static void injectMReferenceRepository(InfoFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMFileRepository(InfoFragment instance, FileRepository mFileRepository) {
    instance.mFileRepository = mFileRepository;
  }

  public static void injectMEventBus(InfoFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMTealiumTagger(InfoFragment instance, TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  public static void injectMFileUseCase(InfoFragment instance, FileUseCase mFileUseCase) {
    instance.mFileUseCase = mFileUseCase;
  }

  public static void injectMRemoteConfigRepository(InfoFragment instance,
      RemoteConfigRepository mRemoteConfigRepository) {
    instance.mRemoteConfigRepository = mRemoteConfigRepository;
  }
}
