/*
 * Holds one text input's settings as a Parcelable value that can be used both as a ZalraRixField
 * and as a GenericInputText.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputText
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Data class equality compares all seven properties, so a null tooltips list differs from an empty
 * one.
 */
@Parcelize
data class TextField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val tooltips: List<String>? = null
) : ZalraRixField(), GenericInputText
