/*
 * Builds a checkout-style screen from several view models. showDirectPaymentScreen collects the
 * main view model's UI and summary state and routes one-time events and warranty events to
 * navigation callbacks. It also hosts a summary bottom sheet and a scaffold with a top bar, a
 * bottom bar and a snackbar host. The section helpers render billing address, drop-off point and
 * payment blocks. Each of them sends billing address edits to
 * DalbeViaViewModel.onBillingAddressUpdated through showBillingAddressSection. Sheet visibility is
 * the one piece of local state; the warranty handler sets it and the sheet's dismiss or close
 * paths clear it.
 */
package app.callbacks7

import adview.promotercta.IntentContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.addressform.BillingAddressUIState
import app.addressform.BillingAddressViewModel
import app.addressform.header.BillingAddressHeader
import app.zalvavo.AdPromotionRenderer
import app.lifecycle.collectStateFlowWithLifecycle
import app.location2.DropOffPointViewModel
import app.dalbevia.shipping.BillingAddressSection
import app.dalbevia.shipping.ShippingFormViewModel
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import app.ui.bottomsheet.AppModalBottomSheet
import app.ui.scaffold.ScreenScaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import billing.address.PersonalInformationContent
import billing.address.PersonalInformationScreen
import billing.address.PickUpState
import com.fenlelia.billingaddress.models.BillingAddress
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.dalbevia.ui.dropoffpoint.DropOffPointPickerContract
import fr.ixvator.features.dalbevia.ui.dropoffpoint.RenbeLioPointContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dalbevia.DalbeViaViewModel
import dalbevia.ui.PickupPointsScreen
import dalbevia.ui2.DalbeViaErrors

/**
 * Shared by all three section helpers, so the enabled check and the 16 dp spacer above the form
 * behave the same wherever a billing address form appears.
 */
@Composable
fun showBillingAddressSection(
    uiState: StateFlow<BillingAddressUIState>,
    enabled: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier,
    onChange: (BillingAddress, Boolean) -> Unit,
) {
    // Returning before any other call means a disabled section adds nothing to the layout, not
    // even the spacer, and the flow is not collected while disabled.
    if (!enabled) return
    // The current billing address state is read from this holder and passed down, so the form
    // below shows whatever the flow last emitted.
    val billingAddress = collectStateFlowWithLifecycle(uiState)
    VerticalSpacer(height = 16.dp)
    PersonalInformationScreen(
        uiState = billingAddress.value,
        onSelect = onSelect,
        modifier = modifier,
        onChange = onChange,
    )
}

@Composable
fun showBillingAddressForm(
    viewModel: BillingAddressViewModel,
    viewModel2: DalbeViaViewModel,
    onSelect: () -> Unit,
) {
    BillingAddressHeader(modifier = Modifier.padding(horizontal = 16.dp))
    val uiState = viewModel.billingAddressUiState
    // The billing form is gated on isShippingLocked, so it is shown only while that flag is true.
    val enabled = viewModel.isShippingLocked
    // remember keyed on viewModel2 keeps one bound function reference across recompositions; a new
    // reference is built only when a different view model instance is passed.
    val onChange = remember(viewModel2) { viewModel2::onBillingAddressUpdated }
    showBillingAddressSection(
        uiState = uiState,
        enabled = enabled,
        onSelect = onSelect,
        modifier = Modifier.padding(horizontal = 16.dp),
        onChange = onChange,
    )
}

/**
 * Stacks the pickup point picker, the pickup personal information and the billing address form,
 * each with 16 dp horizontal padding. The same DalbeViaViewModel feeds both the picker and the
 * personal information content.
 */
@Composable
fun showDropOffPointSection(
    snackbarHostState: SnackbarHostState,
    onSelect: () -> Unit,
    dropOffPointContract: RenbeLioPointContract,
    pickupPointsMapActivityContract: DropOffPointPickerContract,
    dropOffPointViewModel: DropOffPointViewModel,
    viewModel2: DalbeViaViewModel,
    pickUpState: PickUpState,
    billingAddressViewModel: BillingAddressViewModel,
) {
    PickupPointsScreen(
        onSelect = dropOffPointContract,
        dropOffPointPickerLauncher = pickupPointsMapActivityContract,
        viewModel = dropOffPointViewModel,
        renbeLioPointViewModel = viewModel2,
        modifier = Modifier.padding(horizontal = 16.dp),
        snackbarHostState = snackbarHostState,
    )
    VerticalSpacer(height = 16.dp)
    PersonalInformationContent(
        stateHolder = pickUpState,
        viewModel = viewModel2,
        modifier = Modifier.padding(horizontal = 16.dp),
    )
    // Uses the same isShippingLocked gating and update callback as showBillingAddressForm, but
    // without the header.
    showBillingAddressSection(
        uiState = billingAddressViewModel.billingAddressUiState,
        enabled = billingAddressViewModel.isShippingLocked,
        onSelect = onSelect,
        modifier = Modifier.padding(horizontal = 16.dp),
        onChange = remember(viewModel2) { viewModel2::onBillingAddressUpdated },
    )
}

/**
 * One enabled flag is passed to BillingAddressSection and also gates the billing form below it.
 * uiState drives BillingAddressSection, while formState drives the billing form.
 */
