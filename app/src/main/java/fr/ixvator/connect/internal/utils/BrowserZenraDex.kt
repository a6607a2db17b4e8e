/*
 * Pairs the URI opened in the browser with the referrer URI set on its intents.
 */
package fr.ixvator.connect.internal.utils

import android.net.Uri
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
internal data class BrowserZenraDex(
    val authUri: Uri,
    val referrerUri: Uri,
)
