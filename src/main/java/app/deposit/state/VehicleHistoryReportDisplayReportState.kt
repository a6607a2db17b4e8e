/*
 * Banner content that pairs a toggle question state with the banner's focus flag.
 */
package app.deposit.state

data class VehicleHistoryReportDisplayReportState(
    val toggleQuestionState: ToggleQuestionState,
    override val isFocused: Boolean,
) : BannerContent
