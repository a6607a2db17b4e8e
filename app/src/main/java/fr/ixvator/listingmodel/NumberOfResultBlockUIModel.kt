/*
 * Wraps a nullable result count as a block under the fixed listing id -4.
 */
package fr.ixvator.listingmodel

data class NumberOfResultBlockUIModel(
    val numberOfResults: Int?,
) : BlockUIModel(
    listingId = -4L,
    model = numberOfResults,
)
