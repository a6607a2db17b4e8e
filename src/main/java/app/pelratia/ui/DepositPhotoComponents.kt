/*
 * Composables for the photo deposit screen: a fixed switched-on photo row, a payment method row,
 * and an info banner. In the payment method row, the label and the content after the switch depend
 * on the activation method. The row does not keep the checked state: it reads it from the method,
 * and it reports switch changes and the payment button click to the caller through callbacks.
 */
package app.pelratia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.carousel.Dimens
import app.components.annotatedStringResource
import app.components.rowOfContentAndControl
import app.icons.BookingAttendeesModel
import app.fenlelio.IconProvider
import app.fenlelio.InfoBanner
import app.modifiers.scaledModifier
import app.tags.IntentTone
import app.toggle.ContentSide
import app.ui.lambdas.ButtonShape
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.PaddedTextButton
import fr.ixvator.features.obvenex.ui.pages.photo.entities.CheckablePpsToggleState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfBundle
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfSubscription
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.PaymentProvider
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Quota

@Composable
fun PhotoSwitchRow(modifier: Modifier = Modifier) {
    // The switch is checked and disabled, and its change handler does nothing, so this row only
    // displays state and cannot be toggled.
    rowOfContentAndControl(
        switchChecked = true,
        onSwitchCheckedChange = {},
        modifier = modifier,
        enabled = false,
        contentSide = ContentSide.End,
        content = {
            MaxPhotoActivatedLabel()
        },
    )
}

@Composable
fun PaymentMethodRow(
    method: CheckablePpsToggleState,
    onCheckedChange: (Boolean) -> Unit,
    onEvent: (NonTechnicalServicesEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // Each activation method brings its own label and the content shown after the switch
        val (label, trailingContent: (@Composable () -> Unit)?) = when (val activationMethod = method.activationMethod) {
            is Quota -> Pair(annotatedStringResource(2132086187), @Composable { QuotaLabel() })
            is OutOfBundle -> Pair(
                annotatedStringResource(2132086184),
                @Composable { ActivationMethodPrice(activationMethod) },
            )
            is OutOfSubscription -> Pair(annotatedStringResource(2132086185), @Composable {
                ActivationMethodPrice(activationMethod)
            })
            is PaymentProvider -> Pair(
                annotatedStringResource(2132086186),
                @Composable {
                    ActivationMethodPrice(activationMethod)
                },
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the switch row the remaining width, which pushes the trailing
            // content to the end of the Row.
            rowOfContentAndControl(
                switchChecked = method.isChecked,
                onSwitchCheckedChange = onCheckedChange,
                modifier = Modifier.weight(1f),
                contentSide = ContentSide.End,
                content = {
                    Text(label)
                },
            )
            trailingContent?.invoke()
        }

        // The button appears under every activation method and only sends OpenPaymentViaCb through
        // onEvent.
        PaddedTextButton(
            text = stringResource(2132085969),
            onClick = { onEvent(NonTechnicalServicesEvent.OpenPaymentViaCb) },
            trailingIcon = IconProvider.trailingIcon(),
            shape = ButtonShape.Pill,
            style = ButtonIntent.Support,
        )
    }
}

@Composable
fun PhotoInfoBanner(modifier: Modifier = Modifier) {
    // The title is not shown as text; it only becomes the banner's accessibility content
    // description.
    val title = stringResource(2132086189)
    val description = stringResource(2132086188)
    InfoBanner(
        description,
        scaledModifier(1.2f).semantics { contentDescription = title },
        IntentTone.Accent,
        BookingAttendeesModel(2131232285),
    )
}
