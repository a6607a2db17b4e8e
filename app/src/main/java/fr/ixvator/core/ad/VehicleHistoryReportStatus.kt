package fr.ixvator.core.ad

/**
 * Status of a [Vehicle] history report
 * [apiValue] is the value to use with the API
 */
enum class VehicleHistoryReportStatus(val apiValue: String) {
    /**
     * The apiValue strings must match what the API uses, so renaming a constant is fine but
     * changing its string is not.
     */
    VISIBLE("visible"),
    HIDDEN("hidden"),
    BROKEN("broken");
}
