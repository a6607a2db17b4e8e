/*
 * Wraps an immutable list of strings as a DashboardSearchMapperState variant.
 */
package adcard

import app.snackbar2.DashboardSearchMapperState
import kotlinx.collections.immutable.ImmutableList

data class AdParams(
    val adParams: ImmutableList<
        String,
    >,
) : DashboardSearchMapperState
