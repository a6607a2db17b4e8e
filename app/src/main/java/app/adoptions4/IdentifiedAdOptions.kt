/*
 * Pairs a single AdOption with an ad id string, compared by value.
 */
package app.adoptions4

import ad.options.models.AdOption

data class IdentifiedAdOptions(
    val adId: String,
    val adOption: AdOption
)
