/*
 * Describes one phone input as an immutable value whose overridden properties serve both the
 * ZalraRixField base and the GenericInputPhone contract.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputPhone
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties, so any property added there is
 * parcelled too.
 */
@Parcelize
data class PhoneField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
) : ZalraRixField(), GenericInputPhone
