package fr.ixvator.features.login.entities

import android.net.Uri

import androidx.core.net.toUri

@JvmInline
value class RedirectUri(private val uri: String) {
    /**
     * Parses the stored string on every call; returns null when the key is absent or cannot be
     * read.
     */
    fun get(key: String): String? = uri.toUri().get(key)

    // Query parameters can't be read from opaque URIs; treat that as "absent".
    private fun Uri.get(key: String): String? = try {
        getQueryParameter(key)
    } catch (e: UnsupportedOperationException) {
        null
    } catch (e: NullPointerException) {
        null
    }
}
