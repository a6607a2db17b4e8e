package fr.ixvator.features.daltador

/**
 * Where the pay-in redirection starts from: the warranty choice (the default the handler falls
 * back to) or the IBAN display. Travels in the handler's arguments, hence serializable as an enum.
 */
enum class PayinEntryPoint {
    SelectWarranty,
    ShowIban,
}
