/*
 * Shows BririVexScreen in a bottom sheet dialog that opens fully expanded. Hilt injects three
 * collaborators into the fields before the view is created, and onCreateView passes them to the
 * composable as arguments.
 */
package fr.ixvator.features.bririvex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import availabilities.AvailabilitiesNavigator
import availabilities.AvailabilitiesTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import fraud.FraudCreator
import javax.inject.Inject

@AndroidEntryPoint
class BririVexBottomSheetDialogFragment : Hilt_BririVexBottomSheetDialogFragment() {

    /**
     * Set by Hilt injection; reading any of these lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fraudCreator: FraudCreator

    @Inject
    lateinit var availabilitiesNavigator: AvailabilitiesNavigator

    @Inject
    lateinit var availabilitiesTracker: AvailabilitiesTracker

    /**
     * The listener runs each time the dialog is shown and sets the sheet to STATE_EXPANDED, so it
     * does not stop at its peek height first.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState)
        .apply { setOnShowListener { behavior.state = BottomSheetBehavior.STATE_EXPANDED } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(d1_2.b)
        setContent {
            BririVexScreen(
                fraudCreator = fraudCreator,
                availabilitiesNavigator = availabilitiesNavigator,
                availabilitiesTracker = availabilitiesTracker
            )
        }
    }
}
