/*
 * Deep-link target opening an ad by its string id, Parcelize-generated.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

interface AdviewDeepLinks : DeepLink {
    @Parcelize
    data class AdView(val id: String): AdviewDeepLinks
}
