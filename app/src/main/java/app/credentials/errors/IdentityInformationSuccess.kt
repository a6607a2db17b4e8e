package app.credentials.errors

/**
 * Equality comes only from requestId, which agrees with the overridden hashCode.
 */
data class IdentityInformationSuccess(
    val requestId: String
) {
    // The template is never set, so it only takes part as a constant null.
    override fun hashCode(): Int = requestId.hashCode() * 31

    /**
     * The template always reads as null here, matching the constant it contributes to hashCode.
     */
    override fun toString(): String = "IdentityInformationSuccess(requestId=$requestId, template=null)"
}
