/*
 * LoginStatus subclass that keeps a raw status string and is visible only within this module.
 */
package auth.login.result

internal data class Unknown(val status: String) : LoginStatus()
