/*
 * Maps a Uri to a result for the web view activity: kind 0 returns whatever the activity's
 * shouldOverrideUrl gives, and any other kind returns null. The argument must be a Uri or null, or
 * the cast throws ClassCastException.
 */
package app.webview3;

import android.net.Uri;

import fr.ixvator.libraries.webview.ProgressWebViewActivity;

import kotlin.jvm.functions.Function1;

public final class ProgressWebViewUriHandler implements Function1 {
	public final int kind;
	public final ProgressWebViewActivity activity;

	public ProgressWebViewUriHandler(ProgressWebViewActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object argument) {
		Object result;
		int kind = this.kind;
		ProgressWebViewActivity activity = this.activity;
		Uri uri = (Uri) argument;
		switch (kind) {
			case 0: {
				int stability = ProgressWebViewActivity.stability;
				result = activity.shouldOverrideUrl(uri);
				return result;
			}
			default: {
				int stability = ProgressWebViewActivity.stability;
				activity.getClass();
				// If this serves as the intercept handler of UrlInterceptingWebViewClient, this
				// null makes the request fall back to the inherited handling.
				return null;
			}
		}
	}
}
