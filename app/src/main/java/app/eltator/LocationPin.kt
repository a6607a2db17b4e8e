/*
 * Carries one DashboardSearchMapperState so it can sit in a RecoItem list.
 */
package app.eltator

import app.snackbar2.DashboardSearchMapperState

data class LocationPin(val data: DashboardSearchMapperState): RecoItem
