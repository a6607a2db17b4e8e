/*
 * Holds only the six properties it overrides from ZalraRixField, so the field adds no values of
 * its own.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.Parcelize

/**
 * Parcelize saves and restores only primary-constructor properties, so any new state must be
 * declared there.
 */
@Parcelize
data class ShippingCostField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean
) : ZalraRixField()
