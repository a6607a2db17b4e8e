/*
 * Holds a payment form text field's name, label, info lines, rules and disabled flag as read-only
 * values implementing GenericInputText, without a unit.
 */
package fr.ixvator.paymentform.inputs

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.GenericInputText

class PaymentFormInputText(
    override val name : String,
    override val label : String,
    override val info : List<String>,
    override val rules: GenericInput.Rules,
    override val disabled : Boolean
) : GenericInputText
