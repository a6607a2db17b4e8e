/*
 * Scaffold state for VIN entry. By default submit is disabled, nothing is loading and there is no
 * screen state.
 */
package app.deposit.state

data class VehicleHistoryReportEnterVinCode(
    val submitEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val screenState: ScreenState? = null,
) : PaneScaffoldState
