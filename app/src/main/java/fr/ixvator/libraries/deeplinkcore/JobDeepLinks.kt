/*
 * Three argument-free job destinations, each a parcelable singleton data object implementing
 * DeepLink.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

interface JobDeepLinks : DeepLink {
    @Parcelize
    data object JobDiscovery : JobDeepLinks

    @Parcelize
    data object JobProfileSpace : JobDeepLinks

    @Parcelize
    data object JobProfileSpaceCreation : JobDeepLinks
}
