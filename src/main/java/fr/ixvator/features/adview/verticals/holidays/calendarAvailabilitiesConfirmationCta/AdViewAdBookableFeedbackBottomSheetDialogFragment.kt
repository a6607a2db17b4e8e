/*
 * Shows a full-height, non-draggable bottom sheet that hosts the Compose ad-bookable feedback
 * screen for one ad. Callers go through show, which stores the ad id in the fragment arguments.
 * The screen's close action dismisses the sheet. Its update-calendar action reads that id back,
 * opens the GardaLio screen for it through the injected navigator, then dismisses the sheet.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.ixvator.common.android.extensions.bottomSheetBehavior
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.setBottomSheetDialogHeight
import fr.ixvator.common.android.extensions.setDraggable
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.features.gardalio.GardaLioNavigator
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.holidayscore.ui.compose.adBookable.AdBookableFeedbackScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

internal class AdViewAdBookableFeedbackBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var gardaLioNavigator: GardaLioNavigator

    /**
     * Height, drag lock and expansion are applied in the show listener, once the dialog is
     * actually shown, rather than when it is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as BottomSheetDialog).setOnShowListener {
                dialog.setBottomSheetDialogHeight(true)
                dialog.setDraggable(false)
                dialog.bottomSheetBehavior.expand()
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that gardaLioNavigator is set before any later
        // callback, such as the button click, can use it.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view leaves the window, so it follows the dialog
        // window rather than staying alive after the sheet closes.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            LighthouseTheme(false) {
                AdBookableFeedbackScreen(
                    ::dismiss,
                    ::onUpdateCalendarButtonClick,
                )
            }
        }
    }

    private fun onUpdateCalendarButtonClick() {
        // This throws if the fragment was built without an ad id, and only show supplies one.
        val adId = requireArguments().getString(ARG_AD_ID)
            ?: error("$ARG_AD_ID string value is required but not present in the bundle.")
        startActivity(
            gardaLioNavigator.newIntent(
                requireContext(),
                adId,
                GardaLioOriginalSection.AD_VIEW,
            ),
        )
        dismiss()
    }

    companion object {
        const val TAG = "AdViewAdBookableFeedbackBottomSheetDialogFragment"
        const val ARG_AD_ID = "arg::adId"

        /**
         * The fragment is created inside the lambda passed with TAG, so an instance built this way
         * always carries adId under ARG_AD_ID.
         */
        internal fun show(fragmentManager: FragmentManager, adId: String) {
            fragmentManager.showDialogFragmentLazy(TAG) {
                AdViewAdBookableFeedbackBottomSheetDialogFragment().apply {
                    arguments = bundleOf(ARG_AD_ID to adId)
                }
            }
        }
    }
}
