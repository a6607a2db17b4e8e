/*
 * Declares the single SynoZo deep link, which carries only an entry point string.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

sealed interface SynoZoDeepLinks : DeepLink {

    @Parcelize
    data class SynoZo(
        val entryPoint: String
    ) : SynoZoDeepLinks
}
