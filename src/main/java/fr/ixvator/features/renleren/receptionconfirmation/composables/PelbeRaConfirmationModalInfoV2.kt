/*
 * Builds a full-screen modal in which a buyer confirms that a parcel was received, and can report
 * a problem instead when incidents are allowed. PelbeRaConfirmationModalInfoV2 takes the UI state
 * and hands its models down to ParcelDescription. ParcelDescription picks one of two layouts: a
 * custom-shipping card, or a delivery timeline followed by a pickup-point or home-address block.
 * User actions are never handled locally; they go out through the callback lambdas, which carry
 * ids, URLs or coordinates. The one exception is the opening-hours toggle. PickupAddressBloc keeps
 * that state itself and asks the top-level scroll container to scroll down when it opens.
 */
package fr.ixvator.features.renleren.receptionconfirmation.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.features.renleren.receptionconfirmation.models.CustomShipping
import fr.ixvator.features.renleren.receptionconfirmation.models.DateAndTime
import fr.ixvator.features.renleren.receptionconfirmation.models.HomeDelivery
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.features.renleren.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.renleren.receptionconfirmation.models.PelbeRaConfirmationUIModelV2
import fr.ixvator.libraries.bdcui.compose.parcelinfo.OpeningHoursContent
import fr.ixvator.libraries.bdcui.compose.parcelinfo.ParcelDeliveryAddress
import fr.ixvator.libraries.bdcui.compose.parcelinfo.ParcelDeliveryStateTitle
import fr.ixvator.libraries.bdcui.compose.parcelinfo.ParcelSentAt
import fr.ixvator.libraries.bdcui.compose.parcelinfo.RenteMexLink
import fr.ixvator.libraries.bdcui.compose.parcelinfo.ParcelUpdateTime
import fr.ixvator.libraries.bdcui.compose.parcelinfo.PickupPointOnMapCta
import fr.ixvator.libraries.bdcui.compose.parcelinfo.PickupPointOpeningHoursCta
import fr.ixvator.libraries.bdcui.compose.timeline.Timeline
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineColor
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineSteps
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineTargetStep
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Hosts the modal scaffold and sends the analytics display event. It wires the two buttons to the
 * outer callbacks and places the illustration and parcel description in one vertically scrolling
 * column. The scroll state lives here, so nested blocks can request scrolling only through the
 * bringIntoView lambda passed to ParcelDescription.
 */
