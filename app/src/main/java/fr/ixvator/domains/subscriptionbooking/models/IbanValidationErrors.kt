/*
 * A closed set of two singleton IBAN outcomes, Default and Invalid.
 */
package fr.ixvator.domains.subscriptionbooking.models

public sealed class IbanValidationErrors {
    public data object Default : IbanValidationErrors()
    public data object Invalid : IbanValidationErrors()
}
