/*
 * Holds the immutable screen state: two feature switches and the ordered list of actions shown to
 * the user.
 */
package app.contact.usage

import kotlinx.collections.immutable.ImmutableList

data class VerifiedPhoneNumberUsageState(
    val isLogoutEnabled: Boolean,
    val isDeleteAccountEnabled: Boolean,
    val actions: ImmutableList<VerifiedPhoneNumberUsageAction>
)
