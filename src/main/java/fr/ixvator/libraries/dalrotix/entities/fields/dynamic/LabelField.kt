/*
 * Describes a string-kind input as an immutable value that fills the members of ZalraRixField and
 * GenericInputString.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputString
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and label here is a CharSequence rather
 * than a String.
 */
@Parcelize
public data class LabelField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: CharSequence,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean
) : ZalraRixField(), GenericInputString
