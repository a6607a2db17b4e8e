/*
 * Wraps a DashboardSearchMapperState as a RecoItem type separate from LocationPin.
 */
package app.eltator

import app.snackbar2.DashboardSearchMapperState

data class ShowMoreRecentAds(val data: DashboardSearchMapperState): RecoItem
