/*
 * Recognises the vehicle estimation path and turns it into a SynoZo deeplink that carries an entry
 * point read from the query.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SynoZoDeepLinks

/**
 * Maps an `Uri` to a [SynoZoDeepLinks.SynoZo] deeplink.
 */
internal data object SynoZoDeeplinkUriMappers : DeeplinkUriMapper {

    /**
     * The whole segment list must equal auto/estimation, so extra segments fail, while the scheme
     * and host are ignored.
     */
    fun List<String>.isSynoZo() = this ==
        listOf(AUTO_PATH, ESTIMATION_PATH)

    override suspend operator fun invoke(
        uri: Uri,
        payload: Payload,
    ): DeepLink? {
        val pathSegments = uri.pathSegments

        if (!pathSegments.isSynoZo()) {
            return null
        }

        // A missing or blank entry_point falls back to direct_entry, so ?entry_point= gives
        // direct_entry.
        val entryPoint = uri.getQueryParameter(ENTRY_POINT_QUERY)
            ?.takeIf(String::isNotBlank)
            ?: ENTRY_POINT_QUERY_DEFAULT_VALUE

        return SynoZoDeepLinks.SynoZo(entryPoint)
    }
}
