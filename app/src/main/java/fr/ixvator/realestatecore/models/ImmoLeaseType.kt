/*
 * Lists the two lease kinds, each paired with a lowercase string value.
 */
package fr.ixvator.realestatecore.models

public enum class ImmoLeaseType(public val value: String) {
    RENT("rent"),
    SELL("sell")
}
