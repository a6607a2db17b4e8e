package fr.ixvator.features.mapsearch.model

/**
 * Identifies a map or bottom sheet item by the ad it shows, a plain ad or a featured one.
 */
sealed class Identifier {

    abstract val adId: String

    data class Default(override val adId: String) : Identifier()

    data class Featured(override val adId: String) : Identifier()
}
