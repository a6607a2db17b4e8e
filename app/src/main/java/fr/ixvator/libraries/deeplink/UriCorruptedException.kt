/*
 * Exception whose message embeds the offending Uri and an optional description.
 */
package fr.ixvator.libraries.deeplink

import android.net.Uri

class UriCorruptedException(uri: Uri, cause: Throwable? = null, description: String? = null) :
    Exception("Corrupted Uri [uri=$uri, description=$description]", cause)
