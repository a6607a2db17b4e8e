/*
 * Runs an address-modification flow as a Compose bottom sheet inside a fragment and reports the
 * outcome to the hosting activity. onCreateView collects three view-model flows and passes the
 * screen state and address into an expanded modal sheet whose content is a NavHost with three
 * routes. Navigation events from the view model go through onNavigationEvent, which either drives
 * the nav controller or ends the flow through setResult. Both dismissing the sheet and completing
 * a transfer reset the view model, hide the keyboard and finish the activity. Autocomplete
 * callbacks forward typed queries and chosen suggestions to the view model.
 */
package fr.ixvator.features.drasanix.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import com.fenlelia.spark.components.bottomsheet.rememberModalBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.features.drasanix.args.DrasaNixResult
import fr.ixvator.features.drasanix.presentation.autocomplete.AutocompleteViewListener
import fr.ixvator.features.drasanix.presentation.screen.ErrorWithModifiedAddressScreen
import fr.ixvator.features.drasanix.presentation.screen.SelectModifyAddressScreen
import fr.ixvator.features.drasanix.presentation.screen.TransferModifiedAddressToSellerScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Shows a bottom sheet to modify an address.
 */
@AndroidEntryPoint
class DrasaNixSheetDialogFragment :
    Hilt_DrasaNixSheetDialogFragment(),
    AutocompleteViewListener {
    /**
     * Created lazily and scoped to this fragment, so the same instance serves every composable and
     * callback below.
     */
    val viewModel by viewModels<DrasaNixViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val navHostController = rememberNavController()
                val screenState by viewModel.screenState.collectAsState()
                val addressStateFlow by viewModel.addressStateFlow.collectAsState()
                val navigationEvent by viewModel.navigationEvent.collectAsState()

                LighthouseTheme(false) {
                    ModifyAddressScreen(
                        requestState = screenState,
                        navController = navHostController,
                        address = addressStateFlow
                    )
                }

                // Keyed on the event value, so the effect restarts only when a different event
                // arrives; an equal event emitted again does not navigate a second time, and a
                // null event does nothing.
                LaunchedEffect(navigationEvent) {
                    navigationEvent?.let {
                        onNavigationEvent(navHostController, it)
                    }
                }
            }
        }
    }

    @Composable
    fun ModifyAddressScreen(
        requestState: DrasaNixRequestState?,
        navController: NavHostController,
        address: String
    ) {
        // Starts expanded so the sheet is visible as soon as it is composed; the flow has no
        // collapsed entry state.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded
        )
        // Rounds only the top corners, because the sheet's bottom edge meets the screen edge.
        val bottomSheetShape = SparkTheme.shapes.large.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp)
        )
        // The area behind the sheet is intentionally empty, so the sheet is the whole UI.
        ModalBottomSheetLayout(
            sheetContent = bottomSheetContent(
                navController = navController,
                requestState = requestState,
                address = address
            ),
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            sheetShape = bottomSheetShape,
            content = {}
        )

        // Fires on every change of sheet value; reaching Hidden (for example a swipe down) counts
        // as a cancel and finishes with the NONE result, while the initial Expanded value does
        // nothing.
        LaunchedEffect(key1 = sheetState.currentValue) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                viewModel.resetState()
                hideInputMethod()
                setResult(isSuccess = false)
            }
        }
    }

    /**
     * Returns a composable lambda rather than emitting UI, so the NavHost is built inside the
     * sheet's column scope.
     */
    @Composable
    fun bottomSheetContent(
        navController: NavHostController,
        requestState: DrasaNixRequestState?,
        address: String,
    ): @Composable (ColumnScope.() -> Unit) = {
        NavHost(
            navController = navController,
            startDestination = SELECT_MODIFY_ADDRESS_SCREEN,
            builder = {
                composable(route = SELECT_MODIFY_ADDRESS_SCREEN) {
                    // requireNotNull throws if the view model has not yet produced a screen state
                    // when this route composes, so a state must exist before the sheet is shown.
                    SelectModifyAddressScreen(
                        autocompleteViewListener = this@DrasaNixSheetDialogFragment,
                        requestState = requireNotNull(requestState),
                        onEvent = viewModel::onEvent,
                        addressStateFlow = address,
                        isValidAddress = viewModel::isValidAddress
                    )
                }

                composable(route = ERROR_MODIFY_ADDRESS_SCREEN) {
                    ErrorWithModifiedAddressScreen(
                        onEvent = viewModel::onEvent
                    )
                }
                composable(
                    route = TRANSFER_MODIFIED_ADDRESS_TO_SELLER,
                    arguments = listOf(
                        navArgument(
                            name = NAV_ARG_ADDRESS
                        ) {
                            type = NavType.StringType
                            // The default lets the route resolve even when the query parameter is
                            // missing.
                            defaultValue = ""
                        }
                    )
                ) {
                    // Falls back to an empty string both when the arguments bundle is null and
                    // when the key is absent.
                    val addrState = it.arguments?.getString(NAV_ARG_ADDRESS, "") ?: ""

                    TransferModifiedAddressToSellerScreen(
                        onEvent = viewModel::onEvent,
                        requestState = requireNotNull(requestState),
                        address = addrState
                    )
                }
            }
        )
    }

    fun onNavigationEvent(
        navController: NavHostController,
        navigationEvent: DrasaNixViewModel.NavigationEvent
    ) {
        when (navigationEvent) {
            is DrasaNixViewModel.NavigationEvent.TransferCompletion -> {
                // Performs the same cleanup as dismissal but reports SUCCESS instead of NONE.
                viewModel.resetState()
                hideInputMethod()
                setResult(isSuccess = true)
            }

            is DrasaNixViewModel.NavigationEvent.BackNavigation -> {
                navController.popBackStack()
            }

            is DrasaNixViewModel.NavigationEvent.TransferModifiedAddressToSeller -> {
                // Escapes characters that would break the query string; for example "12 rue A/B"
                // becomes "12%20rue%20A%2FB", and navigation decodes it back into the address
                // argument.
                val addressArg = Uri.encode(navigationEvent.address)
                // This hand-built route must match the TRANSFER_MODIFIED_ADDRESS_TO_SELLER
                // pattern, or navigation fails to find the destination.
                navController.navigate("TransferModifiedAddressToSeller/?address=$addressArg")
            }

            is DrasaNixViewModel.NavigationEvent.ShowErrorScreen -> {
                navController.navigate(ERROR_MODIFY_ADDRESS_SCREEN)
            }

            is DrasaNixViewModel.NavigationEvent.None -> Unit
        }
    }

    /**
     * The result code is always RESULT_OK; callers tell success from cancellation only by the
     * extra, which is SUCCESS or NONE.
     */
    fun setResult(isSuccess: Boolean) {
        val activity = requireActivity()
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "p2p_modify_address_result",
                if (isSuccess) DrasaNixResult.SUCCESS else DrasaNixResult.NONE
            )
        )
        // Finishing the activity also ends this fragment, so nothing should run after setResult.
        activity.finish()
    }

    /**
     * Forwards raw query text to the view model, which owns searching and the resulting
     * suggestions.
     */
    override fun onSearch(query: String) {
        viewModel.onSearchLocation(query)
    }

    override fun onItemSelected(item: String) {
        viewModel.onSelectAutocompleteSuggestion(item)
    }

    companion object {

        // Navigation
        const val SELECT_MODIFY_ADDRESS_SCREEN = "SelectModifyAddressScreen"
        const val ERROR_MODIFY_ADDRESS_SCREEN = "ErrorModifyAddressScreen"
        /**
         * The {address} placeholder binds the query parameter to NAV_ARG_ADDRESS.
         */
        const val TRANSFER_MODIFIED_ADDRESS_TO_SELLER =
            "TransferModifiedAddressToSeller/?address={address}"
        const val NAV_ARG_ADDRESS = "address"
        fun newInstance() = DrasaNixSheetDialogFragment()
    }
}
