/*
 * Renders the shipping part of an order details screen in Jetpack Compose. ShippingSection is the
 * entry point: it stacks contact actions, a title and a method header, then branches on the
 * Shipping.Visible subtype to pickup, common tracking, custom shipping or to-send details.
 * ShippingMethodHeader and ShippingMethodLabel map the ShippingMethod enum to a localized label
 * and an icon, while ContactLink copies a tracking number to the clipboard. The composables hold
 * no state of their own; clicks are passed up through the onTrackingClicked and
 * onEditTrackingClicked lambdas.
 */
package adtype

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import com.google.android.gms.internal.measurement.b
import f1.ColorValue
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import app.order3.ShippingMethod
import app.order3.TrackingAction
import java.time.ZonedDateTime
import kb.BookingAttendeesModel
import app.fenlelio.contactLinkIcon
import app.fenlelio.fallbackIcon
import app.fenlelio.trackingIcon
import Ga.ButtonStyle
import Ga.LinkButton
import Ga.OutlineButton
import Ga.SolidButton
import FQ.DrawableIds
import Fg0.formattedString
import Fg0.localizedString
import ui.theme.LocalAppColors
import ui.theme.LocalAppTypography
import ui.theme.copyWithNormalWeight
import Na.IconSize
import Xe.ContactActions
import Ox.HorizontalSpacer
import Ox.VerticalSpacer
import je0.ActionIconButton
import La.TooltipSize
import La.TooltipVariant
import app.media3.withStandardFormat

/**
 * Icon button that puts the given number on the system clipboard as a plain AnnotatedString and
 * then echoes it in a short Toast, so the user sees what was copied. The clipboard manager and
 * context are read from composition locals during composition and captured by the click lambda.
 */
@Composable
fun ContactLink(number: String) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    ActionIconButton(
        image = contactLinkIcon(),
        variant = TooltipVariant.Neutral,
        size = TooltipSize.Medium,
        onClick = {
            clipboardManager.setText(AnnotatedString(number))
            Toast.makeText(context, number, Toast.LENGTH_SHORT).show()
        },
    )
}

/**
 * Chooses the button from the tracking action: CONTACT gives a filled full-width button, CUSTOM an
 * outlined one with a different label, and null or any other value renders nothing at all. Both
 * branches forward to the same onClick.
 */
@Composable
fun SupportAction(
    type: TrackingAction?,
    onClick: () -> Unit,
) {
    when (type) {
        TrackingAction.CONTACT -> SolidButton(
            style = ButtonStyle.Support,
            text = localizedString(2132089482),
            onClick = { onClick() },
            modifier = Modifier.fillMaxWidth(),
        )

        TrackingAction.CUSTOM -> OutlineButton(
            style = ButtonStyle.Support,
            text = localizedString(2132089475),
            onClick = { onClick() },
            modifier = Modifier.fillMaxWidth(),
        )

        else -> Unit
    }
}

/**
 * Detail block for custom shipping. The shipped date is always the first line; carrier and
 * tracking number appear only when non-null, each preceded by its own spacer, so no gap is left
 * for a missing field. For example, carrierName = null with trackingNumber set yields the date, a
 * RowSpacing gap and the tracking row.
 */
@Composable
fun CustomShippingDetails(
    carrierName: String?,
    trackingNumber: String?,
    shippedAt: ZonedDateTime,
    showTrackingAction: Boolean,
    trackingAction: TrackingAction?,
    onEditTrackingClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = formattedString(2132089487, shippedAt.withStandardFormat),
            color = LocalAppColors.current.secondaryText,
            style = copyWithNormalWeight(LocalAppTypography.current.body),
        )

        if (carrierName != null) {
            VerticalSpacer(Dimens.SectionSpacing)

            Text(
                text = localizedString(2132089476),
                color = LocalAppColors.current.secondaryText,
                style = copyWithNormalWeight(LocalAppTypography.current.body),
            )

            Text(
                text = carrierName,
                color = LocalAppColors.current.secondaryText,
                style = LocalAppTypography.current.body,
            )
        }

        if (trackingNumber != null) {
            VerticalSpacer(Dimens.RowSpacing)

            ShippingInfoRow(trackingNumber)
        }

        // The spacer is added whenever showTrackingAction is true, even if trackingAction is null
        // and SupportAction then draws nothing.
        if (showTrackingAction) {
            VerticalSpacer(Dimens.SectionSpacing)

            SupportAction(
                type = trackingAction,
                onClick = onEditTrackingClicked,
            )
        }
    }
}

