package app.security

/**
 * Common type of BiometricCredential.
 */
interface OtpMarker
