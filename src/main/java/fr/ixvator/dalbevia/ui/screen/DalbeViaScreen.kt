/*
 * Builds a checkout screen in Compose: a scaffold with a toolbar, a submit bottom bar and a
 * snackbar host, around a scrolling column that shows the ad summary and then the form chosen by
 * the selected shipping type. Rendering follows the main view model's state. Any change of
 * shipping type is pushed to the billing and shipping view models before their forms are used.
 * Payment and ad-summary events arrive through lifecycle-bound observers. They launch the payment
 * activity, navigate away or open a modal sheet for changing the shipping type. Every billing
 * toggle also animates the column to its bottom, so the expanded fields come into view.
 */
package fr.ixvator.dalbevia.ui.screen

import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.billingaddress.models.BillingAddress
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.compose.common.FragmentContainer
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.DalbeViaError
import fr.ixvator.dalbevia.models.DalbeViaShippingType
import fr.ixvator.dalbevia.ui.DalbeViaViewModel
import fr.ixvator.dalbevia.ui.adsummary.AdSummary
import fr.ixvator.dalbevia.ui.adsummary.shipping.ChangeShippingTypeBottomSheet
import fr.ixvator.dalbevia.ui.billing.BillingAddressUIState
import fr.ixvator.dalbevia.ui.billing.P2PBillingAddressViewModel
import fr.ixvator.dalbevia.ui.bottombar.DalbeViaBottomBar
import fr.ixvator.dalbevia.ui.clickandcollect.ClickAndCollectNextSteps
import fr.ixvator.dalbevia.ui.dropoffpoint.DropOffActivityContract
import fr.ixvator.dalbevia.ui.dropoffpoint.DalbeViaAddressViewModel
import fr.ixvator.dalbevia.ui.dropoffpoint.composecomponents.DalbeViaDropOffPoints
import fr.ixvator.dalbevia.ui.facetoface.FaceToFaceNextSteps
import fr.ixvator.dalbevia.ui.payment.PaymentMethodActivityContract
import fr.ixvator.dalbevia.ui.personalinformation.DalbeViaBillingAddress
import fr.ixvator.dalbevia.ui.personalinformation.DalbeViaPersonalInformation
import fr.ixvator.dalbevia.ui.personalinformation.DalbeViaPersonalInformationViewModel
import fr.ixvator.dalbevia.ui.shipping.CustomShippingForm
import fr.ixvator.dalbevia.ui.shipping.FullDeliveryAddressShippingForm
import fr.ixvator.dalbevia.ui.shipping.DalbeViaShippingViewModel
import fr.ixvator.dalbevia.ui.snackbar.DalbeViaSnackBarHost
import fr.ixvator.dalbevia.ui.snackbar.SubmitPaymentSnackBar
import fr.ixvator.dalbevia.ui.toolbar.DalbeViaToolbar
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Composable
public fun DalbeViaScreen(
    viewModel: DalbeViaViewModel,
    dropOffPointsViewModel: DalbeViaAddressViewModel,
    shippingAddressViewModel: DalbeViaShippingViewModel,
    personalInfoViewModel: DalbeViaPersonalInformationViewModel,
    billingAddressViewModel: P2PBillingAddressViewModel,
    dropOffPointContract: DropOffActivityContract,
    selfPromotionNavigator: SelfPromotionNavigator,
    onFinish: () -> Unit,
    redirectToMyTransactions: () -> Unit,
    redirectToClickAndCollectMap: (DalbeViaShippingType) -> Unit,
    showLegalInfoBottomSheet: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host survives recomposition. The submit snackbar, the scaffold's
    // snackbar slot and the drop-off form all share it, so each can show messages in one place.
    val snackBarHostState: SnackbarHostState = remember { SnackbarHostState() }
    // Recomposes the screen on each new state and pauses collection while the lifecycle is below
    // STARTED, so hidden screens do no work for state updates.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    // Result codes: 0 edit, 1 confirmation dismissed, 2 go to my transactions
    val paymentMethodContract =
        rememberLauncherForActivityResult(contract = PaymentMethodActivityContract()) {
            // Any result code other than these three is ignored, so no view model callback runs
            // for it.
            when (it) {
                0 -> viewModel.checkStateFormCompletion()
                1 -> viewModel.onPaymentConfirmationDismissed()
                2 -> viewModel.onMyTransactionsClicked()
            }
        }
    // This scope is tied to the composition and is cancelled when the screen leaves it. Both the
    // sheet-hide animation and the auto-scroll run in it, not inside event callbacks.
    val coroutineScope = rememberCoroutineScope()
    val scrollState: ScrollState = rememberScrollState()

    // Kept with rememberSaveable, so an open sheet stays open across configuration changes. The
    // sheet is composed only while this is true.
    val showBottomSheet = rememberSaveable { mutableStateOf(false) }
    // With skipPartiallyExpanded set, the sheet opens fully and never stops at a half-height
    // state.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden,
    )

    // Keyed on the selected shipping type, so it runs on first composition and again each time the
    // type compares unequal to the previous one. The billing model is told first, then the
    // shipping form is switched by the type's id.
    LaunchedEffect(viewState.adSummary.selectedShippingType) {
        billingAddressViewModel.onShippingTypeSelected(viewState.adSummary.selectedShippingType)
        shippingAddressViewModel.onShippingFormChanged(viewState.adSummary.selectedShippingType.id)
    }

    val owner: LifecycleOwner = LocalLifecycleOwner.current
    // The Unit key registers both observers once, when the screen enters composition, against the
    // owner captured at that moment. They are not re-registered on recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitPaymentEvents.observeNotNull(owner) {
            // A Success event is passed as-is as the input of the payment activity. A redirect
            // closes this screen through onFinish before navigating. Any other event re-runs the
            // shipping form completion check.
            when (it) {
                is DalbeViaViewModel.SubmitPaymentEvent.Success -> paymentMethodContract.launch(it)
                is DalbeViaViewModel.SubmitPaymentEvent.RedirectToMyTransactions -> {
                    onFinish()
                    redirectToMyTransactions()
                }
                else -> shippingAddressViewModel.checkFormCompletion()
            }
        }
        // Every ad-summary event forwards its Boolean to the legal-info callback and also raises
        // the shipping-type sheet flag.
        viewModel.adSummaryEvent.observeNotNull(owner) {
            showLegalInfoBottomSheet(it)
            showBottomSheet.value = true
        }
    }

    // The trailing lambda resets the view model error to None, so the same error is not shown
    // again on the next state.
    SubmitPaymentSnackBar(
        viewState,
        snackBarHostState,
    ) {
        viewModel.setError(DalbeViaError.None)
    }

    if (showBottomSheet.value) {
        // Dismissing by swipe or scrim only clears the flag. Confirming also launches the hide
        // animation, applies the new type, and then removes the sheet from composition.
        // isMultiItem is true only for two or more bundle items, for example 2 items gives true
        // and 1 gives false.
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet.value = false },
            modifier = Modifier.fillMaxWidth(),
            sheetState = bottomSheetState,
            tonalElevation = 0.dp,
            content = {
                ChangeShippingTypeBottomSheet(
                    isMultiItem = viewState.adSummary.bundleItems.size > 1,
                    selectedShippingType = viewState.adSummary.selectedShippingType,
                    shippingTypes = viewState.adSummary.shippingTypes.toImmutableList(),
                    onConfirmClicked = { shippingType ->
                        coroutineScope.launch { bottomSheetState.hide() }
                        viewModel.onShippingTypeSelected(shippingType)
                        showBottomSheet.value = false
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                )
            },
        )
    }

    // The bottom bar gets the whole view state and sends submit clicks to the view model, which
    // replies through submitPaymentEvents.
    Scaffold(
        modifier = modifier,
        topBar = {
            DalbeViaToolbar(onFinish)
        },
        bottomBar = {
            DalbeViaBottomBar(
                state = viewState,
                onSubmitClicked = viewModel::onSubmitClicked,
            )
        },
        snackbarHost = {
            DalbeViaSnackBarHost(snackBarHostState = snackBarHostState)
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The self-promotion fragment is hosted only when both the ad and its adData are
            // non-null. Otherwise nothing is added above the summary.
            viewState.ad?.adData?.let { adData ->
                FragmentContainer {
                    selfPromotionNavigator.show(adData)
                }
            }

            // The click-and-collect map lambda reads the selected type from viewState when
            // clicked, so it uses the state current at that recomposition.
            AdSummary(
                viewState.adSummary,
                viewModel::onShippingTypeClicked,
                { redirectToClickAndCollectMap(viewState.adSummary.selectedShippingType) },
                viewModel::onLegalInfoClicked,
            )

            // Colissimo, CourrierSuivi, Dhl and Hermes share the full-address form, and
            // MondialRelay and Shop2Shop share the drop-off form. FaceToFace shows next steps with
            // no billing section. Any other type renders nothing here.
            when (viewState.adSummary.selectedShippingType) {
                is DalbeViaShippingType.ClickAndCollect -> {
                    ClickAndCollectForm(
                        billingAddressViewModel,
                        viewModel,
                    ) {
                        billingAddressViewModel.toggleBillingAddress()
                        animateScrollOnToggleClick(coroutineScope, scrollState)
                    }
                }

                is DalbeViaShippingType.Colissimo,
                is DalbeViaShippingType.CourrierSuivi,
                is DalbeViaShippingType.Dhl,
                is DalbeViaShippingType.Hermes,
                -> {
                    // isBillingAddressRequired() is called during composition and passed as a
                    // plain Boolean. The forms see a new value only when this branch recomposes.
                    FullDeliveryAddressShippingFormWithBilling(
                        shippingAddressViewModel = shippingAddressViewModel,
                        viewModel = viewModel,
                        isBillingAddressEnabled = billingAddressViewModel.isBillingAddressRequired(),
                        sameBillingAndShippingStateFlow = billingAddressViewModel.sameBillingAndShippingStateFlow,
                        billingAddressUIStateFlow = billingAddressViewModel.billingAddressUIStateFlow,
                        expandBillingAddress = {
                            billingAddressViewModel.toggleBillingAddress()
                            animateScrollOnToggleClick(coroutineScope, scrollState)
                        },
                        toggleSingleAddress = {
                            billingAddressViewModel.toggleSingleAddress()
                            animateScrollOnToggleClick(coroutineScope, scrollState)
                        },
                    )
                }

                is DalbeViaShippingType.CustomDelivery -> {
                    // Custom delivery has its own shipping form, which reads the same-billing
                    // flag. The separate billing section follows it below.
                    CustomShippingForm(
                        model = shippingAddressViewModel,
                        viewModel = viewModel,
                        isSameBillingAndShippingFlow = billingAddressViewModel.sameBillingAndShippingStateFlow,
                        isBillingAddressRequired = billingAddressViewModel.isBillingAddressRequired(),
                        toggleBillingAddress = {
                            billingAddressViewModel.toggleBillingAddress()
                            animateScrollOnToggleClick(coroutineScope, scrollState)
                        },
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                    // Both toggle lambdas call toggleBillingAddress and then scroll, so either
                    // control expands the billing section and brings it into view.
                    BillingForm(
                        billingAddressUIStateFlow = billingAddressViewModel.billingAddressUIStateFlow,
                        isBillingEnabled = billingAddressViewModel.isBillingAddressRequired(),
                        toggleBillingAddress = {
                            billingAddressViewModel.toggleBillingAddress()
                            animateScrollOnToggleClick(coroutineScope, scrollState)
                        },
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onBillingAddressUpdated = viewModel::onBillingAddressUpdated,
                    )
                }

                is DalbeViaShippingType.FaceToFace -> {
                    // Face-to-face checkout shows guidance only, with no address, drop-off or
                    // billing input.
                    FaceToFaceNextSteps(
                        modifier = Modifier.padding(horizontal = 14.dp),
                    )
                }

                is DalbeViaShippingType.MondialRelay,
                is DalbeViaShippingType.Shop2Shop,
                -> {
                    // The drop-off form gets the shared snackbar host, so drop-off point messages
                    // appear in the scaffold's snackbar slot.
                    DropOffDeliveryForm(
                        snackBarHostState = snackBarHostState,
                        toggleBillingAddress = {
                            billingAddressViewModel.toggleBillingAddress()
                            animateScrollOnToggleClick(coroutineScope, scrollState)
                        },
                        dropOffPointContract = dropOffPointContract,
                        dropOffPointsViewModel = dropOffPointsViewModel,
                        viewModel = viewModel,
                        personalInfoViewModel = personalInfoViewModel,
                        billingAddressViewModel = billingAddressViewModel,
                    )
                }

                else -> Unit
            }
            // Bottom spacing keeps the last form field from touching the column's edge when
            // scrolled to the end.
            VerticalSpacer(16.dp)
        }
        // The caption is emitted in the scaffold content after the Column, outside the vertical
        // scroll, so it does not move with the forms.
        Text(
            text = stringResource(R.string.p2p_direct_payment_face_to_face_information_dialog_sub_info),
            modifier = Modifier.padding(vertical = 8.dp),
            color = SparkTheme.colors.onSurface.dim1,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.caption.highlight,
        )
    }
}

