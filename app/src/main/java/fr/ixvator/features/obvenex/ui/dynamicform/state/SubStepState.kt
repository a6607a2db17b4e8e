package fr.ixvator.features.obvenex.ui.dynamicform.state

/**
 * When we don't want to use Template Engine but want to display native UI for some cases.
 */
internal sealed interface SubStepState {

    /**
     * Nothing should be displayed because there isn't any sub-step requirement
     */
    data object None : SubStepState

    /**
     * All three fields default to empty strings, so an empty value means that photo or URL is not
     * yet known.
     */
    data class BackgroundRemoval(
        val originalPhotoFilename: String = "",
        val originalPhotoUrl: String = "",
        val backgroundlessPhotoUrl: String = "",
    ) : SubStepState

    /**
     * Here we should input Holiday identification number
     */
    data object HolidayIdentificationNumber : SubStepState

    data object VehicleHistoryReportDisplayInfoState : SubStepState

    /**
     * Starts with submit disabled, not loading and no form state; screenState stays null until a
     * form is built for this sub-step.
     */
    data class VehicleHistoryReportEnterVinCode(
        val submitEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val screenState: ScreenState? = null
    ) : SubStepState
}
