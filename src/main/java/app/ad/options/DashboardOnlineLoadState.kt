/*
 * Holds a completion callback and the list of active options as dashboard load state.
 */
package app.ad.options

import app.dashboard.DashboardLoadState

data class DashboardOnlineLoadState(
    override val onComplete: Function0<*>,
    val activeOptions: List<*>,
) : DashboardLoadState