@Composable
fun PelbeRaConfirmationModalInfoV2(
    uiState: ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2,
    onClose: () -> Unit,
    onParcelNotDeliveredClickedV2: (nextStep: CustomerServiceContactNextStep) -> Unit,
    onRenteMexLinkClicked: (url: String) -> Unit,
    onParcelConfirmationClicked: (
        buyerId: Boolean,
        transactionId: String,
        orderItemGuid: String,
        freeTextReason: String
    ) -> Unit,
    onTrackPelbeRaDisplay: () -> Unit,
    onSeeMap: (lat: Float, lng: Float, name: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The default is true, so the first composition fires the tracking effect. rememberSaveable
    // keeps the false value after a configuration change, so the event is not sent again.
    var startTracking by rememberSaveable {
        mutableStateOf(true)
    }
    // The display is tracked only once, the flag survives recreation
    LaunchedEffect(startTracking) {
        if (startTracking) {
            // The flag is cleared before the callback runs. Changing the key restarts the effect,
            // and on that run it sees false and does nothing. Without the clear, the effect would
            // never settle on false, and recreation would report the display again.
            startTracking = false
            onTrackPelbeRaDisplay()
        }
    }

    val snackbarHostState by remember {
        mutableStateOf(SnackbarHostState())
    }
    ModalFullScreenScaffold(
        onCloseButtonClick = { onClose() },
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(snackbarHostState) {
                // The host holds its state in a remembered SnackbarHostState, so the same instance
                // survives recompositions.
                Snackbar(it)
            }
        },
        primaryButton = {
            ButtonFilled(
                label = stringResource(id = R.string.p2p_parcel_reception_confirmation_modal_main_button),
                onClick = {
                    onParcelConfirmationClicked(
                        uiState.pelbeRaConfirmationUIModelV2.canOpenIncident,
                        uiState.parcelIncidentModel.transactionId,
                        uiState.parcelIncidentModel.orderItemGuid,
                        uiState.shippingType
                    )
                },
                modifier = it
            )
        },
        secondaryButton = {
            if (uiState.pelbeRaConfirmationUIModelV2.canOpenIncident) {
                // This button exists only when canOpenIncident is true. It passes the incident
                // model's nextStep unchanged to the not-delivered callback.
                ButtonOutlined(
                    label = stringResource(id = R.string.p2p_parcel_reception_confirmation_modal_secondary_button),
                    onClick = {
                        onParcelNotDeliveredClickedV2(uiState.parcelIncidentModel.nextStep)
                    },
                    modifier = it
                )
            }
        },
        contentScrollable = true,
        content = {
            val coroutineScope = rememberCoroutineScope()
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The illustration has no contentDescription, so accessibility services skip it.
                // It is centred and sized by fractions of the available space rather than fixed
                // dp.
                Illustration(
                    drawableRes = R.drawable.p2p_parcel_reception_confirmation_image_v2,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight(0.4f)
                        .fillMaxWidth(0.8f)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )
                VerticalSpacer(
                    height = 24.dp
                )
                // The lambda below scrolls only on an opening event, when isDisplayed is true.
                // Closing the opening hours leaves the scroll position where it is.
                ParcelDescription(
                    uiModel = uiState.pelbeRaConfirmationUIModelV2,
                    parcelIncidentModel = uiState.parcelIncidentModel,
                    onRenteMexLinkClicked = onRenteMexLinkClicked,
                    shippingType = uiState.shippingType,
                    shippingTypeLabel = uiState.shippingTypeLabel,
                    onSeeMap = onSeeMap,
                    // Scrolls down so that the opened opening hours stay visible
                    bringIntoView = { isDisplayed ->
                        if (isDisplayed) {
                            // animateScrollTo is a suspend function, so it runs in the scope
                            // remembered with this content rather than in the click callback.
                            coroutineScope.launch {
                                // maxValue is read when the click happens, so the target is the
                                // bottom of the column as measured at that moment.
                                scrollState.animateScrollTo(scrollState.maxValue)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

/* *********************************************************************************************** */
/* ************************************************ UI ******************************************* */
/* *********************************************************************************************** */
@Composable
fun ParcelDescription(
    uiModel: PelbeRaConfirmationUIModelV2,
    parcelIncidentModel: ParcelIncidentModel,
    onRenteMexLinkClicked: (url: String) -> Unit,
    shippingType: String,
    shippingTypeLabel: String,
    onSeeMap: (lat: Float, lng: Float, name: String) -> Unit,
    bringIntoView: (value: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Always shows the title and a trailing 8 dp spacer. The body between them depends on the
    // models: a custom-shipping card, a timeline card, or nothing when timelineConfig is null and
    // the custom-shipping case does not apply.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The title text depends only on canOpenIncident: the "after opening" string when true,
        // the "before opening" string when false.
        Text(
            text = if (uiModel.canOpenIncident) {
                stringResource(R.string.p2p_parcel_reception_confirmation_modal_title_after_opening)
            } else {
                stringResource(R.string.p2p_parcel_reception_confirmation_modal_title_before_opening)
            },
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline2
        )
        // Both conditions must hold. If customShipping is non-null but shippingType is any other
        // string, the code falls through to the timeline branch. The shippingType value is
        // compared with the exact literal, so any difference in case or spelling also falls
        // through.
        if (uiModel.customShipping != null && shippingType == "custom_shipping") {
            VerticalSpacer(
                height = 16.dp
            )
            CustomShippingBloc(
                parcelSentAt = uiModel.parcelSentAt.formattedDate,
                customShippingInfo = uiModel.customShipping,
                modifier = Modifier.fillMaxWidth()
            )
        } else if (uiModel.timelineConfig != null) {
            VerticalSpacer(
                height = 16.dp
            )
            // The timeline, the separator and the address all sit inside one elevated card with 16
            // dp inner padding.
            Surface(
                shape = SparkTheme.shapes.medium,
                shadowElevation = 8.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxSize().padding(16.dp)
                ) {
                    DeliveryTimelineBloc(
                        timelineConfig = uiModel.timelineConfig,
                        parcelSentAt = uiModel.parcelSentAt,
                        lastModificationTime = uiModel.lastModificationTime,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // isPickUpDelivery chooses the branch. Inside a branch, a null pickupPoint or
                    // homeDelivery drops both the separator and the address block, leaving only
                    // the timeline.
                    if (uiModel.isPickUpDelivery) {
                        uiModel.pickupPoint?.let {
                            SeparatorBloc(
                                modifier = Modifier.fillMaxWidth()
                            )
                            // The pickup block takes its tracking URL from the incident model,
                            // while the home block below uses uiModel.renteMexUrl. This decides
                            // whether the tracking link appears in each case.
                            PickupAddressBloc(
                                trackingUrl = parcelIncidentModel.trackingUrl,
                                shippingTypeLabel = shippingTypeLabel,
                                onRenteMexLinkClicked = onRenteMexLinkClicked,
                                pickupPoint = it,
                                onSeeMap = onSeeMap,
                                bringIntoView = bringIntoView,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    } else {
                        uiModel.homeDelivery?.let {
                            SeparatorBloc(
                                modifier = Modifier.fillMaxWidth()
                            )
                            HomeDeliveryBloc(
                                homeDelivery = it,
                                trackingUrl = uiModel.renteMexUrl,
                                shippingTypeLabel = shippingTypeLabel,
                                onRenteMexLinkClicked = onRenteMexLinkClicked,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
        VerticalSpacer(
            height = 8.dp
        )
    }
}

/**
 * Renders the custom-shipping card: the sent date, a fixed description, a separator, then the
 * recipient name and the two-line address. It takes the already formatted date string rather than
 * the DateAndTime model.
 */
@Composable
fun CustomShippingBloc(
    parcelSentAt: String,
    customShippingInfo: CustomShipping,
    modifier: Modifier = Modifier
) {
    Surface(
        shape = SparkTheme.shapes.medium,
        shadowElevation = 8.dp,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize().padding(16.dp)
        ) {
            Text(
                text = stringResource(
                    id = R.string.p2p_parcel_reception_confirmation_modal_parcel_was_sent_at_v2,
                    parcelSentAt
                ),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            VerticalSpacer(height = 16.dp)
            Text(
                text = stringResource(
                    id = R.string.p2p_parcel_reception_confirmation_modal_custom_shipping_description
                ),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
            SeparatorBloc(
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = stringResource(
                    id = R.string.p2p_parcel_reception_confirmation_modal_delivery_address
                ),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption
            )
            VerticalSpacer(height = 4.dp)
            // The first and last names are passed as format arguments, so the string resource
            // decides their order and the separator between them.
            Text(
                text = stringResource(
                    id = R.string.p2p_parcel_reception_confirmation_modal_username,
                    customShippingInfo.firstName,
                    customShippingInfo.lastName
                ),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            Text(
                text = customShippingInfo.address.street,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
            // The zip code and city are combined through a format string, while the street above
            // is shown as is.
            Text(
                text = stringResource(
                    id = R.string.p2p_parcel_reception_confirmation_modal_user_address,
                    customShippingInfo.address.zipcode,
                    customShippingInfo.address.city
                ),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
    }
}

/**
 * Shows the home delivery address with a caption, then the tracking link when a URL is present. It
 * takes no timeline data; that block is drawn above it by ParcelDescription.
 */
@Composable
fun HomeDeliveryBloc(
    homeDelivery: HomeDelivery,
    trackingUrl: String?,
    shippingTypeLabel: String,
    onRenteMexLinkClicked: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(
                id = R.string.p2p_parcel_reception_confirmation_modal_delivery_address
            ),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.caption
        )
        VerticalSpacer(height = 4.dp)
        // The user name is built by joining first and last name with one space. For example, "Ana"
        // and "Roy" give "Ana Roy".
        ParcelDeliveryAddress(
            userName = homeDelivery.firstName + " " + homeDelivery.lastName,
            street = homeDelivery.address.street,
            zipCode = homeDelivery.address.zipcode,
            city = homeDelivery.address.city,
            modifier = Modifier.fillMaxWidth()
        )
        // RenteMexAccess is a ColumnScope extension, so it can only be called inside a Column like
        // this one.
        RenteMexAccess(
            trackingUrl = trackingUrl,
            shippingTypeLabel = shippingTypeLabel,
            onRenteMexLinkClicked = onRenteMexLinkClicked
        )
    }
}

/**
 * Draws a divider with 24 dp of space on each side, for 48 dp of vertical gap plus the divider.
 * Callers use it between blocks instead of spacing each block themselves.
 */
@Composable
fun SeparatorBloc(
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        VerticalSpacer(height = 24.dp)
        Divider()
        VerticalSpacer(height = 24.dp)
    }
}

/**
 * Shows the delivery state title, a stepped timeline, the sent date and, when available, the last
 * update time. All of these values are read from the passed models without further formatting.
 */
@Composable
fun DeliveryTimelineBloc(
    timelineConfig: TimelineConfig,
    parcelSentAt: DateAndTime,
    lastModificationTime: LastModificationTime?,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        ParcelDeliveryStateTitle(
            text = timelineConfig.parcelDeliveryStep,
            textAlign = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(height = 16.dp)
        // The timeline draws stepCount squares spread evenly. The progress target comes from
        // currentStepIndex.
        Timeline(
            steps = TimelineSteps.SpaceBetween(
                numberOfSquares = timelineConfig.stepCount
            ),
            targetStep = when (val currentStepIndex = timelineConfig.currentStepIndex) {
                null -> {
                    TimelineTargetStep.Idle
                }

                else -> {
                    TimelineTargetStep.ToTargetStep(
                        targetStep = currentStepIndex
                    )
                }
            },
            timelineColors = TimelineColor.Fixed(
                mainColor = timelineConfig.colorState
            ),
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        VerticalSpacer(height = 16.dp)
        ParcelSentAt(
            parcelSentAtDate = parcelSentAt.formattedDate
        )
        // The update line is omitted entirely when lastModificationTime is null. Otherwise its
        // value and string resource are passed together so the label matches the date.
        lastModificationTime?.let {
            ParcelUpdateTime(
                parcelUpdateDate = it.value,
                parcelUpdateDateStringRes = it.lastModificationTimeStringRes
            )
        }
    }
}

/**
 * Shows the pickup point's name and address, a map button, an expandable opening-hours section and
 * the tracking link. The opening-hours expansion state is owned here; the scroll request is
 * delegated upward.
 */
@Composable
fun PickupAddressBloc(
    trackingUrl: String?,
    shippingTypeLabel: String,
    onRenteMexLinkClicked: (url: String) -> Unit,
    pickupPoint: PickupPoint,
    onSeeMap: (lat: Float, lng: Float, name: String) -> Unit,
    bringIntoView: (value: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts collapsed, and the expanded state is saved across configuration changes.
    var showOpeningHours by rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(
                id = R.string.p2p_parcel_reception_confirmation_modal_delivery_address
            ),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.caption
        )
        VerticalSpacer(height = 4.dp)
        ParcelDeliveryAddress(
            userName = pickupPoint.pickupName,
            street = pickupPoint.pickupAddress.street,
            zipCode = pickupPoint.pickupAddress.zipcode,
            city = pickupPoint.pickupAddress.city,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(height = 24.dp)
        // The map callback receives the point's latitude, longitude and name in that order,
        // matching the onSeeMap signature.
        PickupPointOnMapCta(
            onSeeOnMapClicked = {
                onSeeMap(
                    pickupPoint.pickupCoordinates.latitude,
                    pickupPoint.pickupCoordinates.longitude,
                    pickupPoint.pickupName
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(height = 16.dp)
        // The state is toggled first, then bringIntoView receives the new value. Going from false
        // to true passes true, which scrolls down; going from true to false passes false, which
        // does nothing. Swapping the two lines would send the old value and scroll when closing
        // instead.
        PickupPointOpeningHoursCta(
            openingHoursClick = {
                showOpeningHours = !showOpeningHours
                bringIntoView(showOpeningHours)
            },
            isDisplayed = showOpeningHours,
            modifier = Modifier.fillMaxWidth()
        )
        AnimatedVisibility(
            visible = showOpeningHours
        ) {
            // The opening hours list is converted to an immutable list for OpeningHoursContent. It
            // is built only while the section is visible or animating.
            OpeningHoursContent(
                pickupOpeningHours = pickupPoint.pickupOpeningHours.getAsList()
                    .toImmutableList(),
                modifier = Modifier.fillMaxWidth()
            )
        }
        RenteMexAccess(
            trackingUrl = trackingUrl,
            shippingTypeLabel = shippingTypeLabel,
            onRenteMexLinkClicked = onRenteMexLinkClicked
        )
    }
}

/**
 * Renders nothing, not even the spacer, when trackingUrl is null. Otherwise it adds 24 dp of space
 * and a full-width link that sends the URL to the callback.
 */
@Composable
fun ColumnScope.RenteMexAccess(
    trackingUrl: String?,
    shippingTypeLabel: String,
    onRenteMexLinkClicked: (url: String) -> Unit
) {
    if (trackingUrl != null) {
        VerticalSpacer(height = 24.dp)
        RenteMexLink(
            shippingType = shippingTypeLabel,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // trackingUrl is a parameter, so the non-null check above also holds inside
                    // this click lambda and the URL is passed as a non-null String.
                    onRenteMexLinkClicked(trackingUrl)
                }
        )
    }
}
