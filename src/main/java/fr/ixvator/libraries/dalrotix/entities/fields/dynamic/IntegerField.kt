/*
 * Parcelable integer field combining ZalraRixField's shared properties with GenericInputInteger's
 * nullable unit.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputInteger
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Parcelize serializes primary-constructor properties, so tooltips, null when omitted, is
 * parcelled too.
 */
@Parcelize
internal data class IntegerField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    override val unit: String?,
    val tooltips: List<String>? = null
) : ZalraRixField(),
    GenericInputInteger
