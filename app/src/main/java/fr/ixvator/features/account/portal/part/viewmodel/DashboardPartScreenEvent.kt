/*
 * Screen outputs split into Navigation targets and Error cases; because the root is sealed, a when
 * over it can list both branches without an else.
 */
package fr.ixvator.features.account.portal.part.viewmodel

import fr.ixvator.features.account.portal.part.AccountPortalPartNavigationDestination

/**
 * Defines the list of events emitted by the Dashboard Part screen.
 */
internal sealed interface DashboardPartScreenEvent {

    /**
     * Not sealed, so a when over its subtypes needs an else branch.
     */
    interface Navigation : DashboardPartScreenEvent {
        object LogOut : Navigation
        data class PublicProfile(val userId: String) : Navigation
        data class ToDestination(val destination: AccountPortalPartNavigationDestination) : Navigation
    }

    sealed interface Error : DashboardPartScreenEvent {
        object NavigationError : Error
    }
}