/**
 * Click-and-collect shows its next steps and then the billing section. The toggle lambda comes
 * from the caller, which adds the scroll-to-bottom behaviour.
 */
@Composable
private fun ColumnScope.ClickAndCollectForm(
    billingAddressViewModel: P2PBillingAddressViewModel,
    viewModel: DalbeViaViewModel,
    toggleBillingAddress: () -> Unit,
) {
    ClickAndCollectNextSteps(
        modifier = Modifier.padding(horizontal = 16.dp),
    )
    BillingForm(
        billingAddressUIStateFlow = billingAddressViewModel.billingAddressUIStateFlow,
        isBillingEnabled = billingAddressViewModel.isBillingAddressRequired(),
        toggleBillingAddress = toggleBillingAddress,
        modifier = Modifier.padding(horizontal = 16.dp),
        onBillingAddressUpdated = viewModel::onBillingAddressUpdated,
    )
}

/**
 * Takes the billing flows and required flag as parameters instead of the billing view model. The
 * shipping form and billing section therefore share one required value, computed once by the
 * caller.
 */
@Composable
private fun ColumnScope.FullDeliveryAddressShippingFormWithBilling(
    shippingAddressViewModel: DalbeViaShippingViewModel,
    viewModel: DalbeViaViewModel,
    isBillingAddressEnabled: Boolean,
    sameBillingAndShippingStateFlow: StateFlow<Boolean>,
    billingAddressUIStateFlow: StateFlow<BillingAddressUIState>,
    expandBillingAddress: () -> Unit,
    toggleSingleAddress: () -> Unit,
) {
    FullDeliveryAddressShippingForm(
        model = shippingAddressViewModel,
        viewModel = viewModel,
        isBillingAddressRequired = isBillingAddressEnabled,
        sameBillingAndShippingStateFlow = sameBillingAndShippingStateFlow,
        modifier = Modifier.padding(horizontal = 16.dp),
        toggleSingleAddress = toggleSingleAddress,
    )
    BillingForm(
        billingAddressUIStateFlow = billingAddressUIStateFlow,
        isBillingEnabled = isBillingAddressEnabled,
        toggleBillingAddress = expandBillingAddress,
        modifier = Modifier.padding(horizontal = 16.dp),
        onBillingAddressUpdated = viewModel::onBillingAddressUpdated,
    )
}

