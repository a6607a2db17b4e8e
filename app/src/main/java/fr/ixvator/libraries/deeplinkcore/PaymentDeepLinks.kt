/*
 * A payment deep link whose only argument is an entry point string.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

interface PaymentDeepLinks : DeepLink {

    @Parcelize
    data class DaltaVel(val entryPoint: String) : PaymentDeepLinks
}
