/*
 * Turns a deeplink string into a view intent for a self-promotion call to action. It returns null
 * for an empty string or when parsing throws.
 */
package fr.ixvator.features.selfpromotion

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class SelfPromotionCtaNavigator @Inject constructor() {

    fun newIntent(deeplinkUrl: String): Intent? {
        return if (deeplinkUrl.isEmpty()) {
            null
        } else {
            // runCatching turns a parsing exception into a null result.
            kotlin.runCatching {
                Uri.parse(deeplinkUrl)
            }.map { deeplinkUri ->
                getDeeplinkIntent(deeplinkUri = deeplinkUri)
            }.getOrNull()
        }
    }

    fun getDeeplinkIntent(deeplinkUri: Uri): Intent {
        return Intent().apply {
            action = Intent.ACTION_VIEW
            data = deeplinkUri
        }
    }

}
