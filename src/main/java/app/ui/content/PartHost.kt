/*
 * A profile component holding a nullable acceptance-rate percentage and an advisable flag.
 */
package app.ui.content

data class PartHost(
    val acceptanceRatePercent: Int?,
    val isAdvisableHost: Boolean
) : ProfileComponents()
