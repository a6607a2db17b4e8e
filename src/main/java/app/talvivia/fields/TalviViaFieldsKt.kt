/*
 * Renders a vertical form from an ordered list of field descriptions, pairing each field id with
 * the state stored under the same key in fieldsState and with a composable picked for that id.
 * Text fields report edits through onFieldUpdate as (fieldId, value), and drop-down fields report
 * through onDropDownFieldUpdate as (fieldId, value, label), so the child composables never need
 * the id themselves. Fields appear in list order, 16 dp apart, followed by a caption-styled footer
 * text. Before composition, the state map must hold an entry of the matching subtype for every
 * known id in the list.
 */
package app.talvivia.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow.compose.AvailabilityDropDownField
import app.flow.compose.DeadlineDropDownSection
import app.flow.compose.DropDownField
import app.flow.compose.DropDownFieldContent
import app.flow.compose.DropDownFieldSection
import app.flow.compose.DropDownFieldsKt2
import app.flow.compose.FieldComposables
import app.flow.compose.GenderFieldContent
import app.flow.compose.RangeFieldContent
import app.flow.compose.SecondaryTextFieldContent
import app.flow.compose.TextFieldComposables
import app.flow.compose.TextFieldContent
import app.flow.compose.TextFieldSection
import app.flow.compose.TextFieldSectionWithCounter
import app.flow.compose.TextFieldSectionWithSwitch
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldUI
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldsState
import kotlinx.collections.immutable.ImmutableList
import ui.theme.LocalAppColors
import ui.theme.LocalAppTypography

/**
 * Values are read from fieldsState, and every edit goes to the two callbacks, so the caller must
 * update fieldsState for a new value to appear in the state passed back down.
 */
