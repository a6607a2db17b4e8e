/*
 * Holds one string input's settings as a Parcelable value that can be used both as a ZalraRixField
 * and as a GenericInputString.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputString
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from all seven constructor properties; tooltips is optional
 * and stays null when omitted.
 */
@Parcelize
data class StringField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val tooltips: List<String>? = null
) : ZalraRixField(), GenericInputString
