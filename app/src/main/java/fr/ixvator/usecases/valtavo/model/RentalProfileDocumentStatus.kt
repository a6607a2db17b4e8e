package fr.ixvator.usecases.valtavo.model

/**
 * Status of a rental profile document of current property by a tenant.
 */
enum class RentalProfileDocumentStatus {
    /** The document linked to rental file profile is ready. */
    READY,

    /** The document linked to rental file profile data is pending. */
    PENDING,
}
