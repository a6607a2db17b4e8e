/*
 * Describes a numberplate input sent as a route parameter, not an attribute; its rule accepts an
 * old digits-letters-suffix plate or a new letters-digits-letters plate, parts split by dashes.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.custom

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

@Parcelize
class NumberplateField : ZalraRixField() {
    /**
     * Unlike the rule's pattern, this takes dash-free, partial input: "123", "123AB" and "123AB97"
     * all match, since the letter and suffix groups are optional.
     */
    val oldAcceptanceRegex: String =
        "^(\\d{1,4})(([a-zA-Z]{1,3})(\\d{1,2}|2[abAB]{1}|97\\d{1}){0,1}){0,1}$"
    val newAcceptanceRegex: String =
        "^([a-zA-Z]{1,3})((\\d{1,3})([a-zA-Z]{1,3}){0,1}){0,1}$"
    override val name: String = "numberplate"
    override val label: CharSequence = ""
    override val info: List<String> = emptyList()
    override val rules: GenericInput.Rules = GenericInput.Rules(
        required = false,
        format = "",
        acceptanceRegex = "" +
                // Old numberplate format
                "^(\\d{1,4}-[a-zA-Z]{1,3}-(2[abAB]{1}|97\\d{1}|\\d{1,2}))" +
                // Or
                "|" +
                // New numberplate format
                "([a-zA-Z]{1,3}-\\d{1,3}-[a-zA-Z]{1,3})",
        infoValidationMessage = "",
        backKey = 12,
        editable = true,
    )
    override val isAttribute: Boolean = false // Route parameter
    override val disabled: Boolean = false
}
