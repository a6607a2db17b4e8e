/*
 * Composable cards for a dashboard and for order tracking. AnimatedDismissCard fades a clear
 * button in and out beside a fixed separator and trailing icon. Three public call-to-action cards
 * feed different string resources and a busy flag into one private ActionCard layout. RenteMexCard
 * always shows a title with a count, and builds each further section only when the data for that
 * section is non-null.
 */
package app.ui.compose15

import Ox.e_2
import S1.q_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import app.notificationpreferences.ui.w_2
import com.google.android.gms.internal.measurement.B1_2
import app.carousel.Dimens
import fulfillment.AddressBlock
import fulfillment.TitleWithCount
import fulfillment.showTrackingNumber
import icons.statusIcon
import icons.trackIcon
import icons.trailingIcon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

/**
 * Only the clear button depends on visible. The separator, the spacer and the trailing icon stay
 * laid out in every state, and the Row centres them all vertically against the 44dp separator.
 */
@Composable
fun AnimatedDismissCard(visible: Boolean, onClear: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Once the fade-out ends, AnimatedVisibility removes the button from composition. The Row
        // then no longer reserves its width, so the separator shifts to the start of the row.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            IconButton(onClick = onClear) {
                Icon(Icons.Filled.Clear, contentDescription = null)
            }
        }
        // Thin vertical separator between the clear action and the trailing icon
        Spacer(
            modifier = Modifier.height(44.dp).width(1.dp)
                .background(ThemeColorsLocal.colors.current.divider)
        )
        HorizontalSpacer(Dimens.spacingMedium)
        // The tint comes from the theme composition local, so it is read again on each
        // recomposition and follows theme changes.
        B1_2.b(
            trailingIcon(),
            null,
            Modifier,
            ThemeColorsLocal.colors.current.iconTint,
            IconSize.Medium
        )
    }
}

/**
 * A single flag drives two button states. When flag is true, the button is disabled and shows
 * loading, so onClick cannot fire again while work is pending. When flag is false, the button is
 * enabled with no loading indicator.
 */
@Composable
private fun ActionCard(
    title: String,
    subtitle: String,
    buttonLabel: String,
    onClick: () -> Unit,
    modifier: Modifier,
    flag: Boolean
) {
    // The caller's modifier sizes only the Column. The button is always given fillMaxWidth, so it
    // spans whatever width the Column ends up with.
    Column(modifier = modifier) {
        w_2.i(
            text = title,
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.title),
        )
        VerticalSpacer(Dimens.spacingXSmall)
        w_2.i(text = subtitle)
        VerticalSpacer(Dimens.spacingSmall)
        ActionButton(
            text = buttonLabel,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !flag,
            isLoading = flag
        )
    }
}

/**
 * PrimaryCtaCard and SecondaryCtaCard share the same title and button label and differ only in the
 * subtitle resource. Both pass flag = false, so their button is always enabled and never shows
 * loading.
 */
@Composable
fun PrimaryCtaCard(
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) = ActionCard(
    modifier = modifier,
    title = stringResource(R.string.activity_dashboard_first_order_cta_title),
    subtitle = stringResource(R.string.activity_dashboard_first_order_cta_body_for_new_users),
    buttonLabel = stringResource(R.string.activity_dashboard_first_order_cta_button_label),
    onClick = onCtaClick,
    flag = false
)

@Composable
fun SecondaryCtaCard(
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) = ActionCard(
    modifier = modifier,
    title = stringResource(R.string.activity_dashboard_first_order_cta_title),
    subtitle = stringResource(R.string.activity_dashboard_cta_body_for_long_time_users),
    buttonLabel = stringResource(R.string.activity_dashboard_first_order_cta_button_label),
    onClick = onCtaClick,
    flag = false
)

/**
 * CtaCardWithFlag is the only wrapper that lets the caller set flag, which makes it the only one
 * whose button can be disabled and shown as loading.
 */
@Composable
fun CtaCardWithFlag(
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    flag: Boolean
) = ActionCard(
    modifier = modifier,
    title = stringResource(R.string.activity_dashboard_cta_title_new_user),
    subtitle = stringResource(R.string.activity_dashboard_cta_body_new_user),
    buttonLabel = stringResource(R.string.activity_dashboard_cta_button_label_for_new_users),
    onClick = onCtaClick,
    flag = flag
)

/**
 * Each optional section comes with its own leading spacer, so a missing section leaves no empty
 * gap. For example, with status and the address fields null but actionUrl set, the card shows the
 * title, then 16dp of space, then the track button.
 */
@Composable
fun RenteMexCard(
    carrier: String?,
    service: String?,
    street: String?,
    street2: String?,
    city: String?,
    postcode: String?,
    title: String,
    count: Int,
    status: String?,
    actionUrl: String?,
    trackingNumber: String?,
    renteMexCallback: (String) -> Unit,
    modifier: Modifier,
    ctaArg: String?
) {
    Column(modifier = modifier) {
        TitleWithCount(title, count)
        // The status block sits 24dp below the title, a larger gap than the 16dp used before the
        // later sections.
        if (status != null) {
            VerticalSpacer(24.dp)
            Row {
                B1_2.b(statusIcon(), null)
                HorizontalSpacer(8.dp)
                w_2.i(
                    text = stringResource(R.string.fulfillment_actions_tracking_status_title),
                    color = ThemeColorsLocal.colors.current.secondaryText,
                    style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.title),
                )
            }
            w_2.i(
                text = status,
                color = ThemeColorsLocal.colors.current.secondaryText,
                style = AppTypography.fontFamilies.current.body,
            )
        }
        // The address block needs street, city and postcode all to be non-null. If any of the
        // three is null, the heading and the address block are skipped, and carrier and service
        // are not shown either. street2, carrier and service may be null and are passed through
        // unchanged.
        if (street != null && city != null && postcode != null) {
            VerticalSpacer(16.dp)
            w_2.i(
                text = stringResource(R.string.shipping_info_title),
                color = ThemeColorsLocal.colors.current.secondaryText,
                style = AppTypography.fontFamilies.current.heading,
            )
            VerticalSpacer(4.dp)
            AddressBlock(street, street2, city, postcode, carrier = carrier, service = service)
        }
        if (actionUrl != null) {
            VerticalSpacer(16.dp)
            // When ctaArg is non-null, it is inserted as the format argument of the
            // carrier-specific label. When it is null, the generic track-package label is used.
            val text = if (ctaArg != null) stringResource(R.string.fulfillment_actions_track_with_carrier, ctaArg)
                else stringResource(R.string.fulfillment_actions_track_package)
            showTextButton(
                text = text,
                onClick = { renteMexCallback(actionUrl) },
                modifier = Modifier.fillMaxWidth(),
                style = ButtonIntent.Surface,
                edgePosition = EdgePosition.START,
                buttonLeadContent = trackIcon(),
            )
        }
        // The tracking number comes last, so it appears below the track button whenever both are
        // present.
        if (trackingNumber != null) {
            VerticalSpacer(16.dp)
            showTrackingNumber(trackingNumber)
        }
    }
}

// Interpolates both components of the pair by the same fraction
private fun lerpPair(start: q_2, stop: q_2, fraction: Float): q_2 =
    q_2(e_2.l(start.a, stop.a, fraction), e_2.l(start.b, stop.b, fraction))
