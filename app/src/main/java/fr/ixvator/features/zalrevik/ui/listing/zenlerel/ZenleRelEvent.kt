/*
 * Has two event cases: an unlogged signal with no data, and a create request that carries a seller
 * id.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel

internal sealed interface ZenleRelEvent {
    object UnLogged : ZenleRelEvent

    data class CreateZenleRel(val sellerId: String) : ZenleRelEvent
}
