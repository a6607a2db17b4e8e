package app.coroutines12

/**
 * Used to update the identity document type
 */
data class SelectIdentityDocumentType(
    /** The selected identity document type */
    val type: IdentityDocumentType,
) : KycDocumentBase()
