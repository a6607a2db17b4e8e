/*
 * Holds a payment form integer field's name, label, info lines, rules, disabled flag and nullable
 * unit as read-only values implementing GenericInputInteger.
 */
package fr.ixvator.paymentform.inputs

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputInteger

class PaymentFormInputInteger(
    override val name : String,
    override val label : String,
    override val info : List<String>,
    override val rules: GenericInput.Rules,
    override val disabled : Boolean,
    override val unit : String?
) : GenericInputInteger
