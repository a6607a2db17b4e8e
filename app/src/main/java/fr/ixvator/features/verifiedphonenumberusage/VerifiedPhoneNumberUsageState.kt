/*
 * Screen snapshot: flags for logout, account deletion and the services-unavailable notice, plus
 * the action rows to list.
 */
package fr.ixvator.features.verifiedphonenumberusage

import kotlinx.collections.immutable.ImmutableList

data class VerifiedPhoneNumberUsageState(
    val isLogoutEnabled: Boolean,
    val isDeleteAccountEnabled: Boolean,
    val actions: ImmutableList<VerifiedPhoneNumberUsageAction>,
    val isServicesUnavailableWithoutPhoneNumberEnabled: Boolean,
)
