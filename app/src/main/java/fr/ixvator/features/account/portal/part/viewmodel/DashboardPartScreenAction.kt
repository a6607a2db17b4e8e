/*
 * Screen inputs as a closed set: the objects carry no data, and the data classes carry a section
 * id or a banner's new visibility flag.
 */
package fr.ixvator.features.account.portal.part.viewmodel

/**
 * Defines the actions handled by the Dashboard Part screen.
 */
sealed interface DashboardPartScreenAction {
    object LogOutClick : DashboardPartScreenAction
    data class SectionClick(val id: String) : DashboardPartScreenAction
    data class BannerStateUpdated(val showSelfPromotionBanner: Boolean) : DashboardPartScreenAction
    data class ProfileAwarenessBannerUpdated(val showProfilePictureAwareness: Boolean) : DashboardPartScreenAction
    object ProfileClick : DashboardPartScreenAction
    object ProfileUpdated : DashboardPartScreenAction
}