/**
 * The common layout of contact actions, title and method header is drawn for every visible state
 * before the subtype branch. Each branch adds its own top gap: pickup and to-send add 16.dp here,
 * TrackingNumberRow adds 16.dp internally, and custom shipping starts right under the header.
 */
@Composable
fun ShippingSection(
    shipping: OrderDetailsState.Shipping.Visible,
    onTrackingClicked: () -> Unit,
    onEditTrackingClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        VerticalSpacer(24.dp)

        ContactActions()

        VerticalSpacer(24.dp)

        Text(
            text = localizedString(2132089474),
            style = LocalAppTypography.current.title,
        )

        VerticalSpacer(16.dp)

        ShippingMethodHeader(shipping = shipping)

        // Branches on the Shipping.Visible subtype; a branch whose optional data is null draws
        // nothing below the header.
        when (shipping) {
            is OrderDetailsState.Shipping.Visible.Pickup -> {
                if (shipping.pickupAddress != null) {
                    VerticalSpacer(16.dp)

                    PickupAddress(shipping.pickupAddress)
                }
            }

            is OrderDetailsState.Shipping.Visible.Sent.CommonShipping -> {
                if (shipping.trackingNumber != null) {
                    TrackingNumberRow(
                        trackingNumber = shipping.trackingNumber,
                        onTrackingClicked = onTrackingClicked,
                    )
                }
            }

            is OrderDetailsState.Shipping.Visible.Sent.CustomShipping -> {
                CustomShippingDetails(
                    carrierName = shipping.carrierName,
                    trackingNumber = shipping.trackingNumber,
                    shippedAt = shipping.shippedAt,
                    showTrackingAction = shipping.showTrackingAction,
                    trackingAction = shipping.trackingAction,
                    onEditTrackingClicked = onEditTrackingClicked,
                )
            }

            is OrderDetailsState.Shipping.Visible.ToSend -> {
                // The block appears only if name, address or city is present; a phone number alone
                // does not make it visible, although it is shown once the block is.
                if (shipping.name != null || shipping.address != null || shipping.city != null) {
                    VerticalSpacer(16.dp)

                    ToSendDetails(
                        name = shipping.name,
                        address = shipping.address,
                        city = shipping.city,
                        phone = shipping.phone,
                    )
                }
            }
        }
    }
}


/**
 * Recipient block for an order still to be sent: an icon beside a heading, then one line per
 * non-null field in the fixed order name, address, city, phone. Null fields are skipped without
 * leaving a gap because the lines have no spacers between them.
 */
@Composable
fun ToSendDetails(
    name: String?,
    address: String?,
    city: String?,
    phone: String?,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        b(
            BookingAttendeesModel(2131232094),
            null,
            Modifier.size(20.dp),
            LocalAppColors.current.iconTint,
        )

        HorizontalSpacer(8.dp)

        Column {
            Text(
                text = localizedString(2132089481),
                style = copyWithNormalWeight(LocalAppTypography.current.body),
            )

            VerticalSpacer(8.dp)

            if (name != null) {
                Text(
                    text = name,
                    style = LocalAppTypography.current.body,
                )
            }

            if (address != null) {
                Text(
                    text = address,
                    style = LocalAppTypography.current.body,
                )
            }

            if (city != null) {
                Text(
                    text = city,
                    style = LocalAppTypography.current.body,
                )
            }

            if (phone != null) {
                Text(
                    text = phone,
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }
}


/**
 * Maps each ShippingMethod to a label resource, a drawable and a tint, then shows the label
 * followed by the icon. The when is an expression with no else branch, so a new enum value fails
 * to compile until a branch is added here.
 */
@Composable
fun ShippingMethodLabel(shippingMethod: ShippingMethod) {
    val colors = LocalAppColors.current
    val details = when (shippingMethod) {
        ShippingMethod.CLICK_AND_COLLECT -> ShippingMethodUiModel(
            label = 2132089477,
            icon = BookingAttendeesModel(2131232372),
            color = colors.iconTint,
        )

        // Carrier-branded drawables such as this one get ColorValue.Unspecified, while
        // click-and-collect, custom shipping and unknown use the theme iconTint.
        ShippingMethod.COLISSIMO -> ShippingMethodUiModel(
            label = 2132089478,
            icon = DrawableIds.Colissimo,
            color = ColorValue.Unspecified,
        )

        ShippingMethod.COURRIER_SUIVI -> ShippingMethodUiModel(
            label = 2132089479,
            icon = DrawableIds.CourrierSuivi,
            color = ColorValue.Unspecified,
        )

        ShippingMethod.CUSTOM_SHIPPING -> ShippingMethodUiModel(
            label = 2132089480,
            icon = DrawableIds.CustomShipping,
            color = colors.iconTint,
        )

        // UNKNOWN uses the shared fallback icon rather than a carrier drawable.
        ShippingMethod.UNKNOWN -> ShippingMethodUiModel(
            label = 2132089493,
            icon = fallbackIcon(),
            color = colors.iconTint,
        )

        ShippingMethod.MONDIAL_RELAY -> ShippingMethodUiModel(
            label = 2132089483,
            icon = DrawableIds.MondialRelay,
            color = ColorValue.Unspecified,
        )

        ShippingMethod.RELAIS_COLIS_DROPOFF -> ShippingMethodUiModel(
            label = 2132089485,
            icon = DrawableIds.RelaisColis,
            color = ColorValue.Unspecified,
        )

        ShippingMethod.SHOP2SHOP -> ShippingMethodUiModel(
            label = 2132089488,
            icon = DrawableIds.Shop2Shop,
            color = ColorValue.Unspecified,
        )
    }

    // Label first, then icon, centred vertically; the icon size comes from IconSize.Small for
    // every method.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = localizedString(details.label),
            style = copyWithNormalWeight(LocalAppTypography.current.body),
        )

        HorizontalSpacer(8.dp)

        b(
            details.icon,
            null,
            Modifier.size(IconSize.Small.size),
            details.color,
        )
    }
}

