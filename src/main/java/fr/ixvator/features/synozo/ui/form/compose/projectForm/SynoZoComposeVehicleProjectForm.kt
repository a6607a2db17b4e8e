/*
 * Renders a vehicle project form in Jetpack Compose where the user picks a city and a sale timing,
 * then continues through the view model. The main composable collects several StateFlows from the
 * view model. It reacts to the match-call state by showing a failure snackbar on Error, or by
 * resetting Success back to None. It reacts to navigation events by calling the matching
 * caller-supplied callback and then resetting the event to None. The layout is a scaffold: a
 * scrollable column holds the title, city selector and sale-time picker, and a bottom bar holds
 * the continue button, which is disabled while the call is Loading.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.CashPurchaseContactDetails
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import fr.ixvator.features.synozo.ui.entities.SalesForecastDate
import fr.ixvator.features.synozo.ui.form.compose.SynoZoErrorSnackBar
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SynoZoVehicleProjectForm(
    viewModel: SynoZoVehicleProjectFormViewModel,
    navigateToCashPurchase: (
        cashPurchaseMatchedContact: CashPurchaseContactDetails,
        matchId: String,
        vehicle: String,
        projectType: String?
    ) -> Unit,
    navigateToLbs: (
        matchUIModel: MatchUIModel,
        projectType: String?
    ) -> Unit,
    navigateToNoResultFragment: (matchUIModel: MatchUIModel.Vehicle) -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedCity by viewModel.selectedCity.collectAsState()
    val citiesList by viewModel.citiesList.collectAsState()
    val selectedSaleDate by viewModel.selectedSaleDate.collectAsState()
    // Despite its name, this holds the whole match-call state (Error, Success, Loading, or
    // anything else), not only errors. It drives both the snackbar effect and the button's loading
    // flag.
    val errorError by viewModel.responseState.collectAsState()
    val navigation by viewModel.navigationEvent.collectAsState()
    val cityState by viewModel.selectedCityState.collectAsState()
    // Fixed display order of the sale-time choices; the list is rebuilt on every recomposition.
    val saleTimeList = persistentListOf(
        SalesForecastDate.ASAP,
        SalesForecastDate.THREE_WEEKS,
        SalesForecastDate.THREE_MONTH,
        SalesForecastDate.ESTIMATE
    )

    // remember keeps one host across recompositions, so a snackbar launched from the effect below
    // stays bound to the scaffold's snackbar slot.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on the call state, so the block restarts on each state change. A change while
    // showSnackbar is still suspended cancels that coroutine.
    LaunchedEffect(errorError) {
        when (val error = errorError) {
            is SynoZoVehicleProjectFormViewModel.MatchCallState.Error -> {
                val description = context.getString(R.string.vehicle_estimation_form_failure)
                val visuals = SnackbarSparkVisuals(message = description)
                snackBarHostState.showSnackbar(visuals = visuals)
            }
            is SynoZoVehicleProjectFormViewModel.MatchCallState.Success -> {
                // Only Success is reset to None here. Error stays in place after its snackbar, and
                // Loading or None fall through to the else branch.
                viewModel.updateResponseStateValue(SynoZoVehicleProjectFormViewModel.MatchCallState.None)
            }
            else -> Unit
        }
    }

    // Every branch navigates first and then resets the event to None, so each event is consumed
    // once. Without the reset, the effect would run again with the still-held event when this
    // composable re-enters composition, and it would navigate twice.
    LaunchedEffect(navigation) {
        when (val navigationValue = navigation) {
            is SynoZoVehicleProjectFormViewModel.NavigationEvent.ShowCashPurchaseResult -> {
                // The event's leadId is passed as the matchId argument, and its subCategory as
                // projectType.
                navigateToCashPurchase(
                    navigationValue.contactDetails,
                    navigationValue.leadId,
                    navigationValue.vehicle,
                    navigationValue.subCategory
                )
                viewModel.updateNavigationStateValue(SynoZoVehicleProjectFormViewModel.NavigationEvent.None)
            }
            is SynoZoVehicleProjectFormViewModel.NavigationEvent.ShowResult -> {
                // The event's subCategory is passed as the projectType argument of navigateToLbs.
                navigateToLbs(navigationValue.match, navigationValue.subCategory)
                viewModel.updateNavigationStateValue(SynoZoVehicleProjectFormViewModel.NavigationEvent.None)
            }
            is SynoZoVehicleProjectFormViewModel.NavigationEvent.ShowNoResult -> {
                // Only the vehicle match is forwarded; the no-result route takes no project type.
                navigateToNoResultFragment(navigationValue.vehicle)
                viewModel.updateNavigationStateValue(SynoZoVehicleProjectFormViewModel.NavigationEvent.None)
            }
            else -> Unit
        }
    }

    LighthouseTheme(false) {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {},
            bottomBar = {
                Surface(
                    shadowElevation = 8.dp,
                ) {
                    SynoZoProjectFormCta(
                        onCtaClicked = viewModel::onContinueButtonClicked,
                        isLoading = errorError is SynoZoVehicleProjectFormViewModel.MatchCallState.Loading,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                }
            },
            snackbarHost = {
                SynoZoErrorSnackBar(snackBarHostState)
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .verticalScroll(state = rememberScrollState())
                    .padding(innerPadding)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SynoZoProjectTitleContent()
                // The selector gets the cities list, the current city's label, and a flag that is
                // true only when the city state is Empty. It also gets the view model's change and
                // selection handlers.
                CitySelector(
                    citiesList,
                    selectedCity.label,
                    cityState is SynoZoVehicleProjectFormViewModel.CityState.Empty,
                    viewModel::onCityChanged,
                    viewModel::onCitySelected
                )
                Divider()
                // Passes the fixed choices, the current sale-date selection, and the slot-click
                // handler from the view model.
                SynoZoSaleTime(
                    saleTimeList.toImmutableList(),
                    selectedSaleDate,
                    viewModel::onSaleSlotClicked
                )
            }
        }
    }
}

/**
 * Full-width headline showing the project title string resource.
 */
@Composable
fun SynoZoProjectTitleContent(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.vehicle_estimation_vehicle_project_title),
        modifier = modifier
            .fillMaxWidth(),
        style = SparkTheme.typography.headline1,
    )
}

@Composable
fun SynoZoProjectFormCta(
    onCtaClicked: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Wraps the filled button with the continue label. It turns the loading flag into enabled, so
    // clicks are ignored while isLoading is true.
    ButtonFilled(
        onClick = onCtaClicked,
        text = stringResource(R.string.vehicle_estimation_form_continue),
        modifier = modifier,
        enabled = !isLoading
    )
}
