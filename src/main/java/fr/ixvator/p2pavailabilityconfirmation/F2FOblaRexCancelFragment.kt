/*
 * Shows a modal dialog fragment that hosts a Compose cancellation screen for a purchase whose id
 * comes from the fragment arguments. The companion show method puts the id into the arguments and
 * adds the fragment under TAG. The screen either dismisses the dialog or opens the cancellation
 * reason activity through an activity-result launcher. An OK result from that activity sets the
 * hosting activity's result to OK and finishes it.
 */
package fr.ixvator.p2pavailabilityconfirmation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.p2pcancellationreason.P2PCancellationReasonNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.p2pavailabilityconfirmation.cancel.F2FCancelOblaRexScreen
import javax.inject.Inject

@AndroidEntryPoint
class F2FOblaRexCancelFragment : Hilt_F2FOblaRexCancelFragment() {

    /**
     * Reads fragment's arguments and provides the purchase id
     */
    val purchaseId: String? by lazy {
        // Null if the fragment was created without arguments or without this key; lazy, so the
        // arguments are read on first access.
        arguments?.getString(PURCHASE_ID_KEY)
    }

    @Inject lateinit var p2pCancellationReasonNavigator: P2PCancellationReasonNavigator

    override fun getTheme(): Int =
        fr.ixvator.design.R.style.Theme_Brikke_Light_Dialog_Modal

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title bar must be requested off here, before the dialog's window content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // does not outlive the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LighthouseTheme {
                    F2FCancelOblaRexScreen(
                        onNavigateToCancellationReasonScreen = ::onNavigateToCancellationReasonScreen,
                        onReceiveIsDone = ::dismiss,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    fun onNavigateToCancellationReasonScreen() {
        // Builds the navigator's intent with the purchase id as text and starts it; the result is
        // handled in the launcher callback below.
        registerForActivityResult.launch(
            p2pCancellationReasonNavigator.showCancellationReasonActivity(
                context = requireContext(),
                purchaseId = purchaseId.toString()
            )
        )
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires; any result other than RESULT_OK leaves the dialog
     * open.
     */
    private val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }

    companion object {

        /**
         * TAG for fragment
         */
        const val TAG = "F2FAvailabilityConfirmationCancelFragment"

        /**
         * Extra name for the purchase id used for the cancellation
         */
        const val PURCHASE_ID_KEY = "purchase_id"

        /**
         * Use this factory method to show P2P availability confirmation cancel fragment.
         *
         * @param fragmentManager The FragmentManager that will be used to add this dialog to the screen.
         * @param purchaseId The purchase id that needs to be canceled
         */
        fun show(
            fragmentManager: FragmentManager,
            purchaseId: String
        ) {
            F2FOblaRexCancelFragment()
                .apply {
                    // Arguments are kept when the fragment is recreated, so purchaseId still finds
                    // the id after a configuration change.
                    arguments = bundleOf(
                        PURCHASE_ID_KEY to purchaseId
                    )
                }
                .show(fragmentManager, TAG)
        }
    }
}
