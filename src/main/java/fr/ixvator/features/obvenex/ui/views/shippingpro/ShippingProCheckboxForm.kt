/*
 * Renders one boolean question of a dynamic form as a labelled checkbox for a shipping option,
 * with an optional chip and helper text under it. ShippingProCheckboxForm reads the question's
 * decoration and hands badge and anchor to CheckBoxContent. CheckBoxContent maps the question
 * identifier to a ShippingProCheckboxFormType and sends an UpdateAnswerEvent on click.
 * LeftDeliveryOptionContent draws the label, the type's icon from toIcon and the badge. Nothing
 * here holds state: the box shows state.answer.value and changes only when the caller feeds back
 * updated state after handling the event.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipTinted
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconIntent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.storeFill

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProCheckboxFormType
import fr.ixvator.libraries.bdcui.R

/**
 * Lays out the checkbox row first, then the chip, then the helper text; the chip and helper text
 * each appear only when their decoration value is non-null.
 */
@Composable
internal fun ShippingProCheckboxForm(
    questionState: QuestionState.QuestionItemState.BooleanQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val chip = questionState.decoration.chip
    val helperTextState = questionState.decoration.helperTextState

    // Shared start indent for the chip and the helper text, so both begin at the same offset below
    // the checkbox row.
    val extraPadding = 48.dp

    Column(modifier = modifier) {
        CheckBoxContent(
            state = questionState,
            badge = questionState.decoration.badge,
            anchor = questionState.decoration.anchor,
            modifier = Modifier.fillMaxWidth(),
            onEvent = onEvent
        )
        if (chip != null) {
            ChipTinted(
                text = chip,
                modifier = Modifier
                    .height(28.dp)
                    .padding(end = 16.dp)
                    .padding(start = extraPadding),
                intent = ChipIntent.Main,
                enabled = true
            )
        }
        // The 8dp gap is added only when both the chip and the helper text are shown, so a lone
        // chip or lone helper text gets no extra space.
        if (chip != null && helperTextState != null) {
            VerticalSpacer(8.dp)
        }
        if (helperTextState != null) {
            Text(
                text = helperTextState.body,
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.neutral,
                modifier = Modifier.padding(start = extraPadding, end = 16.dp)
            )
        }
    }
}

/**
 * Draws the checkbox with a row of label content plus an optional anchor text, and turns each
 * click into an answer event for this question's identifier.
 */
@Composable
internal fun CheckBoxContent(
    state: QuestionState.QuestionItemState.BooleanQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    badge: String?,
    anchor: String?,
    modifier: Modifier = Modifier
) {
    val identifier = state.questionIdentifier.toQuestionIdentifier()
    // The result goes to the nullable type parameter of LeftDeliveryOptionContent, where a null
    // type means no icon is drawn.
    val type = ShippingProCheckboxFormType.fromIdentifier(identifier)
    // The value is read at composition, and the click sends its negation. For example, a current
    // true sends BooleanAnswer(false, identifier), and the box stays checked until new state
    // arrives.
    val selection = state.answer.value

    CheckboxLabelled(
        state = ToggleableState(selection),
        onClick = {
            onEvent(
                DynamicFormEvent.UpdateAnswerEvent(
                    FormAnswer.BooleanAnswer(!selection, identifier)
                )
            )
        },
        modifier = modifier
    ) {
        // SpaceBetween keeps the label group at the start and pushes the anchor text to the far
        // end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            LeftDeliveryOptionContent(
                state = state,
                type = type,
                badge = badge
            )
            if (anchor != null) {
                Text(
                    text = anchor,
                    style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * Places the question label, then the optional icon and badge, left to right. Each optional item
 * brings its own 8dp spacer, so missing items leave no gap.
 */
@Composable
internal fun LeftDeliveryOptionContent(
    state: QuestionState.QuestionItemState.BooleanQuestionState,
    type: ShippingProCheckboxFormType?,
    badge: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = state.label,
            style = SparkTheme.typography.body2
        )
        // Null when no type was resolved for the identifier, which skips both the spacer and the
        // icon.
        val icon = type?.toIcon()
        if (icon != null) {
            HorizontalSpacer(8.dp)
            Icon(
                sparkIcon = icon,
                modifier = Modifier.size(24.dp),
                tint = IconIntent.Unspecified.color(),
                contentDescription = null
            )
        }
        if (badge != null) {
            HorizontalSpacer(8.dp)
            TagOutlined(text = badge, intent = TagIntent.Main)
        }
    }
}

/**
 * Picks the icon for each shipping type. Click and collect uses a built-in Spark icon, and the
 * other types wrap drawable resources from the bdcui R class.
 */
internal fun ShippingProCheckboxFormType.toIcon(): SparkIcon.DrawableRes = when (this) {
    ShippingProCheckboxFormType.CLICK_AND_COLLECT -> SparkIcons.storeFill
    ShippingProCheckboxFormType.COLLISSIMO -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_colissimo)
    ShippingProCheckboxFormType.SHOP_TO_SHOP -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_shop_2_shop)
    ShippingProCheckboxFormType.COURRIER_SUIVI -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_la_poste)
    ShippingProCheckboxFormType.CUSTOM_DELIVERY -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_delivery_sparkles)
    ShippingProCheckboxFormType.MONDIAL_RELAY -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_mondial_relay)
}
