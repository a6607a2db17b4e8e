package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputToggle
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * A Parcelable toggle deposit field. isSetDefault defaults to false, so a toggle built without it
 * never claims a preset value; the other properties come from ZalraRixField.
 */
@Parcelize
data class ToggleField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val isSetDefault: Boolean = false
) : ZalraRixField(), GenericInputToggle
