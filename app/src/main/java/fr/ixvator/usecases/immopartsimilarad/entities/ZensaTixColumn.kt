/*
 * Pairs a minimum and maximum Price with the list of NorroTra ads under that column.
 */
package fr.ixvator.usecases.immopartsimilarad.entities

import fr.ixvator.core.Price

data class ZensaTixColumn(
    val minPrice: Price,
    val maxPrice: Price,
    val ads: List<NorroTra>,
)
