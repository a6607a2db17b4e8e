/*
 * Dagger factory that builds a ProgressWebViewDelegateImpl from two providers. The file downloader
 * is resolved on each get call, while the user-agent String provider is passed on unresolved, so
 * the delegate reads the user agent whenever it asks for it.
 */
package fr.ixvator.libraries.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.filedownloader.FileDownloader;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.UserAgent")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgressWebViewDelegateImpl_Factory implements Factory<ProgressWebViewDelegateImpl> {
  public final Provider<FileDownloader> fileDownloaderProvider;

  // Supplies the String bound under the UserAgent qualifier named in the metadata annotation, not
  // an unqualified String.
  public final Provider<String> userAgentProvider;

  public ProgressWebViewDelegateImpl_Factory(Provider<FileDownloader> fileDownloaderProvider,
      Provider<String> userAgentProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public ProgressWebViewDelegateImpl get() {
    // Only fileDownloaderProvider.get() runs here. Passing userAgentProvider itself delays reading
    // the user agent. No scope is recorded, so each get call constructs a new delegate.
    return newInstance(fileDownloaderProvider.get(), userAgentProvider);
  }

  public static ProgressWebViewDelegateImpl_Factory create(
      Provider<FileDownloader> fileDownloaderProvider, Provider<String> userAgentProvider) {
    return new ProgressWebViewDelegateImpl_Factory(fileDownloaderProvider, userAgentProvider);
  }

  public static ProgressWebViewDelegateImpl newInstance(FileDownloader fileDownloader,
      Provider<String> userAgentProvider) {
    return new ProgressWebViewDelegateImpl(fileDownloader, userAgentProvider);
  }
}
