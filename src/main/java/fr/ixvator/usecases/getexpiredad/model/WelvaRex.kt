/*
 * Domain model of an expired ad. Its price, deletion date and thumbnail may be absent.
 */
package fr.ixvator.usecases.getexpiredad.model

import fr.ixvator.core.Price

import java.util.Date

data class WelvaRex(
    val listId: String,
    val title: String,
    val categoryId: String,
    val categoryName: String,
    val price: Price?,
    val deletionDate: Date?,
    val thumbUrl: String?
)
