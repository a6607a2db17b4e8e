/*
 * Describes an integer-kind input as an immutable value that fills the members of ZalraRixField
 * and GenericInputInteger, with an optional unit.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputInteger
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Both unit and tooltips may be null, and tooltips defaults to null, so callers may leave it out.
 */
@Parcelize
public data class LandPlotSurfaceField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    override val unit: String?,
    val tooltips: List<String>? = null,
) : ZalraRixField(), GenericInputInteger
