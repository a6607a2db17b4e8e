/*
 * Holds one display name as a HomeTarget value with data-class equality.
 */
package app.home.deeplink

data class AccountSwitched(val displayName: String) : HomeTarget
