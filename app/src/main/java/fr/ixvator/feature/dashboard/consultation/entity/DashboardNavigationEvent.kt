/*
 * Signals to show or hide the dashboard detail.
 */
package fr.ixvator.feature.dashboard.consultation.entity

sealed class DashboardNavigationEvent {
    class ShowDetailEvent : DashboardNavigationEvent()
    class HideDetailEvent : DashboardNavigationEvent()
}
