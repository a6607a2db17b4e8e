/*
 * Deep-link target holding one url string, with Parcelize-generated parcel code.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

interface AcquizDeepLinks : DeepLink {
    @Parcelize
    data class LandingPage(val url: String) : AcquizDeepLinks
}
