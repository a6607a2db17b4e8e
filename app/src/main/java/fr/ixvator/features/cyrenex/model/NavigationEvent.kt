/*
 * Defines navigation events; the lucid ID event may carry a null ID.
 */
package fr.ixvator.features.cyrenex.model

internal sealed class NavigationEvent {
    data class LucidIdNavigationEvent(val lucidId: String?) : NavigationEvent()
}
