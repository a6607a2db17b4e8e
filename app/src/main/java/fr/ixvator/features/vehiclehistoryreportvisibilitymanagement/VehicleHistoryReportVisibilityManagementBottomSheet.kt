/*
 * Runs a single visibility change for one ad's vehicle history report and turns the outcome into a
 * fragment result. The mode and list id are read from the arguments and captured by the Compose
 * sheet's click callback, which forwards both to the view model. The view model answers through
 * its event LiveData, and each event is mapped to one of three result values before the sheet
 * closes. Injection in onAttach must happen before the view model is first touched, because its
 * factory is only set there.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementNavigator.Companion.ERROR_VALUE
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementNavigator.Companion.REQUEST_KEY
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementNavigator.Companion.RESULT_KEY
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementNavigator.Companion.SUCCESS_DISPLAY_VALUE
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementNavigator.Companion.SUCCESS_HIDE_VALUE
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.navigation.VehicleHistoryReportVisibilityManagementNavigatorImpl.Companion.LIST_ID_KEY
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.navigation.VehicleHistoryReportVisibilityManagementNavigatorImpl.Companion.MODE_KEY
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.views.VehicleHistoryReportVisibilityModifierBottomSheet
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

/**
 * Bottom sheet that asks to show or hide the ad's vehicle history report, and hands the outcome
 * back under [REQUEST_KEY].
 */
class VehicleHistoryReportVisibilityManagementBottomSheet : RoundedBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VehicleHistoryReportVisibilityManagementViewModel>

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so that access must come
     * after injection in onAttach.
     */
    private val viewModel: VehicleHistoryReportVisibilityManagementViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory is set before any fragment setup
        // that could create the view model.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the arguments lack MODE_KEY or hold another type there, this cast throws and the
        // sheet cannot open.
        val mode = requireArguments().getSerializable(MODE_KEY) as Mode
        // A missing list id fails here, at view creation, rather than later when the button is
        // pressed.
        val listId = requireNotNull(requireArguments().getString(LIST_ID_KEY))
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    // Both the click and the dismiss stay on this sheet: the click only asks the
                    // view model for the change, and the sheet closes later in onEvent.
                    VehicleHistoryReportVisibilityModifierBottomSheet(
                        mode = mode,
                        onClick = { viewModel.onChangeVisibilityClicked(listId, mode) },
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is observed with the view's lifecycle, so no result is sent after the view is
        // destroyed.
        viewModel.event.observe(viewLifecycleOwner, ::onEvent)
    }

    private fun onEvent(event: Event) {
        // A successful DISPLAY maps to SUCCESS_DISPLAY_VALUE, and any other successful mode maps
        // to SUCCESS_HIDE_VALUE.
        val result = when (event) {
            is Event.Success -> if (event.mode == Mode.DISPLAY) SUCCESS_DISPLAY_VALUE else SUCCESS_HIDE_VALUE
            Event.Error -> ERROR_VALUE
        }
        // The result is sent before dismissing, so the listener receives it.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
        dismiss()
    }
}
