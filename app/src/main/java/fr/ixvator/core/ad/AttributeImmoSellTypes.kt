package fr.ixvator.core.ad

/**
 * Sell "date" of an [Immo]
 * @property type technical name used in the API
 */
enum class AttributeImmoSellTypes(val type: String) {
    /**
     * Each type string must stay equal to the value the API sends and expects.
     */
    NEW("new"),
    OLD("old"),
    VIAGER("viager");
}
