/*
 * Resets one part of the dashboard state by kind: kinds 3 and 6 clear bottomSheetState, and every
 * other kind clears snackbarUi. Each branch reads the current value from uiStateMediator, uses
 * DashboardOnlineAdsScreenState.DEFAULT when that read is null, and writes back a copy with only
 * that one field set to null, so all other fields keep their values.
 */
package app.ads.callbacks

import ad.dialogs.DashboardOnlineAdsScreenState

/**
 * Callbacks that clear a part of the dashboard state held by [viewModel], selected by [kind].
 */
class AdStateUpdater(
    val viewModel: DashboardOnlineAdsViewModel,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                viewModel.footerState.l(null)
            }
            1 -> {
                val mediatorLiveData = viewModel.uiStateMediator
                // With no current state, the value written is DEFAULT with snackbarUi null, so
                // calling this before any state exists still produces a full state object.
                val value = mediatorLiveData.d() ?: DashboardOnlineAdsScreenState.DEFAULT
                mediatorLiveData.l(value.copy(snackbarUi = null))
            }
            2 -> {
                val mediatorLiveData = viewModel.uiStateMediator
                val value = mediatorLiveData.d() ?: DashboardOnlineAdsScreenState.DEFAULT
                mediatorLiveData.l(value.copy(snackbarUi = null))
            }
            3 -> {
                val mediatorLiveData = viewModel.uiStateMediator
                val value = mediatorLiveData.d() ?: DashboardOnlineAdsScreenState.DEFAULT
                // Unlike the snackbar kinds, this copy leaves snackbarUi unchanged and drops only
                // the bottom sheet.
                mediatorLiveData.l(value.copy(bottomSheetState = null))
            }
            4 -> {
                val mediatorLiveData = viewModel.uiStateMediator
                val value = mediatorLiveData.d() ?: DashboardOnlineAdsScreenState.DEFAULT
                mediatorLiveData.l(value.copy(snackbarUi = null))
            }
            5 -> {
                val mediatorLiveData = viewModel.uiStateMediator
                val value = mediatorLiveData.d() ?: DashboardOnlineAdsScreenState.DEFAULT
                mediatorLiveData.l(value.copy(snackbarUi = null))
            }
            6 -> {
                val mediatorLiveData = viewModel.uiStateMediator
                val value = mediatorLiveData.d() ?: DashboardOnlineAdsScreenState.DEFAULT
                mediatorLiveData.l(value.copy(bottomSheetState = null))
            }
            else -> {
                val mediatorLiveData = viewModel.uiStateMediator
                val value = mediatorLiveData.d() ?: DashboardOnlineAdsScreenState.DEFAULT
                mediatorLiveData.l(value.copy(snackbarUi = null))
            }
        }
    }
}
