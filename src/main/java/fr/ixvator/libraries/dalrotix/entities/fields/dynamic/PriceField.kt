/*
 * Describes one price input as an immutable value serving both the ZalraRixField base and
 * GenericInputPrice, plus optional tooltips.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputPrice
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Tooltips may be omitted and then stays null; the generated equals treats null and an empty list
 * as different.
 */
@Parcelize
data class PriceField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val tooltips: List<String>? = null,
) : ZalraRixField(), GenericInputPrice
