package fr.ixvator.usecases.realestate.models

/**
 * Type of buyer.
 */
enum class RealEstateBuyerType {
    /**
     * A buyer having the intent to purchase a property as a way to invest.
     */
    INVEST,

    /**
     * A buyer having the intent to purchase a property to live in it.
     */
    INHABIT
}
