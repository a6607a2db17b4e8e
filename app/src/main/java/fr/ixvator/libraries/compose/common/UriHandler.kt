package fr.ixvator.libraries.compose.common

import android.content.Context
import androidx.compose.ui.platform.AndroidUriHandler

/**
 * Default [UriHandler] that uses [AndroidUriHandler] to handle opening Uris.
 */
val DEFAULT_URI_HANDLER: (Context, String) -> Unit = { context, url ->
    AndroidUriHandler(context).openUri(url)
}
