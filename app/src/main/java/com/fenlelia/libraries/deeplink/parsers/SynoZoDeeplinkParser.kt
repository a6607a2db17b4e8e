/*
 * Builds a SynoZo deep link for links whose path is exactly auto/estimation, carrying an entry
 * point read from the query. Other paths return null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SynoZoDeepLinks
import javax.inject.Inject

class SynoZoDeeplinkParser @Inject constructor() : DeeplinkParser {

    private val autoPath = "auto"
    private val estimationPath = "estimation"
    private val estimationEntryPoint = "entry_point"
    private val estimationEntryPointDefaultValue = "direct_entry"

    override suspend fun invoke(uri: Uri): DeepLink? {
        if (!uri.pathSegments.isSynoZo()) {
            return null
        }
        // A missing, empty or blank entry_point falls back to direct_entry.
        val entryPoint = uri.getQueryParameter(estimationEntryPoint)?.takeIf {
            it.isNotBlank()
        } ?: estimationEntryPointDefaultValue

        return SynoZoDeepLinks.SynoZo(
            entryPoint = entryPoint
        )
    }

    private fun List<String>.isSynoZo(): Boolean {
        // Exact list equality, so auto/estimation/x or a lone auto does not match.
        return this == listOf(autoPath, estimationPath)
    }
}
