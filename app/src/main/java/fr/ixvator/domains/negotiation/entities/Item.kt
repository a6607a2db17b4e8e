/*
 * Negotiation item data: required title and price, plus an optional picture defaulting to null.
 */
package fr.ixvator.domains.negotiation.entities

import fr.ixvator.core.Price

data class Item(val title: String, val picture: String? = null, val price: Price)