/**
 * The lint suppression covers passing view models straight through to the child composables below.
 */
@SuppressLint("ComposeViewModelForwarding")
@Composable
private fun ColumnScope.DropOffDeliveryForm(
    snackBarHostState: SnackbarHostState,
    toggleBillingAddress: () -> Unit,
    dropOffPointContract: DropOffActivityContract,
    dropOffPointsViewModel: DalbeViaAddressViewModel,
    viewModel: DalbeViaViewModel,
    personalInfoViewModel: DalbeViaPersonalInformationViewModel,
    billingAddressViewModel: P2PBillingAddressViewModel,
) {
    // Shows drop-off point selection, which uses the contract to open the picker activity and the
    // shared host for snackbars.
    DalbeViaDropOffPoints(
        contract = dropOffPointContract,
        model = dropOffPointsViewModel,
        viewModel = viewModel,
        modifier = Modifier.padding(horizontal = 16.dp),
        snackBarHostState = snackBarHostState,
    )
    VerticalSpacer(16.dp)
    // Personal information is collected only in this drop-off branch, between the drop-off points
    // and the billing section.
    DalbeViaPersonalInformation(
        model = personalInfoViewModel,
        viewModel = viewModel,
        modifier = Modifier.padding(horizontal = 16.dp),
    )
    // Billing is rendered last, and it renders nothing when a billing address is not required.
    BillingForm(
        billingAddressUIStateFlow = billingAddressViewModel.billingAddressUIStateFlow,
        isBillingEnabled = billingAddressViewModel.isBillingAddressRequired(),
        toggleBillingAddress = toggleBillingAddress,
        modifier = Modifier.padding(horizontal = 16.dp),
        onBillingAddressUpdated = viewModel::onBillingAddressUpdated,
    )
}

