/*
 * Renders the contact section of a form as one vertical list: a progress indicator, then one input
 * per entry of talviVia.contact.fields in that list's order, then a caption about required fields.
 * Each field id is matched to a fixed component, which reads its state from fieldsState.fields
 * under the same id. Each component reports edits back through one of two caller-supplied
 * callbacks, tagged with that id. Free-text components use onFieldUpdate and dropdown components
 * use onDropDownFieldUpdate, so every shown value comes from the caller's fieldsState and no state
 * is held here.
 */
package fr.ixvator.libraries.realestatelongerform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaCityField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaEmploymentStatusField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaFirstnameField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaGenderField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaHouseholdIncomeField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaIsPetsAllowedField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaLastnameField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaPeopleNumberHouseholdField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaPostalCodeField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaSchufaInfoField
import fr.ixvator.libraries.realestatelongerform.fields.TalviViaStreetField
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldsState
import fr.ixvator.libraries.realestatelongerform.model.TalviViaUI
import fr.ixvator.libraries.realestatelongerform.progression.TalviViaProgressIndicator

/**
 * Precondition: fieldsState.fields must hold an entry for every known id that appears in
 * contact.fields. A missing entry makes requireNotNull throw IllegalArgumentException during
 * composition. The modifier parameter styles only the outer Column, and each child gets its own
 * full-width Modifier.
 */
@Composable
fun TalviViaGenerator(
    talviVia: TalviViaUI,
    fieldsState: TalviViaFieldsState,
    onFieldUpdate: (field: String, value: String) -> Unit,
    onDropDownFieldUpdate: (
        field: String,
        dropDownId: String,
        value: String
    ) -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is emitted when contact is null or its field list is empty, so the progress
    // indicator and the caption are hidden too.
    talviVia.contact?.let { contactForm ->
        if (contactForm.fields.isNotEmpty()) {
            // The 16.dp spacing applies between every pair of children, including the indicator
            // and the caption. Alignment.Start matters for the caption, which is the only child
            // without a width modifier.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Drawn before any field and given the whole fieldsState, not the
                // contactForm.fields list filtered below.
                TalviViaProgressIndicator(
                    fieldsState = fieldsState,
                    modifier = Modifier.fillMaxWidth()
                )
                // Fields with an unknown id are not rendered
                contactForm.fields.forEach { field ->
                    when (field.fieldId) {
                        "postal_code" -> {
                            // Text-input pattern, shared by street, first_name, city, pets_details
                            // and last_name. The component supplies one string, and the lambda
                            // adds a hard-coded key. That key must stay equal to the branch's id
                            // so the update names the same map entry that fieldState was read
                            // from.
                            TalviViaPostalCodeField(
                                fieldState = requireNotNull(
                                    value = fieldsState.fields[field.fieldId]
                                ),
                                onFieldUpdate = {
                                    onFieldUpdate("postal_code", it)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "salutation" -> {
                            // Dropdown pattern, shared by schufa_info, household_income,
                            // household_composition and employment_status. The component's two
                            // arguments, named value and label here, become the dropDownId and
                            // value parameters of onDropDownFieldUpdate, after the field key.
                            // Example: a call with ("a", "b") reaches the caller as
                            // onDropDownFieldUpdate("salutation", "a", "b").
                            TalviViaGenderField(
                                fieldState = requireNotNull(
                                    value = fieldsState.fields[field.fieldId]
                                ),
                                onDropDownFieldUpdate = { value, label ->
                                    onDropDownFieldUpdate("salutation", value, label)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "street" -> {
                            // If contact.fields lists an id twice, its component is drawn twice,
                            // and both copies read and write the same fieldsState entry.
                            TalviViaStreetField(
                                fieldState = requireNotNull(
                                    value = fieldsState.fields[field.fieldId]
                                ),
                                onFieldUpdate = {
                                    onFieldUpdate("street", it)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "schufa_info" -> {
                            // The dropdown arguments are forwarded in the same order as for
                            // salutation, keyed "schufa_info".
                            TalviViaSchufaInfoField(
                                fieldState = requireNotNull(
                                    value = fieldsState.fields[field.fieldId]
                                ),
                                onDropDownFieldUpdate = { value, label ->
                                    onDropDownFieldUpdate("schufa_info", value, label)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }

                        "household_income" -> {
                            // From here on, requireNotNull is called positionally instead of with
                            // value=; the lookup and the failure on a missing entry are unchanged.
                            TalviViaHouseholdIncomeField(
                                fieldState = requireNotNull(
                                    fieldsState.fields[field.fieldId]
                                ),
                                onDropDownFieldUpdate = { value, label ->
                                    onDropDownFieldUpdate("household_income", value, label)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "first_name" -> {
                            // Name fields are independent branches, so their screen order follows
                            // contact.fields, not the order of this when.
                            TalviViaFirstnameField(
                                fieldState = requireNotNull(
                                    fieldsState.fields[field.fieldId]
                                ),
                                onFieldUpdate = {
                                    onFieldUpdate("first_name", it)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "city" -> {
                            // A city update carries only the city string; postal_code and street
                            // are sent as separate callbacks.
                            TalviViaCityField(
                                fieldState = requireNotNull(
                                    fieldsState.fields[field.fieldId]
                                ),
                                onFieldUpdate = {
                                    onFieldUpdate("city", it)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "pets_details" -> {
                            // Despite the component name, this branch goes through the
                            // single-string onFieldUpdate callback, keyed "pets_details".
                            TalviViaIsPetsAllowedField(
                                fieldState = requireNotNull(
                                    fieldsState.fields[field.fieldId]
                                ),
                                onFieldUpdate = {
                                    onFieldUpdate("pets_details", it)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "household_composition" -> {
                            // The household size is reported through the three-argument dropdown
                            // callback, keyed "household_composition".
                            TalviViaPeopleNumberHouseholdField(
                                fieldState = requireNotNull(
                                    fieldsState.fields[field.fieldId]
                                ),
                                onDropDownFieldUpdate = { value, label ->
                                    onDropDownFieldUpdate("household_composition", value, label)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "last_name" -> {
                            // Same text-input forwarding as first_name, keyed "last_name".
                            TalviViaLastnameField(
                                fieldState = requireNotNull(
                                    fieldsState.fields[field.fieldId]
                                ),
                                onFieldUpdate = {
                                    onFieldUpdate("last_name", it)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        "employment_status" -> {
                            // This is the last known id. Any other fieldId falls through the when
                            // without output or a state lookup, so it needs no fieldsState entry.
                            TalviViaEmploymentStatusField(
                                fieldState = requireNotNull(
                                    fieldsState.fields[field.fieldId]
                                ),
                                onDropDownFieldUpdate = { value, label ->
                                    onDropDownFieldUpdate("employment_status", value, label)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
                // The caption always follows the last rendered field, however many ids were
                // skipped. Its text comes from this module's R string resource, with Spark neutral
                // colour and caption style.
                Text(
                    text = stringResource(id = R.string.real_estate_longer_form_required_fields),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption
                )
            }
        }
    }
}
