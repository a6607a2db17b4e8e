package fr.ixvator.libraries.dalrotix.entities.fields

import fr.ixvator.libraries.fields.GenericInput

/**
 * Deposit fields that are also generic inputs.
 * These fields can be attributes or route parameters.
 */
abstract class ZalraRixField : DepositField() , GenericInput {

    abstract override val name: String
    abstract override val label: CharSequence
    abstract override val info: List<String>
    abstract override val rules: GenericInput.Rules
    abstract override val disabled: Boolean
    /**
     * True for ad attributes, false for route parameters; the two kinds are told apart only by
     * this flag.
     */
    abstract val isAttribute: Boolean
}
