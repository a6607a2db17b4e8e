/*
 * Declares an empty public singleton object with no members or state.
 */
package fr.ixvator.libraries.paymentcore.model

public object SplitPaymentOrderError
