/*
 * Describes one integer input as an immutable value serving both the ZalraRixField base and
 * GenericInputInteger, with a nullable unit.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputInteger
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Unit has no default, so every constructor call must pass it, possibly as null.
 */
@Parcelize
data class SyroMexField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    override val unit: String?,
) : ZalraRixField(), GenericInputInteger
