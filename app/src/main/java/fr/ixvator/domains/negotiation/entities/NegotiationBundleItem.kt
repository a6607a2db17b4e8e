package fr.ixvator.domains.negotiation.entities

/**
 * One item of a bundle offer, as the show-offer page lists it: only the picture may be absent.
 */
data class NegotiationBundleItem(val itemId: String, val title: String, val picture: String?)
