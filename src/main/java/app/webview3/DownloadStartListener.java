/*
 * Turns each WebView download request into a coroutine that hands the URL, content disposition and
 * MIME type to the file downloader; the user agent and content length are not passed on.
 */
package app.webview3;

import app.coroutines5.MultiActionCoroutine;
import app.download.FileDownloader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.webkit.DownloadListener;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadStartListener implements DownloadListener {
	public final CoroutineScope scope;
	public final FileDownloader downloader;

	public DownloadStartListener(CoroutineScope scope, FileDownloader downloader) {
		this.scope = scope;
		this.downloader = downloader;
	}

	@Override // android.webkit.DownloadListener
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
		MultiActionCoroutine multiActionCoroutine = new MultiActionCoroutine(this.downloader, url, contentDisposition, mimeType, null);
		// launch returns at once and the download runs in the given scope, so cancelling that
		// scope cancels it.
		BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, multiActionCoroutine);
	}
}
