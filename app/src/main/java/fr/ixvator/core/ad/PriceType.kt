package fr.ixvator.core.ad

/**
 * How the price of an ad is meant: negotiable (with the label to show beside it) or not known.
 */
sealed interface PriceType {
    data class Negotiable(val label: String?) : PriceType

    data object Unknown : PriceType
}
