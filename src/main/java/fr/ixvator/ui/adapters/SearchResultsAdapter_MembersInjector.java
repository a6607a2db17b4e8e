/*
 * Sets seven dependencies on a SearchResultsAdapter from providers. The constructor, or create,
 * stores one Provider per dependency. injectMembers then calls get on each provider at injection
 * time, in a fixed order, and passes the value to a static inject method that writes the matching
 * field of the adapter directly. The static methods can also be called alone to set a single
 * field. Because they assign fields directly, those fields must be visible within this package.
 */
package fr.ixvator.ui.adapters;

import dagger.MembersInjector;

import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.file.FileUseCase;
import fr.ixvator.usecases.pub.PubUseCase;

import javax.inject.Provider;

public final class SearchResultsAdapter_MembersInjector implements MembersInjector<SearchResultsAdapter> {
  /**
   * Each provider is queried again on every injectMembers call, so whether adapters share an
   * instance depends on how that provider is scoped.
   */
  private final Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider;

  private final Provider<FileUseCase> mFileUseCaseProvider;

  private final Provider<PubUseCase> mPubUseCaseProvider;

  private final Provider<PubRequestManager> mPubRequestManagerProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<FileRepository> mFileRepositoryProvider;

  public SearchResultsAdapter_MembersInjector(
      Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider,
      Provider<FileUseCase> mFileUseCaseProvider, Provider<PubUseCase> mPubUseCaseProvider,
      Provider<PubRequestManager> mPubRequestManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider) {
    this.mAdObreRiaUseCaseProvider = mAdObreRiaUseCaseProvider;
    this.mFileUseCaseProvider = mFileUseCaseProvider;
    this.mPubUseCaseProvider = mPubUseCaseProvider;
    this.mPubRequestManagerProvider = mPubRequestManagerProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mFileRepositoryProvider = mFileRepositoryProvider;
  }

  /**
   * Works the same as the constructor, with the same parameter order. The arguments are stored
   * without null checks.
   */
  public static MembersInjector<SearchResultsAdapter> create(
      Provider<AdObreRiaUseCase> mAdObreRiaUseCaseProvider,
      Provider<FileUseCase> mFileUseCaseProvider, Provider<PubUseCase> mPubUseCaseProvider,
      Provider<PubRequestManager> mPubRequestManagerProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider) {
    return new SearchResultsAdapter_MembersInjector(mAdObreRiaUseCaseProvider, mFileUseCaseProvider, mPubUseCaseProvider, mPubRequestManagerProvider, mTealiumTaggerProvider, mReferenceRepositoryProvider, mFileRepositoryProvider);
  }

  /**
   * Resolves each dependency just before assigning it. If a provider's get throws, the fields
   * already assigned stay set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(SearchResultsAdapter instance) {
    // The order of these calls is the order in which the adapter's fields are filled. No call here
    // depends on another.
    injectMAdObreRiaUseCase(instance, mAdObreRiaUseCaseProvider.get());
    injectMFileUseCase(instance, mFileUseCaseProvider.get());
    injectMPubUseCase(instance, mPubUseCaseProvider.get());
    injectMPubRequestManager(instance, mPubRequestManagerProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMFileRepository(instance, mFileRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no check, so passing null clears the adapter's use case.
   */
  public static void injectMAdObreRiaUseCase(SearchResultsAdapter instance,
      AdObreRiaUseCase mAdObreRiaUseCase) {
    instance.mAdObreRiaUseCase = mAdObreRiaUseCase;
  }

  public static void injectMFileUseCase(SearchResultsAdapter instance, FileUseCase mFileUseCase) {
    instance.mFileUseCase = mFileUseCase;
  }

  public static void injectMPubUseCase(SearchResultsAdapter instance, PubUseCase mPubUseCase) {
    instance.mPubUseCase = mPubUseCase;
  }

  public static void injectMPubRequestManager(SearchResultsAdapter instance,
      PubRequestManager mPubRequestManager) {
    instance.mPubRequestManager = mPubRequestManager;
  }

  public static void injectMTealiumTagger(SearchResultsAdapter instance,
      TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  public static void injectMReferenceRepository(SearchResultsAdapter instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMFileRepository(SearchResultsAdapter instance,
      FileRepository mFileRepository) {
    instance.mFileRepository = mFileRepository;
  }
}