@Composable
fun showPaymentDetailsSection(
    shippingFormViewModel: ShippingFormViewModel,
    viewModel: DalbeViaViewModel,
    enabled: Boolean,
    uiState: StateFlow<DalbeViaState>,
    formState: StateFlow<BillingAddressUIState>,
    onAction: () -> Unit,
    onClick: () -> Unit
) {
    // Arguments are positional here, so their order must match BillingAddressSection's parameter
    // list.
    BillingAddressSection(
        shippingFormViewModel,
        viewModel,
        enabled,
        uiState,
        Modifier.padding(horizontal = 16.dp),
        onClick,
    )
    showBillingAddressSection(
        uiState = formState,
        enabled = enabled,
        onSelect = onAction,
        modifier = Modifier.padding(horizontal = 16.dp),
        onChange = remember(viewModel) { viewModel::onBillingAddressUpdated },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDirectPaymentScreen(
    viewModel: DalbeViaViewModel,
    dropOffPointViewModel: DropOffPointViewModel,
    shippingFormViewModel: ShippingFormViewModel,
    pickUpState: PickUpState,
    billingAddressViewModel: BillingAddressViewModel,
    dropOffPointContract: RenbeLioPointContract,
    pickupPointsMapActivityContract: DropOffPointPickerContract,
    zalvaVoNavigator: AdPromotionRenderer,
    zalvaVoBottomNavigator: AdPromotionRenderer,
    onFinish: () -> Unit,
    redirectToMyTransactions: () -> Unit,
    redirectToClickAndCollectMap: (Any) -> Unit,
    redirectToWarrantyDetails: (Any) -> Unit,
    redirectToWarrantyUpsell: () -> Unit,
    showLegalInfoBottomSheet: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so one host survives recomposition; the errors block, the scaffold and the screen
    // content all post to this same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState = collectStateFlowWithLifecycle(viewModel.uiState)
    val summaryStateView = collectStateFlowWithLifecycle(viewModel.summaryStateView)
    // The result of the launched activity goes straight to viewModel.toValidation. handleEvent
    // receives the launcher so that emitted events can start that activity.
    val launcher = rememberLauncherForActivityResult(contract = IntentContract()) {
        viewModel.toValidation(it)
    }
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // rememberSaveable keeps the sheet open or closed across configuration changes.
    val isBottomSheetVisible = rememberSaveable { mutableStateOf(false) }
    // With skipPartiallyExpanded set, the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val shippingType = uiState.value.shipping.shippingType
    // Runs on first composition and again each time shippingType changes. Both view models get the
    // same uiState snapshot, billing address first.
    LaunchedEffect(shippingType) {
        billingAddressViewModel.onShippingTypeChanged(uiState.value)
        shippingFormViewModel.onShippingTypeChanged(uiState.value)
    }
    // Keyed on Unit, so the collector starts once and runs until the screen leaves composition;
    // events emitted while it is not composed are not handled here.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            handleEvent(event, onFinish, redirectToMyTransactions, launcher, shippingFormViewModel)
        }
    }
    val warrantyEvent = viewModel.warrantyEvent.collectAsState()
    // The key is the event value, so this block runs when the holder first enters composition
    // and again each time a new warranty event is emitted.
    LaunchedEffect(warrantyEvent.value) {
        // The trailing lambda opens the summary sheet; handleWarrantyEvent decides whether to call
        // it or one of the navigation callbacks.
        handleWarrantyEvent(warrantyEvent.value, showLegalInfoBottomSheet, redirectToWarrantyUpsell) {
            isBottomSheetVisible.value = true
        }
    }
    // Errors in uiState are surfaced on the shared snackbar host, and dismissing one is reported
    // back through onErrorDismissed.
    DalbeViaErrors(uiState.value, snackbarHostState) { viewModel.onErrorDismissed() }
    // The sheet is composed only while the flag is true, and a dismiss request such as a swipe or
    // an outside tap clears it.
    if (isBottomSheetVisible.value) {
        AppModalBottomSheet(
            onDismissRequest = { isBottomSheetVisible.value = false },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
        ) {
            // The close action hides the sheet first and clears the flag only when that job ends.
            // This lets the hide animation finish before the sheet leaves composition.
            // invokeOnCompletion also fires if the job is cancelled, so the flag is still cleared
            // then.
            SummaryBottomSheetContent(
                uiState = uiState.value,
                summaryState = summaryStateView.value,
                viewModel = viewModel,
                onClose = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { isBottomSheetVisible.value = false }
                },
            )
        }
    }
    // The safeDrawing insets become the paddingValues given to DalbeViaScreenContent, which keeps
    // the content clear of system bars and cutouts.
    ScreenScaffold(
        modifier = modifier,
        topBar = { DalbeViaTopBar(onBackClick = onFinish) },
        bottomBar = {
            DalbeViaBottomContent(
                zalvaVoBottomNavigator = zalvaVoBottomNavigator,
                viewModel = viewModel,
                uiState = uiState.value,
                summaryState = summaryStateView.value,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { paddingValues ->
        DalbeViaScreenContent(
            paddingValues = paddingValues,
            scrollState = scrollState,
            viewModel = viewModel,
            redirectToClickAndCollectMap = redirectToClickAndCollectMap,
            uiState = uiState.value,
            redirectToWarrantyDetails = redirectToWarrantyDetails,
            billingAddressViewModel = billingAddressViewModel,
            scope = scope,
            shippingFormViewModel = shippingFormViewModel,
            snackbarHostState = snackbarHostState,
            dropOffPointContract = dropOffPointContract,
            pickupPointsMapActivityContract = pickupPointsMapActivityContract,
            dropOffPointViewModel = dropOffPointViewModel,
            pickUpState = pickUpState,
            zalvaVoNavigator = zalvaVoNavigator,
            summaryState = summaryStateView.value,
        )
    }
}

/**
 * Starts the scroll-to-top animation in the given scope and returns at once without waiting for
 * it; the animation stops if that scope is cancelled.
 */
fun launchStateCollector(
    scope: CoroutineScope,
    scrollState: ScrollState
) {
    scope.launch { scrollState.animateScrollTo(0) }
}
