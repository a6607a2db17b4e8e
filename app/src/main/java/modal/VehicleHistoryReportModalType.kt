package modal

/**
 * Which text the vehicle history report modal shows; its ordinal is what the modal reads from its
 * "text" argument, in the order of the navigator's own `Text` (INFORMATION, LEGAL).
 */
enum class VehicleHistoryReportModalType {
    INFORMATION,
    LEGAL
}
