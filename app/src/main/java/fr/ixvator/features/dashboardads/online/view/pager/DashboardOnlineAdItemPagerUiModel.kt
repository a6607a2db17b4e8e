package fr.ixvator.features.dashboardads.online.view.pager

/**
 * Base UI model for ad item in new dashboard.
 *
 * Each variation should extend this class.
 */
open class DashboardOnlineAdItemPagerUiModel
