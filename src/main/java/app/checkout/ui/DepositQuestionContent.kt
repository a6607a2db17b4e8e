/*
 * Draws a yes/no deposit question as a tappable card, with an optional chip and helper text
 * underneath. renderQuestionBlock reads the question's decoration and passes the tag and label to
 * renderQuestionCard. renderQuestionCard maps the question identifier to a delivery method and
 * wraps renderDeliveryOption in a toggle container. No selection state is held here: the checked
 * value comes from questionState.answer, and a tap only emits an answered event through onEvent
 * with the flipped value.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.deposit.state.BooleanAnswerState
import app.deposit.state.BooleanQuestionState
import app.deposit.state.DepositBrickAction
import app.deposit3.DeliveryMethod
import app.tags.IntentTone
import chip.renderChip
import chips.ChipIntent
import com.google.android.gms.internal.measurement.renderIcon
import components.StateContent
import components.toToggleState
import icons.IconResource
import question.toQuestionIdentifier
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import tag.renderTag
import text.renderText
import tint.IconTint
import ui.theme.AppTypography
import ui.theme.ThemeColors

@Suppress("LongMethod")
@Composable
fun renderQuestionBlock(
    questionState: BooleanQuestionState,
    onEvent: (DepositBrickAction) -> Unit,
    modifier: Modifier,
) {
    val decoration = questionState.decoration
    // chip and helperText are read once into locals so the null checks below smart-cast them.
    val chip: String? = decoration.chip
    val helperText = decoration.helperText

    Column(modifier = modifier) {
        renderQuestionCard(
            questionState = questionState,
            onEvent = onEvent,
            tag = decoration.tag,
            label = decoration.label,
            modifier = Modifier.fillMaxWidth(),
        )
        // The chip gets the same 48 dp start inset as the helper text below, so the two line up.
        if (chip != null) {
            renderChip(
                chip,
                Modifier
                    .height(28.dp)
                    .padding(end = 16.dp)
                    .padding(start = 48.dp),
                ChipIntent.Main,
                null,
                null,
            )
        }
        // The 8 dp gap is added only when both the chip and the helper text are shown; with one or
        // neither there is no separator.
        if (chip != null && helperText != null) {
            HorizontalSpacer(8.dp)
        }
        if (helperText != null) {
            renderText(
                text = helperText.text,
                modifier = Modifier.padding(start = 48.dp, end = 16.dp),
                color = ThemeColors.current.neutral,
                textStyle = AppTypography.current.body1,
            )
        }
    }
}

@Composable
fun renderQuestionCard(
    questionState: BooleanQuestionState,
    onEvent: (DepositBrickAction) -> Unit,
    tag: String?,
    label: String?,
    modifier: Modifier,
) {
    val questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()
    // Yields null when the identifier matches no delivery method, and then renderDeliveryOption
    // draws no icon.
    val deliveryOption = DeliveryMethod.all().firstOrNull { it.identifier == questionIdentifier }
    // Captured by the click lambda below: if the answer is false, tapping sends
    // BooleanAnswerState(true), and the card shows that only after a new questionState with that
    // answer is passed in.
    val isChecked = questionState.answer.value
    StateContent(
        state = isChecked.toToggleState(),
        onClick = {
            onEvent(
                DepositBrickAction.OnShippingOrPriceQuestionAnswered(
                    questionIdentifier = questionIdentifier,
                    answer = BooleanAnswerState(!isChecked),
                )
            )
        },
        modifier = modifier,
        content = {
            renderDeliveryOption(
                questionState = questionState,
                optionQuestion = deliveryOption,
                tag = tag,
            )
            if (label != null) {
                // The label is placed after the delivery row inside the container and is skipped
                // when null.
                renderText(text = label)
            }
        },
    )
}

@Composable
fun renderDeliveryOption(
    questionState: BooleanQuestionState,
    optionQuestion: DeliveryMethod?,
    tag: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        renderText(
            text = questionState.title,
            textStyle = AppTypography.current.body2,
        )

        // Each delivery method gets its own drawable, and a null method yields no icon.
        val imageResource = when (optionQuestion) {
            DeliveryMethod.CLICK_AND_COLLECT -> IconResource(R.drawable.ic_pro_delivery_method_clic_and_collect)
            DeliveryMethod.COLLISSIMO -> IconResource(R.drawable.ic_pro_delivery_method_collissimo)
            DeliveryMethod.COURRIER_SUIVI -> IconResource(R.drawable.ic_pro_delivery_method_monorelais_courrier_suivi)
            DeliveryMethod.CUSTOM_DELIVERY -> IconResource(R.drawable.ic_pro_delivery_method_custom_delivery)
            DeliveryMethod.MONDIAL_RELAY -> IconResource(R.drawable.ic_pro_delivery_method_monorelais_mondial_relay)
            DeliveryMethod.RELAIS_COLIS_DROPOFF -> IconResource(R.drawable.ic_pro_delivery_method_relaiscolis_dropoff)
            DeliveryMethod.SHOP_TO_SHOP -> IconResource(R.drawable.ic_pro_delivery_method_shop_to_shop)
            null -> null
        }

        // The 8 dp spacer belongs to the icon branch, so a missing icon leaves no gap before the
        // tag.
        if (imageResource != null) {
            VerticalSpacer(8.dp)
            renderIcon(
                imageResource,
                null,
                Modifier.size(24.dp),
                IconTint.Unspecified.color(),
            )
        }

        // The tag follows the same pattern: the spacer and the tag appear together or not at all.
        if (tag != null) {
            VerticalSpacer(8.dp)
            renderTag(
                tag,
                intent = IntentTone.Main,
            )
        }
    }
}
