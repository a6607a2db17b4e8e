/*
 * Builds DownloadParcelLabelUseCase for Dagger from two providers, a FileDownloader and a File,
 * reading both on each get() and handing them to newInstance. The class annotation ties the File
 * input to the DownloadDirectory qualifier, so the directory passed in is the one bound under that
 * qualifier.
 */
package fr.ixvator.usecases.renleren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.filedownloader.FileDownloader;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.DownloadDirectory")
@DaggerGenerated
public final class DownloadParcelLabelUseCase_Factory implements Factory<DownloadParcelLabelUseCase> {
  public final Provider<FileDownloader> downloaderProvider;

  /**
   * Must resolve to the File bound with the DownloadDirectory qualifier; an unqualified File
   * binding does not fill it.
   */
  public final Provider<File> downloadDirectoryProvider;

  public DownloadParcelLabelUseCase_Factory(Provider<FileDownloader> downloaderProvider,
      Provider<File> downloadDirectoryProvider) {
    this.downloaderProvider = downloaderProvider;
    this.downloadDirectoryProvider = downloadDirectoryProvider;
  }

  @Override
  public DownloadParcelLabelUseCase get() {
    // Pulls the downloader first and then the directory, each on every call, and passes them to
    // the constructor in that order.
    return newInstance(downloaderProvider.get(), downloadDirectoryProvider.get());
  }

  public static DownloadParcelLabelUseCase_Factory create(
      Provider<FileDownloader> downloaderProvider, Provider<File> downloadDirectoryProvider) {
    return new DownloadParcelLabelUseCase_Factory(downloaderProvider, downloadDirectoryProvider);
  }

  /**
   * Argument order matches the constructor: downloader, then directory.
   */
  public static DownloadParcelLabelUseCase newInstance(FileDownloader downloader,
      File downloadDirectory) {
    return new DownloadParcelLabelUseCase(downloader, downloadDirectory);
  }
}