@Composable
fun renderFields(
    fields: ImmutableList<TalviViaFieldUI>,
    fieldsState: TalviViaFieldsState,
    onFieldUpdate: (String, String) -> Unit,
    onDropDownFieldUpdate: (String, String, String) -> Unit,
    modifier: Modifier,
) {
    // An empty list skips the whole Column, so the footer text is not shown either.
    if (fields.isEmpty()) {
        return
    }

    val listFields: ImmutableList<TalviViaFieldUI> = fields
    // Entries are looked up by field id, and the same string serves as list id, map key and
    // callback key, so all three must match for a field to render and update correctly.
    val stateFields: Map<String, FieldState> = fieldsState.fields
    // The caller's modifier applies to the Column only, and each child builds its own fillMaxWidth
    // modifier. spacedBy(16.dp) also puts 16 dp between the last field and the footer.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The list decides the on-screen order, and an id listed twice renders twice, both bound
        // to the same state entry.
        for (field in listFields) {
            val key = field.fieldId
            // Each known field id has its own composable; unknown ids render nothing.
            when (key) {
                "salutation" -> {
                    // Precondition: the map holds a DropDownFieldState under "salutation". A
                    // missing entry (null) or another FieldState subtype makes this cast throw
                    // during composition.
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    // The child reports (value, label), and the lambda prepends the field id, e.g.
                    // choosing value "x" with label "X" calls onDropDownFieldUpdate("salutation",
                    // "x", "X").
                    GenderFieldContent.GenderFieldState(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("salutation", value, label) },
                        fieldModifier,
                    )
                }
                "first_name" -> {
                    // Text ids need a TextFieldState entry, and a missing or differently typed
                    // entry throws here just as the drop-down casts do.
                    val fieldState = stateFields.get(key) as FieldState.TextFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    // Each text edit calls onFieldUpdate("first_name", text), and the value shown
                    // comes from fieldState, which the caller is expected to refresh.
                    TextFieldComposables.textField(
                        fieldState,
                        { value: String -> onFieldUpdate("first_name", value) },
                        fieldModifier,
                    )
                }
                "last_name" -> {
                    val fieldState = stateFields.get(key) as FieldState.TextFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    TextFieldSectionWithSwitch.render(
                        fieldState,
                        { value: String -> onFieldUpdate("last_name", value) },
                        fieldModifier,
                    )
                }
                "pets_details" -> {
                    val fieldState = stateFields.get(key) as FieldState.TextFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    TextFieldSection.render(
                        fieldState,
                        { value: String -> onFieldUpdate("pets_details", value) },
                        fieldModifier,
                    )
                }
                "street" -> {
                    val fieldState = stateFields.get(key) as FieldState.TextFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    // Text branches differ only in which composable renders them. The state type
                    // and the callback shape stay the same, so a new text id needs one branch
                    // whose key string matches the list and the map.
                    TextFieldContent(
                        fieldState,
                        { value: String ->
                            onFieldUpdate("street", value)
                        },
                        fieldModifier,
                    )
                }
                "postal_code" -> {
                    val fieldState = stateFields.get(key) as FieldState.TextFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    // The literal id inside each lambda must equal the branch key, or updates from
                    // this field would be reported under another field's id.
                    TextFieldSectionWithCounter.render(
                        fieldState,
                        { value: String -> onFieldUpdate("postal_code", value) },
                        fieldModifier,
                    )
                }
                "city" -> {
                    val fieldState = stateFields.get(key) as FieldState.TextFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    SecondaryTextFieldContent(
                        fieldState,
                        { value: String ->
                            onFieldUpdate("city", value)
                        },
                        fieldModifier,
                    )
                }
                "household_income" -> {
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    // The drop-down branches all follow one shape: cast to DropDownFieldState,
                    // then wrap the two-argument child callback so the id is added.
                    RangeFieldContent.RangeFieldState(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("household_income", value, label) },
                        fieldModifier,
                    )
                }
                "household_composition" -> {
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    DropDownFieldSection.renderDropDown(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("household_composition", value, label) },
                        fieldModifier,
                    )
                }
                "funding" -> {
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    DropDownFieldContent.DropDownFieldState(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("funding", value, label) },
                        fieldModifier,
                    )
                }
                "employment_status" -> {
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    // The id string, not the composable, decides which update key the caller
                    // receives, so two branches may share a composable type without clashing.
                    FieldComposables.dropDownField(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("employment_status", value, label) },
                        fieldModifier,
                    )
                }
                "purchase_search_type" -> {
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    DropDownField(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("purchase_search_type", value, label) },
                        fieldModifier,
                    )
                }
                "schufa_info" -> {
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    // A value and a label are both forwarded, so the caller can store the selected
                    // key and keep the text it displayed.
                    AvailabilityDropDownField(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("schufa_info", value, label) },
                        fieldModifier,
                    )
                }
                "contact_reason" -> {
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    DropDownFieldsKt2.renderDropDownField(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("contact_reason", value, label) },
                        fieldModifier,
                    )
                }
                "project_deadline" -> {
                    val fieldState = stateFields.get(key) as FieldState.DropDownFieldState
                    val fieldModifier = Modifier.fillMaxWidth()
                    // This is the last branch. Ids with no branch fall through the when with no
                    // effect, and since no cast runs for them, they need no state entry.
                    DeadlineDropDownSection.renderAvailabilityDropDown(
                        fieldState,
                        { value, label -> onDropDownFieldUpdate("project_deadline", value, label) },
                        fieldModifier,
                    )
                }
            }
        }

        // The footer sits inside the Column after the loop, so it follows the last field and is
        // drawn once even when no listed id matched a branch.
        val footerText = stringResource(R.string.realestate_deposit_long_form_footer_text)
        // Typography and colors come from composition locals, so the footer follows whatever theme
        // is provided above this call.
        val textStyle = LocalAppTypography.current.caption
        val color = LocalAppColors.current.secondaryText
        TextComponent.Text(
            text = footerText,
            color = color,
            style = textStyle,
        )
    }
}
