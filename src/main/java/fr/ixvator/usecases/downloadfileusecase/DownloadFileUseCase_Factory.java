/*
 * Builds DownloadFileUseCase objects from a file downloader and a download directory. Both come
 * from providers stored by the constructor or create(). Each get() call resolves the downloader
 * first, then the directory, and passes both to newInstance, which calls the use case constructor.
 */
package fr.ixvator.usecases.downloadfileusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.filedownloader.FileDownloader;

import java.io.File;

import javax.inject.Provider;

/**
 * The qualifier metadata names the DownloadDirectory qualifier. This marks the File dependency as
 * the qualified download directory binding rather than any File.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.DownloadDirectory")
@DaggerGenerated
public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  public final Provider<FileDownloader> fileDownloaderProvider;

  /**
   * Provides the directory handed to each new use case. It is read afresh on every get() call.
   */
  public final Provider<File> downloadDirectoryProvider;

  public DownloadFileUseCase_Factory(Provider<FileDownloader> fileDownloaderProvider,
      Provider<File> downloadDirectoryProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.downloadDirectoryProvider = downloadDirectoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    return newInstance(fileDownloaderProvider.get(), downloadDirectoryProvider.get());
  }

  public static DownloadFileUseCase_Factory create(Provider<FileDownloader> fileDownloaderProvider,
      Provider<File> downloadDirectoryProvider) {
    return new DownloadFileUseCase_Factory(fileDownloaderProvider, downloadDirectoryProvider);
  }

  public static DownloadFileUseCase newInstance(FileDownloader fileDownloader,
      File downloadDirectory) {
    // Callers with a downloader and directory already in hand can use this to skip the providers.
    return new DownloadFileUseCase(fileDownloader, downloadDirectory);
  }
}