/**
 * Returns early with nothing composed when billing is disabled, so no spacer appears and the flow
 * is not collected. When enabled, collectAsState starts from the StateFlow's current value and
 * recomposes on each emission.
 */
@Composable
private fun ColumnScope.BillingForm(
    billingAddressUIStateFlow: StateFlow<BillingAddressUIState>,
    isBillingEnabled: Boolean,
    toggleBillingAddress: () -> Unit,
    modifier: Modifier = Modifier,
    onBillingAddressUpdated: (BillingAddress?, Boolean) -> Unit,
) {
    if (!isBillingEnabled) {
        return
    }
    val state: State<BillingAddressUIState> = billingAddressUIStateFlow.collectAsState()
    VerticalSpacer(16.dp)
    // Address edits go to onBillingAddressUpdated with the address (nullable) and a Boolean, and
    // this composable keeps no state of its own.
    DalbeViaBillingAddress(
        state = state.value,
        onToggleClick = toggleBillingAddress,
        modifier = modifier,
        onAddressValueChanged = onBillingAddressUpdated,
    )
}

/**
 * Runs on the given scope so the click handler returns at once and the scroll animates afterwards.
 */
private fun animateScrollOnToggleClick(coroutineScope: CoroutineScope, scrollState: ScrollState) {
    coroutineScope.launch {
        // Int.MAX_VALUE works as a scroll-to-end request, since ScrollState stops at its maxValue.
        // For example, with maxValue 1200 at scroll 300, the column animates to 1200.
        scrollState.animateScrollBy(Int.MAX_VALUE.toFloat())
    }
}
