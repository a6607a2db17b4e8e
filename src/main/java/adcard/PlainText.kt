package adcard

/**
 * Raw string form of DashboardSearchMapperState, unlike the list held by AdParams.
 */
data class PlainText(
    val text: String,
) : DashboardSearchMapperState
