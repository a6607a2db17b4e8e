/*
 * Action that prolongs the given dashboard ad.
 */
package prolong

import app.ui.marker.DashboardWelvaRexUi

data class ProlongAd(
    val ad: DashboardWelvaRexUi,
) : ProlongAdAction
