/*
 * Closed set of navigation requests: open an account-portal destination, show the tenant profile,
 * or open profile picture editing with a picture that may be null.
 */
package fr.ixvator.features.zalvavik.viewmodel

import fr.ixvator.features.account.portal.part.AccountPortalPartNavigationDestination
import fr.ixvator.usecases.profilepicture.ProfilePicture

sealed class NavigationEvent {
    data class NavigateToDestination(val destination: AccountPortalPartNavigationDestination) : NavigationEvent()
    object ShowTenantProfile : NavigationEvent()
    data class ShowProfilePictureEdit(val profilePicture: ProfilePicture?) : NavigationEvent()
}
