package com.fenlelia.libraries.deeplink.entities

import android.net.Uri

/**
 * Prefix match, so any scheme beginning with "ixvator" counts; a null scheme is never native.
 */
internal fun Uri.isNative() = scheme?.startsWith("ixvator") ?: false

/**
 * Also matches "https", since it begins with "http".
 */
internal fun Uri.isHttp() = scheme?.startsWith("http") ?: false

internal fun Uri.isNative(
    brandName: String,
): Boolean =
    scheme?.startsWith(brandName) ?: false
