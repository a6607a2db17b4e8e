/*
 * Pairs a flag for expired PPS with the ad options awareness value.
 */
package app.qualerex

data class AdOptionsDetail(
    val hasExpiredPps: Boolean,

    val adOptionsAwareness: AdOptionsAwareness
)
