/*
 * Builds the financing simulator's bottom sheet UI. FinancingSheet reads the simulator view
 * model's result flow and shows a sheet with the full section, a sheet with just a handle while
 * loading, or nothing when there is no price. FinancingSection asks the shared view model to fetch
 * financing info and wires the form's callbacks to both view models, tagging each call with the
 * SimulatorPart that made it. FinancingContent keeps its own copies of the down payment and
 * duration, so the contact and CGU actions send the values the user last entered.
 */
package adview.b2cfinancing.simulator

import adview.b2cfinancing.B2cFinancingViewModel
import app.financing.contact.SimulatorPart
import adview.b2cfinancing.shared.LegalsHidden
import adview.b2cfinancing.shared.LegalsShown
import adview.b2cfinancing.simulator.form.FinancingSimulatorForm
import adview.contactform.ContactFormViewModel
import app.ui.common.B2cFinancingLegalsSheet
import app.ui.common.LinkText
import app.ui.common.annotatedStringResource
import app.ui.common.toFormattedString
import app.ui.components.SheetBackHandler
import app.ui.components.SheetHandle
import app.ui.dimens.Spacing
import app.ui.sheet.ModalSheet
import app.ui.text.Text
import app.ui.theme.LocalColors
import app.ui.theme.LocalTypography
import app.ui.theme.dimmed
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.LocalLifecycleOwner
import fr.ixvator.core.Price
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import kotlinx.coroutines.launch

/**
 * Stateless towards the view models: every change is passed out through the lambdas, and the
 * contact and CGU lambdas receive the locally held down payment and duration, not the fields of
 * state.
 */
@Composable
fun FinancingContent(
    state: SimulatorSuccess,
    inputFiltering: (String) -> String,
    onDownPaymentChanged: (String) -> Unit,
    onDurationChanged: (FinancingDuration) -> Unit,
    onContactCtaClick: (String, FinancingDuration) -> Unit,
    onCguClick: (String, FinancingDuration) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Seeded from state only on first composition and kept across configuration changes, so a
    // later state with a different downPayment or duration does not overwrite what the user has
    // typed.
    var downPayment by rememberSaveable { mutableStateOf(state.downPayment) }
    var duration by rememberSaveable { mutableStateOf(state.duration) }

    Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        Text(
            text = stringResource(2132084199),
            modifier = Modifier.semantics { heading() },
            style = LocalTypography.current.headline,
        )
        // Each form callback updates the local value before forwarding it, so a contact click
        // right after an edit already sends the new value.
        FinancingSimulatorForm(
            state = state,
            inputFiltering = inputFiltering,
            onDownPaymentChanged = {
                downPayment = it
                onDownPaymentChanged(it)
            },
            onDurationChanged = {
                duration = it
                onDurationChanged(it)
            },
            onContactCtaClick = { onContactCtaClick(downPayment, duration) },
        )
        // The caption and the CGU link appear only when the simulation carries legal mentions.
        if (state.legalMentions != null) {
            Text(
                text = stringResource(2132084169),
                color = LocalColors.current.onSurface.dimmed(),
                style = LocalTypography.current.caption,
            )
            // The clickable modifier and LinkText's own onClick both call onCguClick with the
            // current local values.
            val cguModifier = Modifier.clickable(
                onClickLabel = stringResource(2132084182),
                role = Role.Button,
                onClick = { onCguClick(downPayment, duration) },
            )
            LinkText(
                text = annotatedStringResource(2132084181),
                onClickLabel = stringResource(2132084182),
                modifier = cguModifier,
                color = LocalColors.current.onSurface.dimmed(),
                style = LocalTypography.current.caption,
                onClick = { onCguClick(downPayment, duration) },
            )
        }
    }
}

/**
 * Pairs one simulator result with the view models, using caller to tell this section's actions and
 * legals apart from those of other SimulatorPart callers.
 */
@Composable
fun FinancingSection(
    caller: SimulatorPart,
    state: SimulatorSuccess,
    contactFormViewModel: ContactFormViewModel,
    sharedViewModel: B2cFinancingViewModel,
    simulatorViewModel: FinancingSimulatorViewModel,
    modifier: Modifier = Modifier,
    showHandle: Boolean = true,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit, so the fetch runs once each time the section enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        sharedViewModel.fetchFinancingInfo(lifecycle, caller, contactFormViewModel)
    }

    Column(modifier = modifier.fillMaxWidth().padding(horizontal = Spacing.medium)) {
        if (showHandle) {
            SheetHandle()
        }
        FinancingContent(
            state = state,
            inputFiltering = simulatorViewModel::filterDownPaymentInput,
            onDownPaymentChanged = simulatorViewModel::updateDownPayment,
            onDurationChanged = simulatorViewModel::updateDuration,
            onContactCtaClick = { downPayment, duration ->
                sharedViewModel.onContactClick(caller, downPayment, duration)
            },
            onCguClick = { downPayment, duration ->
                sharedViewModel.onCguClick(caller, downPayment, duration)
            },
        )
    }
    // Legals are only shown by the section that asked for them
    val legals = (sharedViewModel.simulationResultState.collectAsState(initial = LegalsHidden).value as? LegalsShown)
        ?.takeIf { it.caller == caller }
    // A LegalsShown from another caller, or any other state, gives null here, so no legals sheet
    // is drawn.
    if (legals != null) {
        B2cFinancingLegalsSheet(legals.parameters, sharedViewModel::onDismissLegals, null)
    }
}

/**
 * Hosts the simulator in a modal sheet and feeds it the shared availability before choosing what
 * to show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FinancingSheet(
    contactFormViewModel: ContactFormViewModel,
    sharedViewModel: B2cFinancingViewModel,
    simulatorViewModel: FinancingSimulatorViewModel,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val availability by sharedViewModel.availabilityState.collectAsState()
    // Keyed on availability, so every new value from the shared view model is pushed into the
    // simulator view model.
    LaunchedEffect(availability) {
        simulatorViewModel.updateAvailability(availability)
    }
    // Runs once per entry into composition, independent of availability changes.
    LaunchedEffect(Unit) {
        simulatorViewModel.onSimulatorDisplayed()
    }
    val backHandlerEnabled by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() suspends while the sheet animates away, so it runs in a coroutine from the
    // composition's scope.
    SheetBackHandler(
        enabled = backHandlerEnabled,
        onBack = { coroutineScope.launch { sheetState.hide() } },
    )

    // Both sheet branches share sheetState and onDismiss; the loading sheet holds only a handle.
    when (val result = simulatorViewModel.resultFlow.collectAsState().value) {
        is SimulatorSuccess -> {
            ModalSheet(
                onDismissRequest = onDismiss,
                modifier = Modifier,
                sheetState = sheetState,
                isDismissible = true,
            ) {
                // Uses the default showHandle, so the handle seen while loading stays once content
                // arrives.
                FinancingSection(
                    caller = SimulatorPart.BOTTOM_SHEET,
                    state = result,
                    contactFormViewModel = contactFormViewModel,
                    sharedViewModel = sharedViewModel,
                    simulatorViewModel = simulatorViewModel,
                )
            }
        }
        is SimulatorLoading -> {
            ModalSheet(
                onDismissRequest = onDismiss,
                modifier = Modifier,
                sheetState = sheetState,
                isDismissible = true,
            ) {
                SheetHandle()
            }
        }
        is NoPriceResult -> Unit
    }
}

/**
 * Wraps the raw amount in Price so it is formatted by toFormattedString.
 */
fun formatPrice(price: Double): String =
    Price(price).toFormattedString()
