/*
 * Describes a select-kind input as an immutable value that fills the members of ZalraRixField and
 * GenericInputSelect, plus its choices and optional tooltips.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputSelect
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * values is a LinkedHashMap, so choices keep insertion order, and putting an existing key again
 * keeps its place but replaces its value.
 */
@Parcelize
public data class MultiSelectField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: LinkedHashMap<String, String>,
    val tooltips: List<String>? = null,
) : ZalraRixField(), GenericInputSelect
