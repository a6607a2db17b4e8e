/*
 * Draws the shipping section of an order in Compose and maps operation outcomes to failure
 * reasons. renderCustomShipping shows a title, the delivery address when it is complete and an
 * optional caption. It then passes the label's provider, reference and editable flag to
 * renderShippingDetails. That function shows the provider and reference, then at most one
 * follow-up: a text saying no reference is required, a tracking button from renderTrackingAction,
 * or a notice from renderNotice. User actions go back up only through the (provider, reference)
 * callback or onRequestAmount.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.appresources.StringResources
import app.carousel.Dimens
import app.delivery.CustomShipping
import app.form.FormItem
import app.jobapplication.AddNotification
import jobapplication.SubmitAnswerToQuestion
import app.talvivia.FailureReason
import app.talvivia.NoFailure
import app.talvivia.UnknownError
import app.notificationpreferences.ui.TextComponent
import app.outcome.OperationOutcome
import app.ui2.ComposeUtils
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ContainedTextButton
import app.ui.lambdas.PaddedTextButton
import app.ui.support.ShippingInfoContent
import app.ui.support.VerificationViews
import ui.theme.ThemeColorsLocal
import ui.theme.TypographyLocal

/**
 * Shows the missing-verification message with the given text filled in, then a full-width support
 * button that calls onClick unchanged.
 */
@Composable
internal fun ColumnScope.renderNotice(onClick: () -> Unit, message: String?) {
    TextComponent.Text(
        StringResources.format(Strings.amount_verification_missing, message),
        style = TypographyLocal.LocalTypography.current.body
    )
    ComposeUtils.VerticalSpacer(Dimens.spacingMedium)
    PaddedTextButton(
        onClick = onClick,
        text = StringResources.get(Strings.amount_verification_start),
        modifier = Modifier.fillMaxWidth(1f),
        style = ButtonIntent.Support
    )
}

/**
 * The provider block appears only when providerName is non-null, and the reference only when it is
 * non-null. After those, the when picks the first matching branch, so at most one follow-up is
 * drawn.
 */
@Composable
internal fun renderShippingDetails(
    partnerName: String?,
    caption: String?,
    providerName: String?,
    reference: String?,
    trackingEditable: Boolean,
    hasShippingLossCoverage: Boolean,
    onReferenceChanged: (String?, String?) -> Unit,
    onRequestAmount: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        if (providerName != null) {
            ComposeUtils.VerticalSpacer(Dimens.spacingMedium)
            TextComponent.Text(
                StringResources.get(Strings.amount_verification_provider_name),
                color = ThemeColorsLocal.LocalColors.current.secondaryText(),
                style = TypographyLocal.copyWithNormalWeight(TypographyLocal.LocalTypography.current.label)
            )
            TextComponent.Text(
                providerName,
                color = ThemeColorsLocal.LocalColors.current.secondaryText(),
                style = TypographyLocal.LocalTypography.current.body
            )
        }
        reference?.let {
            ComposeUtils.VerticalSpacer(Dimens.spacingSmall)
            VerificationViews.showTrackingNumber(it)
        }
        when {
            // A label that is not editable but has a caption draws nothing more here. For example,
            // trackingEditable false with caption "x" matches no branch.
            !trackingEditable && caption == null -> {
                ComposeUtils.VerticalSpacer(Dimens.spacingMedium)
                TextComponent.Text(
                    StringResources.format(Strings.amount_verification_reference_not_required, partnerName),
                    style = TypographyLocal.LocalTypography.current.body
                )
            }

            // Loss coverage is checked before the notice branch, so with coverage the tracking
            // button wins even when onRequestAmount is set and the reference is null.
            trackingEditable && hasShippingLossCoverage -> {
                ComposeUtils.VerticalSpacer(Dimens.spacingMedium)
                renderTrackingAction(partnerName, providerName, reference, onReferenceChanged)
            }

            // This is reached only without coverage. For example, editable, no coverage, a null
            // reference and a non-null onRequestAmount shows the notice. The same case with
            // reference "ABC" shows nothing.
            trackingEditable && reference == null && onRequestAmount != null -> {
                ComposeUtils.VerticalSpacer(Dimens.spacingMedium)
                renderNotice(onRequestAmount, partnerName)
            }
        }
    }
}

/**
 * The title uses partnerAlias in a formatted string when it is non-null, and the generic delivery
 * title otherwise.
 */
