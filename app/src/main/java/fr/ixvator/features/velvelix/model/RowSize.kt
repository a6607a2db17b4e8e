package fr.ixvator.features.velvelix.model

/**
 * Represents the different row size on the adList
 *
 * @param columnCount The number of columns used to display an ad according to the row size.
 */
public enum class RowSize(public val columnCount: Int) {

    /**
     * Small rows show two columns per ad; Medium and Large double and triple that.
     */
    Small(2),

    Medium(4),

    Large(6),
}
