package fr.ixvator.libraries.database.search.request

/**
 * Type of a classified: offer, demand, sell or rent.
 */
enum class ClassifiedType {
    /**
     * UNDEFINED covers the case where no type applies or it is unknown.
     */
    OFFER, DEMAND, SELL, RENT, UNDEFINED
}
