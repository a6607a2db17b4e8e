/*
 * Holds an integer deposit field whose every property comes from the constructor, including its
 * attribute-or-route-parameter role; as a data class, instances with equal properties are equal.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputInteger
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarDravoVelField (
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    override val unit: String?,
) : ZalraRixField(), GenericInputInteger
