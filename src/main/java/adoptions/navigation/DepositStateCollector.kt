/*
 * Turns values from the activity's view model flows into fragments, dialogs, snackbar text or
 * finishing the activity. FlowObserverCoroutine picks the flow and passes the matching mode, and
 * emit casts each value to the type that mode expects, so pairing a mode with the wrong flow
 * throws a ClassCastException. All UI work goes through the activity's supportFragmentManager and
 * binding, so values must arrive while the activity is alive, which the lifecycle-bound coroutines
 * that drive collection arrange.
 */
package adoptions.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.deposit.state.CloseDeposit
import app.deposit.state.DepositError
import app.deposit.state.DepositUiState
import app.deposit.state.Idle
import app.deposit.state.NetworkDepositError
import app.deposit.state.ShowSaveDraftDialog
import app.deposit.state.UnknownDepositError
import app.navigation2.BottomSheetNavigator
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment
import fr.ixvator.features.obvenex.ui.views.draft.DraftErrorFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the activity's view model flows.
 * [mode] 0 handles the draft error flag, 1 the deposit UI state, any other value the alert dialog state.
 */
internal class DepositStateCollector(
    private val activity: ObveNexActivity,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a non-null Boolean; false shows nothing, and only true opens
                // DraftErrorFragment through BottomSheetNavigator with a fresh instance from the
                // lambda.
                if (value as Boolean) {
                    BottomSheetNavigator.showFragment(
                        activity.supportFragmentManager,
                        activity.binding.fragmentContainer.id,
                        "DraftErrorFragment",
                        false,
                        { DraftErrorFragment() }
                    )
                }
            }

            1 -> {
                val depositUiState = value as DepositUiState
                val snackBarMessageObservableState = activity.snackbarMessage
                when (depositUiState) {
                    is DepositError -> {
                        // An open save-draft dialog is dismissed before the error text is set; if
                        // no fragment has that tag, or it is not a DialogFragment, nothing is
                        // dismissed.
                        activity.supportFragmentManager.findFragmentByTag("SaveDraftDialogFragment")
                            ?.let { fragment ->
                                (fragment as? DialogFragment)?.dismiss()
                            }

                        // A DepositError that is neither subtype below only dismisses the dialog
                        // and sets no snackbar text.
                        when (depositUiState) {
                            is NetworkDepositError -> {
                                snackBarMessageObservableState.value =
                                    activity.getString(2132085916)
                            }

                            is UnknownDepositError -> {
                                snackBarMessageObservableState.value =
                                    activity.getString(2132085917)
                            }
                        }
                    }

                    Idle -> {
                        /* Do Nothing */
                    }

                    // finishAffinity finishes this activity and those below it in the same task.
                    CloseDeposit -> activity.finishAffinity()

                    ShowSaveDraftDialog -> {
                        // The tag matches the one looked up in the error branch, which is how a
                        // later error finds and dismisses this dialog.
                        BottomSheetNavigator.showDialog(
                            manager = activity.supportFragmentManager,
                            tag = "SaveDraftDialogFragment",
                            factory = SaveDraftDialogFactory.factory
                        )
                    }
                }
            }

            else -> {
                // A null state is ignored, so clearing the state does not close a dialog that is
                // already showing.
                val state = value as DepositAlertDialogState?
                if (state != null) {
                    val fragmentManager = activity.supportFragmentManager
                    // Only one alert dialog is shown at a time
                    if (fragmentManager.findFragmentByTag("ZalraRixAlertDialogFragment") == null) {
                        val fragment = ZalraRixAlertDialogFragment()
                        val bundle = Bundle()
                        // The state goes into the fragment arguments under this key, so it must be
                        // Parcelable and is kept when the fragment is recreated.
                        bundle.putParcelable("DYNAMIC_DEPOSIT_ALERT_DIALOG_STATE_KEY", state)
                        fragment.arguments = bundle
                        fragment.show(fragmentManager, "ZalraRixAlertDialogFragment")
                    }
                }
            }
        }
    }
}
