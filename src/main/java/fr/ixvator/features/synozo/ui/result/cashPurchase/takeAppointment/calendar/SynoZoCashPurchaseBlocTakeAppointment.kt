/*
 * Builds the cash-purchase appointment screen from a Hilt-provided view model. The screen shows a
 * price box, a timeline of steps, a calendar of days and slots, and a bottom call to action. The
 * main composable collects the view model's state flows and holds local click state. Its row and
 * slot callbacks only set that state; LaunchedEffect blocks then call the view model and clear the
 * flags. Other effects react to response, continue-button and partner-lead state by reloading
 * slots, showing snackbars, or opening the confirmation page with a formatted date. Small private
 * composables draw the static parts of the page.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.AlertFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentSlots
import fr.ixvator.features.synozo.ui.entities.CashPurchaseViewState
import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.CashPurchasePricingTechnicalError
import fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar.SynoZoCashPurchaseAppointmentViewModel.PartnerLeadState
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Number of columns in the lazy grid; it is also the span used by appointmentPageItem.
 */
private const val columnNumber = 3

/**
 * Adds one grid item that spans all columnNumber columns, so a page section takes a full row
 * instead of one of three cells.
 */
fun LazyGridScope.appointmentPageItem(content: @Composable LazyGridItemScope.() -> Unit) {
    item(span = { GridItemSpan(columnNumber) }, content = content)
}

/**
 * Screen entry point. It renders a retry screen when the slot request failed, and otherwise a
 * Scaffold with the page content, bottom bar and snackbar host. Navigation and the terms link are
 * handled through the callbacks passed in.
 */
