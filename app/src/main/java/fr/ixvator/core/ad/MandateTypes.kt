package fr.ixvator.core.ad

/**
 * Type of mandate of an [Immo] ad
 * @property type technical name used in the API
 */
enum class MandateTypes(val type: String) {
    /**
     * Type strings are sent to the API and must keep their exact spelling.
     */
    EXCLUSIVE("exclusive"),
    SEMI_EXCLUSIVE("semi_exclusive"),
    SIMPLE("simple");
}
