/*
 * Contract for a suspending deep-link handler that takes a Uri and can fail with
 * UrlCorruptedException.
 */
package app.deeplink2;

import android.net.Uri;

import com.fenlelia.libraries.deeplink.errors.UrlCorruptedException;

import kotlin.coroutines.Continuation;

public interface DeepLinkHandler {
    Object handle(Uri uri, Continuation continuation) throws UrlCorruptedException;
}
