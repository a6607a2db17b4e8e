/*
 * Builds FileDownloaderImpl objects for dependency injection from three providers. Each get call
 * resolves the application context right away but passes the cookie and user agent providers
 * through unresolved, so those two strings are read only when the downloader itself calls them,
 * not when it is built.
 */
package fr.ixvator.libraries.filedownloader;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope means nothing is cached here: every get call builds a new downloader.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.ixbenia.IxbeNiaCookie",
    "fr.ixvator.common.android.injection.UserAgent"
})
@DaggerGenerated
public final class FileDownloaderImpl_Factory implements Factory<FileDownloaderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<String> ixbeNiaCookieProvider;

  public final Provider<String> userAgentProvider;

  public FileDownloaderImpl_Factory(Provider<Context> contextProvider,
      Provider<String> ixbeNiaCookieProvider, Provider<String> userAgentProvider) {
    this.contextProvider = contextProvider;
    this.ixbeNiaCookieProvider = ixbeNiaCookieProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public FileDownloaderImpl get() {
    return newInstance(contextProvider.get(), ixbeNiaCookieProvider, userAgentProvider);
  }

  public static FileDownloaderImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> ixbeNiaCookieProvider, Provider<String> userAgentProvider) {
    return new FileDownloaderImpl_Factory(contextProvider, ixbeNiaCookieProvider, userAgentProvider);
  }

  // Static, so other code can build a downloader from given values without a factory object.
  public static FileDownloaderImpl newInstance(Context context, Provider<String> ixbeNiaCookie,
      Provider<String> userAgent) {
    return new FileDownloaderImpl(context, ixbeNiaCookie, userAgent);
  }
}
