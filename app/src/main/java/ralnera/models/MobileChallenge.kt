/*
 * Holds a request ID together with a flag saying whether that request was validated.
 */
package ralnera.models

public data class MobileChallenge(
    public val requestId: String,
    public val isValidated: Boolean,
)