/**
 * Pickup location block with an icon, a heading and the address string. Unlike ToSendDetails, it
 * sizes the icon with IconSize.Small and separates the text with horizontal padding instead of a
 * spacer.
 */
@Composable
fun PickupAddress(pickupAddress: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        b(
            BookingAttendeesModel(2131232094),
            null,
            Modifier.size(IconSize.Small.size),
            LocalAppColors.current.iconTint,
        )

        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            Text(
                text = localizedString(2132089484),
                style = copyWithNormalWeight(LocalAppTypography.current.body),
            )

            VerticalSpacer(8.dp)

            Text(
                text = pickupAddress,
                style = LocalAppTypography.current.body,
            )
        }
    }
}

/**
 * The prefix text depends on the state. Sent subtypes get one string, any other non-pickup state
 * such as ToSend gets another, and Pickup gets none, so only the method label shows. The method
 * label is drawn in every case.
 */
@Composable
fun ShippingMethodHeader(shipping: OrderDetailsState.Shipping.Visible, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (shipping !is OrderDetailsState.Shipping.Visible.Pickup) {
            Text(
                text = localizedString(
                    when (shipping) {
                        is OrderDetailsState.Shipping.Visible.Sent -> 2132089486
                        else -> 2132089489
                    }
                ),
                style = copyWithNormalWeight(LocalAppTypography.current.body),
            )
        }
        ShippingMethodLabel(shippingMethod = shipping.shippingMethod)
    }
}

/**
 * Tracking line for common carriers: the number is inserted into a formatted string, and a link
 * button below forwards taps to onTrackingClicked. The 16.dp top spacer lives here, so
 * ShippingSection adds none before it.
 */
@Composable
fun TrackingNumberRow(
    trackingNumber: String,
    modifier: Modifier = Modifier,
    onTrackingClicked: () -> Unit,
) {
    Column(modifier = modifier) {
        VerticalSpacer(16.dp)

        Text(
            text = formattedString(2132089491, trackingNumber),
        )

        VerticalSpacer(8.dp)

        LinkButton(
            onClick = onTrackingClicked,
            icon = trackingIcon(),
            text = localizedString(2132089490),
        )
    }
}

/**
 * Tracking number row for custom shipping. The text column takes the remaining width through
 * weight(1f), which leaves the ContactLink copy button at the end at its natural size.
 */
@Composable
fun ShippingInfoRow(
    trackingNumber: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // Label only: the number itself is shown in the text below.
            Text(
                text = formattedString(2132089491, ""),
                color = LocalAppColors.current.secondaryText,
                textAlign = TextAlign.Start,
                style = copyWithNormalWeight(LocalAppTypography.current.body),
            )

            Text(
                text = trackingNumber,
                color = LocalAppColors.current.secondaryText,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.body,
            )
        }
        // The copy button receives the raw trackingNumber, so the clipboard gets the number
        // without the label text.
        ContactLink(number = trackingNumber)
    }
}