@Composable
fun renderCustomShipping(
    customShipping: CustomShipping,
    caption: String?,
    partnerName: String,
    partnerAlias: String?,
    hasShippingLossCoverage: Boolean,
    editTrackingInfoCallback: (String?, String?) -> Unit,
    onRequestAmount: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        TextComponent.Text(
            text = partnerAlias?.let {
                StringResources.format(Strings.partner_has_delivery_address_seller, it)
            } ?: StringResources.get(Strings.order_delivery_title),
            style = TypographyLocal.LocalTypography.current.title,
            color = ThemeColorsLocal.LocalColors.current.secondaryText()
        )
        // The address is drawn only when street, zipcode and city are all non-null. In that case
        // the caption sits right under it with no spacer. If any of them is null, only the caption
        // is shown, after a 24f spacer. When deliveryAddress is null, no caption is drawn here.
        customShipping.deliveryAddress?.let {
            val street = it.street
            val zipcode = it.zipcode
            val city = it.city
            if (street != null && zipcode != null && city != null) {
                ComposeUtils.VerticalSpacer(24f)
                ShippingInfoContent.AddressBlock(
                    street, it.complement, zipcode, city, null,
                    it.firstName, it.lastName
                )
                caption?.let {
                    TextComponent.Text(
                        caption,
                        style = TypographyLocal.LocalTypography.current.body,
                        color = ThemeColorsLocal.LocalColors.current.secondaryText()
                    )
                }
            } else {
                caption?.let {
                    ComposeUtils.VerticalSpacer(24f)
                    TextComponent.Text(
                        caption,
                        style = TypographyLocal.LocalTypography.current.body,
                        color = ThemeColorsLocal.LocalColors.current.secondaryText()
                    )
                }
            }
        }
        val label = customShipping.labelInformation
        // With no label, the provider and reference are null and editable is false. So the "not
        // required" text appears only if caption is also null.
        renderShippingDetails(
            partnerName,
            caption,
            label?.provider,
            label?.reference,
            label?.trackingEditable ?: false,
            hasShippingLossCoverage,
            editTrackingInfoCallback,
            onRequestAmount
        )
    }
}

/**
 * With no reference, shows an "add" button that reports (providerName, null) plus an entry
 * caption. Otherwise it shows a "modify" button that reports the current reference. remember is
 * keyed on every captured value, so the lambda is rebuilt whenever one of them changes.
 */
@Composable
internal fun ColumnScope.renderTrackingAction(
    partnerName: String?,
    providerName: String?,
    trackingRef: String?,
    onTrackingRefChanged: (String?, String?) -> Unit,
) {
    if (trackingRef == null) {
        PaddedTextButton(
            onClick = remember(onTrackingRefChanged, providerName) {
                { onTrackingRefChanged(providerName, null) }
            },
            text = StringResources.get(Strings.amount_verification_add_reference),
            modifier = Modifier.fillMaxWidth(1f),
            style = ButtonIntent.Support
        )
        ComposeUtils.VerticalSpacer(Dimens.spacingMedium)
        TextComponent.Text(
            StringResources.format(Strings.amount_verification_reference_enter_caption, partnerName),
            style = TypographyLocal.LocalTypography.current.body
        )
    } else {
        ContainedTextButton(
            onClick = remember(
                onTrackingRefChanged,
                providerName,
                trackingRef
            ) { { onTrackingRefChanged(providerName, trackingRef) } },
            text = StringResources.get(Strings.amount_verification_reference_modify),
            modifier = Modifier.fillMaxWidth(1f),
            style = ButtonIntent.Support
        )
    }
}

/**
 * Wraps the form item in a SubmitAnswerToQuestion and dispatches it through the given
 * notification.
 */
private fun submitAnswer(notification: AddNotification, item: FormItem) {
    notification.dispatch(SubmitAnswerToQuestion(item))
}

/**
 * Success and Skipped both count as no failure. Failed, Rejected and Expired each wrap their cause
 * in UnknownError, so callers cannot tell these three apart by type.
 */
fun OperationOutcome.toFailureReason(): FailureReason {
    return when (this) {
        is OperationOutcome.Success -> {
            NoFailure
        }

        is OperationOutcome.Skipped -> {
            NoFailure
        }

        is OperationOutcome.Failed -> {
            UnknownError(this.cause)
        }

        is OperationOutcome.Rejected -> {
            UnknownError(this.cause)
        }

        is OperationOutcome.Expired -> {
            UnknownError(this.cause)
        }
    }
}
