/*
 * Renders a toggle question from a dynamic form as a labelled checkbox, with an optional chip,
 * helper text, carrier icon, badge tag and anchor text taken from the question's decoration.
 * ShippingProToggleForm unpacks the decoration and stacks the checkbox row above the chip and
 * helper text. CheckBoxContent builds the checkbox, whose label row puts LeftDeliveryOptionContent
 * at the start and the anchor at the end. The icon comes from mapping the decoration label to a
 * ShippingProToggleFormType and then to a drawable through toIcon. Toggling changes no local
 * state: it only emits an UpdateAnswerEvent through onEvent, so the checkbox shows a new value
 * only once the caller passes an updated questionState.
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
import com.fenlelia.spark.icons.StoreFill
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState.QuestionItemState.ToggleQuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProToggleFormType
import fr.ixvator.libraries.bdcui.R

@Composable
fun ShippingProToggleForm(
    questionState: ToggleQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each decoration field may be null, and a null field simply drops its element from the
    // layout.
    val chip = questionState.decoration.chip
    val helperTextState = questionState.decoration.helperTextState
    val badge = questionState.decoration.badge
    val anchor = questionState.decoration.anchor
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CheckBoxContent(
            state = questionState,
            onEvent = onEvent,
            badge = badge,
            anchor = anchor,
            modifier = Modifier.fillMaxWidth(),
        )

        // The chip and the helper text share 48.dp start and 16.dp end padding, so both stay
        // indented alike under the checkbox row.
        chip?.let {
            ChipTinted(
                label = it,
                modifier = Modifier
                    .height(28.dp)
                    .padding(end = 16.dp)
                    .padding(start = 48.dp),
                intent = ChipIntent.Main
            )
        }
        // The 8.dp gap appears only when both the chip and the helper text are shown; with just
        // one of them there is no spacer.
        if (chip != null && helperTextState != null) VerticalSpacer(8.dp)
        helperTextState?.let {
            Text(
                text = it.body,
                modifier = Modifier
                    .padding(
                        start = 48.dp,
                        end = 16.dp
                    ),
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.caption
            )
        }
    }
}

@Composable
fun CheckBoxContent(
    state: ToggleQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    badge: String?,
    anchor: String?,
    modifier: Modifier = Modifier
) {
    // The result is handed on as a nullable type, and a null leaves the row without an icon; note
    // it is built from decoration.label, while the visible text uses state.label.
    val shippingPro = ShippingProToggleFormType.Companion.fromString(state.decoration.label)
    // The Boolean is wrapped with ToggleableState(Boolean), giving On for true and Off for false.
    val toggleableState = state.answer.isSelected

            // onCheckedChange ignores the Boolean it receives and uses toggleableState captured in
            // this composition: if isSelected is false, the event carries selectedValue, and if it
            // is true, it carries unselectedValue.
            CheckboxLabelled(
                checked = ToggleableState(toggleableState),
                label = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        LeftDeliveryOptionContent(
                            state = state,
                            badge = badge,
                            shippingPro = shippingPro
                        )
                        // SpaceBetween in the enclosing row pushes this bold anchor text to the
                        // end edge, away from the label content.
                        anchor?.let {
                            Text(
                                text = anchor,
                                style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                },
                onCheckedChange = {
                    // Sends the value matching the state after the toggle
                    val actualValue = if (!toggleableState) state.answer.selectedValue else state.answer.unselectedValue
                    val answer = FormAnswer.SingleAnswer(
                        answer = actualValue,
                        question = state.questionIdentifier.toQuestionIdentifier()
                    )
                    onEvent(DynamicFormEvent.UpdateAnswerEvent(answer))
                },
                modifier = modifier
            )
        }

@Composable
fun LeftDeliveryOptionContent(
    state: ToggleQuestionState,
    shippingPro: ShippingProToggleFormType?,
    badge: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This shows state.label, which may differ from the decoration label used to pick the
        // icon.
        Text(
            text = state.label,
            style = SparkTheme.typography.body2,
        )
        // Each optional element after the label brings its own 8.dp spacer, so a missing icon or
        // badge leaves no extra gap.
        shippingPro?.toIcon()?.let {
            HorizontalSpacer(8.dp)
            // With a null contentDescription, accessibility services skip the icon, and the label
            // text carries the meaning.
            Icon(
                sparkIcon = it,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = IconIntent.Unspecified.color()
            )
        }
        badge?.let {
            HorizontalSpacer(8.dp)
            TagOutlined(
                text = it,
                intent = TagIntent.Main
            )
        }
    }
}

/**
 * The when has no else branch, so a new ShippingProToggleFormType entry will not compile until it
 * is mapped here; CLICK_AND_COLLECT uses the built-in StoreFill icon, and the other entries use
 * drawables from the bdcui resources.
 */
fun ShippingProToggleFormType.toIcon(): SparkIcon.DrawableRes = when (this) {
    ShippingProToggleFormType.MONDIAL_RELAY -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_mondial_relay)
    ShippingProToggleFormType.COLLISSIMO -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_colissimo)
    ShippingProToggleFormType.COURRIER_SUIVI -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_la_poste)
    ShippingProToggleFormType.CLICK_AND_COLLECT -> SparkIcons.StoreFill
    ShippingProToggleFormType.CUSTOM_DELIVERY -> SparkIcon.DrawableRes(R.drawable.bdcui_ic_delivery_sparkles)
}
