/*
 * Maps each shipping option to its display label, and fromString maps a label back to its option.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro

internal enum class ShippingProToggleFormType(val value: String) {
    CLICK_AND_COLLECT("Retrait sur place"),
    COLLISSIMO("Colissimo"),
    COURRIER_SUIVI("Courrier suivi"),
    CUSTOM_DELIVERY("Livraison personnalisée"),
    MONDIAL_RELAY("Mondial Relay");

    companion object {
        /**
         * The label must match exactly, including case. For example, "Colissimo" gives COLLISSIMO,
         * while "colissimo" or an unknown label gives null.
         */
        fun fromString(label: String): ShippingProToggleFormType? {
            for (formType in entries) {
                if (formType.value == label) {
                    return formType
                }
            }
            return null
        }
    }
}
