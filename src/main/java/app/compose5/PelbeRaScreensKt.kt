/*
 * Lays out a screen of parcel delivery details: a scaffold with optional primary and secondary
 * buttons, and content sections for custom shipping, the delivery timeline, a home address or a
 * pickup point. ParcelReceivedScaffold fires its tracking callback once, builds the button slots
 * from flags on the ui state, and passes everything to BdcScaffold. PelbeRaContent decides which
 * card to show from deliveryMode and the nullable fields of the model. The other composables are
 * building blocks that take a caller's Modifier and callbacks and keep no state of their own.
 */
package app.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.dispatch8.AddressBlock
import app.dispatch8.LastModificationTimeText
import app.dispatch8.ParcelDeliveryStepHeader
import app.dispatch8.ParcelSentAtText
import app.dispatch8.PickupOpeningScheduleSection
import app.dispatch8.PickupReplacedBanner
import app.dispatch8.SeeMapButton
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import app.timeline.FixedTimelineColor
import app.timeline.SpacingModel
import app.timeline.SpacingStart
import app.timeline.SpacingStrategy
import app.timeline.ToTargetStep
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import app.ui.divider.Divider
import app.ui.icons.ExternalLinkIcon
import app.ui.scaffold.BdcScaffold
import app.ui.support.IconTextButton
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import app.ui.theme.LocalColors
import app.ui.theme.LocalShapes
import app.ui.theme.LocalTypography
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.CustomShipping
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.DateAndTime
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.HomeDelivery
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.models.PelbeRaConfirmationUIModel
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineProgress
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.bdcui.model.TimelineConfig

/**
 * Wraps CustomShippingDetails in a raised surface with the large theme shape and 8dp elevation.
 * The caller's modifier goes on the surface itself, so PelbeRaContent's fillMaxWidth makes this
 * card span the column.
 */
@Composable
fun CustomShippingSection(parcelSentAt: String, customShippingInfo: CustomShipping, modifier: Modifier) {
    Surface(
        modifier = modifier,
        shape = LocalShapes.current.large,
        elevation = 8.dp,
    ) {
        CustomShippingDetails(parcelSentAt, customShippingInfo)
    }
}

@Composable
fun ParcelTimeline(timelineConfig: TimelineConfig, parcelSentAt: DateAndTime, time: LastModificationTime?, carrierId: String, modifier: Modifier) {
    Column(modifier) {
        ParcelDeliveryStepHeader(timelineConfig.parcelDeliveryStep, Modifier.fillMaxWidth(), carrierId)
        VerticalSpacer(16.dp)
        // The number of steps in the timeline comes from stepCount.
        val spacing = SpacingModel(timelineConfig.stepCount)
        val currentStepIndex = timelineConfig.currentStepIndex
        // A null currentStepIndex falls back to SpacingStart; otherwise the progress is spaced
        // toward that index. For example, an index of 2 gives ToTargetStep(2).
        val spacingStrategy: SpacingStrategy = if (currentStepIndex != null) ToTargetStep(currentStepIndex) else SpacingStart
        val timelineColor = FixedTimelineColor(timelineConfig.status)
        // The two 0.dp values and the animation duration are passed by position, so their order
        // must match TimelineProgress's parameter list.
        TimelineProgress(
            spacing,
            spacingStrategy,
            timelineColor,
            Modifier.padding(horizontal = 8.dp),
            0.dp,
            0.dp,
            timelineConfig.animationDuration,
        )
        VerticalSpacer(16.dp)
        ParcelSentAtText(parcelSentAt.formattedDate)
        // The last-modification line is drawn only when time is non-null, so the sent-at text is
        // otherwise the last row.
        if (time != null) {
            LastModificationTimeText(time.value, time.lastModificationTimeStringRes)
        }
    }
}

@Composable
fun HomeDeliverySection(homeDelivery: HomeDelivery, modifier: Modifier) {
    Column(modifier) {
        Text(
            text = stringResource(2132088548),
            color = LocalColors.current.onSurface,
            style = LocalTypography.current.subtitle,
        )
        VerticalSpacer(4.dp)
        // First and last names are joined with a single space. If either name is empty, a stray
        // leading or trailing space stays in the displayed name.
        val fullName = homeDelivery.firstName + " " + homeDelivery.lastName
        val address = homeDelivery.address
        AddressBlock(fullName, address.street, address.zipcode, address.city, Modifier.fillMaxWidth())
    }
}

