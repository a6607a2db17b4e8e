/*
 * Carries a single string as a DashboardSearchMapperState variant.
 */
package adcard

import app.snackbar2.DashboardSearchMapperState

data class PlainText(
    val text: String,
) : DashboardSearchMapperState
