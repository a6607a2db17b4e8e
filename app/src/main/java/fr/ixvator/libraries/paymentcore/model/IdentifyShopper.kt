package fr.ixvator.libraries.paymentcore.model

/**
 * What the 3DS2 identify step hands on to the shopper challenge; any field may be missing.
 */
public data class IdentifyShopper(
    val threeDSServerTransID: String?,
    val acsTransID: String?,
    val acsReferenceNumber: String?,
    val acsSignedContent: String?,
)
