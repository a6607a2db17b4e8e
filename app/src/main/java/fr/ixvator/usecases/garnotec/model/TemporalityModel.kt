package fr.ixvator.usecases.garnotec.model

/**
 * Internal model to represent the desired seller's sell temporality.
 */
enum class TemporalityModel {

    /**
     * Informs that the seller wishes to sell any time soon.
     */
    SOON,

    /**
     * Informs that the seller agreed to sell in the short term.
     */
    SEMESTER,

    /**
     * Informs that the seller agreed to sell in a long term.
     */
    NEXT_SEMESTER,

    /**
     * Informs that the seller actually does not want to sell.
     */
    NOT_SELLING
}