@Composable
fun PelbeRaContent(
    model: PelbeRaConfirmationUIModel,
    incidentModel: ParcelIncidentModel,
    onAction: (String) -> Unit,
    deliveryMode: String?,
    carrierId: String?,
    onSeeMap: (PickupPoint) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        Text(
            text = stringResource(2132088553),
            modifier = Modifier.semantics { heading() },
            color = LocalColors.current.onSurface,
            style = LocalTypography.current.title,
        )
        val customShipping = model.customShipping
        // The custom shipping card needs both a non-null customShipping and a deliveryMode of
        // exactly "custom_shipping". If deliveryMode is "custom_shipping" but customShipping is
        // null, the timeline branch is tried next. If timelineConfig is also null, only the title
        // and the bottom spacer appear.
        if (customShipping != null && deliveryMode == "custom_shipping") {
            VerticalSpacer(16.dp)
            CustomShippingSection(model.parcelSentAt.formattedDate, customShipping, Modifier.fillMaxWidth())
        } else if (model.timelineConfig != null) {
            VerticalSpacer(16.dp)
            // This surface gets no modifier, so unlike the custom shipping card it sizes to its
            // content.
            Surface(
                shape = LocalShapes.current.large,
                elevation = 8.dp,
            ) {
                ParcelDeliveryDetails(model, deliveryMode, incidentModel, carrierId, onAction, onSeeMap)
            }
        }
        VerticalSpacer(8.dp)
    }
}

@Composable
fun ParcelReceivedScaffold(
    info: ParcelReceivedConfirmationUiState.ParcelDeliveryInfo,
    onClose: () -> Unit,
    onParcelNotDeliveredClicked: (String) -> Unit,
    onRenteMexLinkClicked: (String) -> Unit,
    onParcelConfirmationClicked: () -> Unit,
    onTrackPelbeRaDisplay: () -> Unit,
    onSeeMap: (PickupPoint) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the flag across configuration changes and saved-state restoration, so
    // onTrackPelbeRaDisplay runs once per screen rather than on every recomposition or rotation.
    var screenTracked by rememberSaveable { mutableStateOf(false) }
    // The effect is keyed on the flag. Setting the flag to true relaunches the effect, which then
    // finds it true and does nothing.
    LaunchedEffect(screenTracked) {
        if (!screenTracked) {
            onTrackPelbeRaDisplay()
            screenTracked = true
        }
    }
    // The SnackbarHostState is held in remembered state and never replaced here, so the host
    // always reads the same instance.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    // A false flag makes the slot null rather than an empty lambda, so the scaffold receives no
    // button for that slot.
    val button: (@Composable () -> Unit)? = if (info.displayReceivedParcelButton) {
        { ParcelConfirmationButton(onParcelConfirmationClicked, info) }
    } else {
        null
    }
    val button2: (@Composable () -> Unit)? = if (info.displayIncidentOpeningButton) {
        { ParcelNotDeliveredButton(onParcelNotDeliveredClicked, info) }
    } else {
        null
    }
    BdcScaffold(
        onClose = onClose,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState.value) },
        primaryButton = button,
        secondaryButton = button2,
        content = { ParcelReceivedContent(info, onRenteMexLinkClicked, onSeeMap) },
    )
}

@Composable
fun ColumnScope.TrackingLinkSection(text: String?, url: String, onClick: (String) -> Unit) {
    // When text is null, the whole section is skipped, including its top spacer. The click hands
    // text to onClick, and url fills the label's format argument.
    if (text != null) {
        VerticalSpacer(16.dp)
        IconTextButton(
            text = stringResource(2132084354, url),
            onClick = { onClick(text) },
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Surface,
            icon = ExternalLinkIcon,
            iconSide = EdgePosition.START,
        )
    }
}

@Composable
fun PickupPointSection(pickupPoint: PickupPoint, onSeeMap: (PickupPoint) -> Unit, modifier: Modifier) {
    Column(modifier) {
        Text(
            text = stringResource(2132088548),
            color = LocalColors.current.onSurface,
            style = LocalTypography.current.subtitle,
        )
        // The replacement banner sits between the heading and the address, and only when
        // pickupIsReplaced is true.
        if (pickupPoint.pickupIsReplaced) {
            VerticalSpacer(4.dp)
            PickupReplacedBanner()
        }
        VerticalSpacer(4.dp)
        val pickupAddress = pickupPoint.pickupAddress
        AddressBlock(pickupPoint.pickupName, pickupAddress.street, pickupAddress.zipcode, pickupAddress.city, Modifier.fillMaxWidth())
        val pickupOpeningDays = pickupPoint.openingDays
        // The opening schedule and the 8dp gap above it appear only when openingDays is non-null.
        if (pickupOpeningDays != null) {
            VerticalSpacer(8.dp)
            PickupOpeningScheduleSection(pickupOpeningDays, Modifier.fillMaxWidth())
        }
        VerticalSpacer(8.dp)
        // The map callback receives the whole pickup point, not just its address.
        SeeMapButton(onClick = { onSeeMap(pickupPoint) }, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun ContentSpacer(modifier: Modifier, withLargeTopSpace: Boolean = false) {
    Column(modifier) {
        // The gap above the divider is 16dp by default or 24dp with withLargeTopSpace. The gap
        // below is always 24dp, so the divider sits centred only in the large case.
        VerticalSpacer(if (!withLargeTopSpace) 16.dp else 24.dp)
        Divider()
        VerticalSpacer(24.dp)
    }
}