@Composable
internal fun CashPurchaseAppointmentPriceContent(
    price: Float,
    vehicle: String,
    openCgu: () -> Unit,
    openConfirmAppointmentPage: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SynoZoCashPurchaseAppointmentViewModel = hiltViewModel(),
) {
    // Scrolled to the tapped row index by the first effect below, so it must be the state used by
    // the scrolling list inside AppointmentPageContent.
    val listState = rememberLazyListState()
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The index starts at 0 and the flag starts true, so the first composition runs the row effect
    // once with index 0. This selects the first row and scrolls to it without any tap.
    var clickedRowIndex by remember { mutableIntStateOf(0) }
    var isItemClicked by remember { mutableStateOf(true) }
    // The slot and its flag are set together by onSlotClicked. Tapping the same slot again still
    // relaunches the effect, because the flag goes from false back to true.
    var clickedItem by remember { mutableStateOf<CashPurchaseAppointmentSlots?>(value = null) }
    var isSlotItemClicked by remember { mutableStateOf(value = false) }
    val items by viewModel.displayedSlots.collectAsState()
    val selectedSlotsTime by viewModel.selectedSlotsTime.collectAsState()
    val responseState by viewModel.responseState.collectAsState()
    val isPreviousEnabled by viewModel.isPreviousButtonVisible.collectAsState()
    val isNextEnabled by viewModel.isNextButtonVisible.collectAsState()
    val continueButtonState by viewModel.continueButtonState.collectAsState()
    val partnerLeadResponseState by viewModel.partnerLeadResponseState.collectAsState()
    val selectedAppointmentDate by viewModel.checkedAppointmentDay.collectAsState()
    // Resource ids for the step timeline, held in an ImmutableList as
    // CashPurchaseConfirmationPageStepItem expects.
    val stepsList = persistentListOf(
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step1,
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step3,
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step4,
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step5,
    )

    // Keyed on both values, so a tap on the same row still reruns the effect through the flag
    // change. Clearing the flag relaunches the effect once more, but that run skips the branch.
    LaunchedEffect(key1 = clickedRowIndex, key2 = isItemClicked) {
        if (isItemClicked) {
            viewModel.onItemClicked(clickedRowIndex)
            listState.scrollToItem(clickedRowIndex)
            isItemClicked = false
        }
    }

    // Does nothing until a slot has been chosen. After onItemSlotsClicked the flag is cleared so
    // the next tap can trigger the effect again.
    LaunchedEffect(key1 = isSlotItemClicked, key2 = clickedItem) {
        val item = clickedItem ?: return@LaunchedEffect
        if (isSlotItemClicked) {
            viewModel.onItemSlotsClicked(item)
            isSlotItemClicked = false
        }
    }

    // Runs on the first composition and on every change of responseState. Any state other than
    // Success, including Error, asks the view model for the available appointments.
    LaunchedEffect(key1 = responseState) {
        if (responseState != CashPurchaseViewState.Success) {
            viewModel.retrieveAvailableAppointments()
        }
    }

    // Only Disabled shows a message. When isSlotsTaken is true it is the date-taken text; when it
    // is false or null it is the generic error. showSnackbar suspends until the snackbar is
    // dismissed, and a new continueButtonState cancels it.
    LaunchedEffect(key1 = continueButtonState) {
        val currentCtaState = continueButtonState
        if (currentCtaState is SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState.Disabled) {
            val errorTitle = if (currentCtaState.isSlotsTaken == true) {
                context.getString(R.string.vehicle_estimation_cash_purchase_take_appointment_snackbar_date_taken)
            } else {
                context.getString(R.string.vehicle_estimation_cash_purchase_take_appointment_snackbar_error_message)
            }
            snackBarHostState.showSnackbar(SnackbarSparkVisuals(errorTitle))
        }
    }

    // On Success the date is built as "weekDay monthDay" plus time, for example "Monday 12" and
    // "10:00", then passed to the confirmation page. On Failure a taken slot reloads the calendar,
    // and any other failure shows the generic error snackbar. All other states are ignored.
    LaunchedEffect(key1 = partnerLeadResponseState) {
        when (val state = partnerLeadResponseState) {
            is PartnerLeadState.Success -> {
                val appointmentDate = context.getString(
                    R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_date,
                    "${selectedAppointmentDate.weekDay} ${selectedAppointmentDate.monthDay}",
                    selectedAppointmentDate.time,
                )
                openConfirmAppointmentPage(appointmentDate)
            }
            is PartnerLeadState.Failure -> {
                if (state.isSlotTaken) {
                    viewModel.retrieveAvailableAppointments()
                } else {
                    snackBarHostState.showSnackbar(
                        SnackbarSparkVisuals(
                            context.getString(R.string.vehicle_estimation_cash_purchase_error_description),
                        ),
                    )
                }
            }
            else -> {}
        }
    }

    // An Error response replaces the whole scaffold with the technical error screen. Its retry
    // button calls the same reload as the effects above.
    LighthouseTheme(false) {
        if (responseState is CashPurchaseViewState.Error) {
            CashPurchasePricingTechnicalError(
                title = stringResource(R.string.vehicle_estimation_cash_purchase_technical_calendar_error_title),
                description = stringResource(R.string.vehicle_estimation_cash_purchase_technical_calendar_error_description),
                onRetry = { viewModel.retrieveAvailableAppointments() },
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // The row and slot callbacks below only update the local state. The LaunchedEffect
            // blocks above do the view model calls and the scrolling.
            Scaffold(
                modifier = modifier.fillMaxWidth(),
                topBar = {},
                bottomBar = { AppointmentBottomBar(viewModel, continueButtonState, partnerLeadResponseState) },
                snackbarHost = { SnackbarHost(snackBarHostState) },
                content = { paddingValues ->
                    AppointmentPageContent(
                        price = price,
                        vehicle = vehicle,
                        stepsList = stepsList,
                        model = viewModel,
                        state = listState,
                        continueButtonState = continueButtonState,
                        responseState = responseState,
                        items = items,
                        isPreviousEnabled = isPreviousEnabled,
                        isNextEnabled = isNextEnabled,
                        clickedRowIndex = clickedRowIndex,
                        onRowClicked = { index ->
                            clickedRowIndex = index
                            isItemClicked = true
                        },
                        selectedSlotsTime = selectedSlotsTime,
                        clickedItem = clickedItem,
                        onSlotClicked = { slot ->
                            clickedItem = slot
                            isSlotItemClicked = true
                        },
                        openCgu = openCgu,
                        paddingValues = paddingValues,
                    )
                },
            )
        }
    }
}

// Measures the content wider by the parent's horizontal padding on both sides.
fun Modifier.removeHorizontalParentPadding(horizontal: Dp): Modifier {
    // Only the maximum width grows; the minimum stays the same. With a bounded width of 300px,
    // horizontal = 16dp at density 2 gives 364px. A child that uses it reports 364px, more than
    // the parent allows. Compose then clamps the reported size to 300px and centres the content,
    // so it reaches 32px into the padding on each side.
    return layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + horizontal.roundToPx() * 2))
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Title row. Text and icon share a Box, so when isShowIconEnabled is true the error icon is pinned
 * to the end of the row on top of the text's space.
 */
@Composable
private fun CashPurchaseAppointmentCalendarTitle(isShowIconEnabled: Boolean, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_calendar_title),
            style = SparkTheme.typography.headline2,
        )
        if (isShowIconEnabled) {
            Icon(
                SparkIcons.AlertFill,
                contentDescription = "error tag",
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = SparkTheme.colors.error,
                size = IconSize.Small,
            )
        }
    }
}

