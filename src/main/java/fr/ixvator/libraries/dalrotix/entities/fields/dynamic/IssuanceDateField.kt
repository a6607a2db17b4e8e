/*
 * Parcelable month-and-year field built from ZalraRixField's shared properties and
 * GenericInputMonthYear.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputMonthYear
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Declares no properties beyond the overridden ones, so the parcel holds exactly those six values.
 */
@Parcelize
internal data class IssuanceDateField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean
) : ZalraRixField(),
    GenericInputMonthYear
