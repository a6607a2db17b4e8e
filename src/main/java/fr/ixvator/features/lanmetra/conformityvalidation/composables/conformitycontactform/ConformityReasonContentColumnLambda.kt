/*
 * Lays out the contact form's body in a column: a title, a read-only reason field, a multiline
 * description field with a character counter, and an animated photo tip. Shown values come from
 * the ui state, and description edits and cancel clicks go straight to the callbacks. Releasing a
 * press on the reason field shows the modal bottom sheet, and the keyboard's Done action clears
 * focus.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState
import fr.ixvator.p2ppurchaseconformityvalidation.R

/**
 * Since uiState is a constructor value, this content only reflects new state when a new instance
 * is built with it.
 */
private class ConformityReasonContentColumnLambda(
    private val uiState: ConformityContactFormUiState,
    private val interactionSource: MutableInteractionSource,
    private val onDescriptionChanged: (String) -> Unit,
    private val onDescriptionCancelled: () -> Unit,
    private val state: ModalBottomSheetState,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.p2p_purchase_conformity_contact_form_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline1,
            )
            VerticalSpacer(24.dp)
            // The reason text comes only from the selected label in the state, so typing can never
            // change it.
            val selectedLabel = uiState.incidentInformation.selectedLabel
            val stringResource = stringResource(R.string.p2p_purchase_conformity_contact_form_motive)
            val modifier = Modifier.fillMaxWidth().testTag("conformity_contact_form_incident_reason")
            // The reason field is read-only: a press on it drives the bottom sheet instead
            val mutableInteractionSource = interactionSource.also { source ->
                LaunchedEffect(source) {
                    // The effect is keyed on the source, so it starts once and keeps collecting
                    // until it leaves composition or a different source is passed.
                    source.interactions.collect {
                        // Only Release opens the sheet, so a press that is cancelled, for example
                        // by dragging away, does not.
                        if (it is PressInteraction.Release) {
                            state.show()
                        }
                    }
                }
            }
            // onValueChange does nothing because readOnly blocks typing, and the same interaction
            // source is passed so the field's presses reach the collector above.
            TextField(
                value = selectedLabel,
                onValueChange = {},
                modifier = modifier,
                readOnly = true,
                label = stringResource,
                trailingContent = {
                    Icon(sparkIcon = SparkIcons.ArrowHorizontalDown, contentDescription = null)
                },
                interactionSource = mutableInteractionSource,
            )
            VerticalSpacer(24.dp)
            val stringResource2 = stringResource(R.string.p2p_purchase_conformity_contact_form_description_title)
            val stringResource3 = stringResource(R.string.p2p_purchase_conformity_contact_form_helper)
            val value = uiState.incidentDescription.description
            val descriptionCount = uiState.incidentDescription.descriptionCount
            val maxCharacter = uiState.incidentDescription.maxCharacter
            // Paired with ImeAction.Done below, tapping Done removes focus from the description
            // field.
            val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            // The field shows whatever description the state holds, so an edit only appears once
            // onDescriptionChanged feeds it back into uiState. The counter pairs descriptionCount
            // with maxCharacter, for instance 12 and 500.
            MultilineTextField(
                value = value,
                onValueChange = onDescriptionChanged,
                onCancelClick = onDescriptionCancelled,
                modifier = Modifier.fillMaxWidth().testTag("conformity_contact_form_incident_description"),
                label = stringResource2,
                helper = stringResource3,
                counter = TextFieldCharacterCounter(descriptionCount, maxCharacter),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = keyboardActions,
                minLines = 3,
            )
            VerticalSpacer(16.dp)
            // The tip animates in and out whenever displayPhotoTip in the state changes.
            AnimatedVisibility(visible = uiState.incidentInformation.displayPhotoTip) {
                ConformityPhotoTip()
            }
        }
    }
}