@Composable
private fun CashPurchaseAppointmentPriceBox(price: Float, vehicle: String, modifier: Modifier = Modifier) {
    // The clip comes before the background, so the neutral container colour is drawn inside the
    // small rounded shape.
    Box(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.neutralContainer)
            .fillMaxWidth(),
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The vehicle string is inserted into the title resource.
            Text(
                text = stringResource(
                    R.string.vehicle_estimation_cash_purchase_take_appointment_price_title,
                    vehicle,
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                style = SparkTheme.typography.body2,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The price is formatted through Price(price).toString() before it goes into the
                // price resource, and is centred across the full width.
                Text(
                    text = stringResource(
                        R.string.vehicle_estimation_cash_purchase_take_appointment_price,
                        Price(price).toString(),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.headline1,
                )
            }
        }
    }
}

/**
 * Full-width caption in the neutral colour shown as extra information on the page.
 */
@Composable
private fun CashPurchaseInformationPrice(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_information),
        modifier = modifier.fillMaxWidth(),
        color = SparkTheme.colors.neutral,
        style = SparkTheme.typography.caption,
    )
}

/**
 * Draws the steps as a vertical timeline: a title, then for each resource id an 8dp dot with the
 * text to its right and a connector below the dot. The passed modifier is applied to each row and
 * to the final divider, not to the outer Column.
 */
@Composable
private fun CashPurchaseConfirmationPageStepItem(textResList: ImmutableList<Int>, modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        CashPurchaseTakeAppointmentStepTitle()
        VerticalSpacer(24.dp)
        textResList.forEach {
            ConstraintLayout(modifier.fillMaxWidth()) {
                val (circle, divider, text) = createRefs()
                val circleColor = SparkTheme.colors.onBackground.dim4
                // The empty constrainAs block leaves the dot at the layout's top start. The text
                // and the connector are positioned relative to it.
                Canvas(modifier = Modifier.size(8.dp).constrainAs(ref = circle) {}) { drawCircle(color = circleColor) }
                Text(
                    text = stringResource(id = it),
                    modifier = Modifier
                        .constrainAs(ref = text) {
                            start.linkTo(circle.end)
                            centerVerticallyTo(circle)
                        }
                        .padding(start = 8.dp),
                    style = SparkTheme.typography.body1,
                )
                // The comparison is by value, so any entry equal to the last id also gets no
                // connector. The check only runs inside forEach, so an empty list never reaches
                // last().
                if (textResList.last() != it) {
                    // The padding is applied before the height, so the connector takes 32dp below
                    // the dot (24dp plus 4dp on each side). This sets the spacing between rows.
                    // Linking start and end to the dot centres it under the dot.
                    Divider(
                        modifier = Modifier
                            .padding(4.dp)
                            .height(24.dp)
                            .width(1.dp)
                            .constrainAs(ref = divider) {
                                top.linkTo(circle.bottom)
                                start.linkTo(circle.start)
                                end.linkTo(circle.end)
                            },
                        color = SparkTheme.colors.onBackground.dim4,
                    )
                }
            }
        }
        VerticalSpacer(16.dp)
        // Fully qualified to use the Spark divider rather than the imported material3 Divider used
        // for the connectors.
        com.fenlelia.spark.components.divider.Divider(modifier = modifier.fillMaxWidth())
    }
}

@Composable
private fun CashPurchaseTakeAppointmentStepTitle(modifier: Modifier = Modifier) {
    // Bold (highlight) heading shown above the step timeline.
    Text(
        text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_step_title),
        modifier.fillMaxWidth(),
        style = SparkTheme.typography.body1.highlight,
    )
}

@Composable
private fun CashPurchaseCalendarSubTitle(modifier: Modifier = Modifier) {
    // Full-width body text placed under the calendar title.
    Text(
        text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_calendar_subtitle),
        modifier.fillMaxWidth(),
        style = SparkTheme.typography.body1,
    )
}

/**
 * Full-width main button of the page.
 */
@Composable
private fun CashPurchaseAppointmentCta(
    onCtaClicked: () -> Unit,
    isCtaEnabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // The button is disabled while loading even when isCtaEnabled is true, which prevents a second
    // click during a pending request.
    ButtonFilled(
        onClick = onCtaClicked,
        text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_cta),
        modifier = modifier.fillMaxWidth(),
        enabled = isCtaEnabled && !isLoading,
    )
}
