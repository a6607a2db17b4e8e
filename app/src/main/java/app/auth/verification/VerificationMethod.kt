package app.auth.verification

/**
 * A way to verify the user's identity (Sms, Voice, Email, Biometrics). Its users name it here;
 * nothing in the tree declared it.
 */
interface VerificationMethod

/**
 * A method that Biometrics can fall back to (Sms, Voice, Email).
 */
interface FallbackMethod

/**
 * What a biometric verification carries (Biometric holds its secret).
 */
interface BiometricData
