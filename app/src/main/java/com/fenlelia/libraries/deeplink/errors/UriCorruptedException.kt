/*
 * Signals a corrupted Uri with a description, optionally caused by UrlCorruptedException.
 */
package com.fenlelia.libraries.deeplink.errors

import android.net.Uri

public class UriCorruptedException(
    uri: Uri,
    cause: UrlCorruptedException?,
    description: String,
) : Exception("Corrupted Uri [uri=$uri, description=$description]", cause) {
    /**
     * Leaves the cause null, for corruption without an underlying URL exception.
     */
    public constructor(uri: Uri, description: String) : this(uri, null, description)
}
