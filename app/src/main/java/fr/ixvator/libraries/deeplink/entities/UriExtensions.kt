package fr.ixvator.libraries.deeplink.entities

import android.net.Uri

internal fun Uri.isNative(): Boolean {
    // Prefix check, so variant schemes starting with "ixvator" also count; a null scheme is
    // false.
    return scheme?.startsWith("ixvator") ?: false
}

internal fun Uri.isHttp(): Boolean {
    return scheme?.startsWith("http") ?: false
}
