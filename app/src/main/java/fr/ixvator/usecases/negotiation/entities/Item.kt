/*
 * Describes an item by its title, optional picture and price.
 */
package fr.ixvator.usecases.negotiation.entities

import fr.ixvator.core.Price

data class Item(
    val title: String,
    val picture: String? = null,
    val price: Price,
)
