/*
 * Holds a button title and campaign id as an immutable value.
 */
package fr.ixvator.libraries.pubcore.models.sponsoredscope

data class SponsoredTeaserVideo(
    val buttonTitle: String,
    val campaignId: String
)
