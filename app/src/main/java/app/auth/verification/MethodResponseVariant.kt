package app.auth.verification

/**
 * A method response that a biometrics response can fall back to (sms, voice, email); its users
 * name it here, nothing in the tree declared it.
 */
interface MethodResponseVariant
