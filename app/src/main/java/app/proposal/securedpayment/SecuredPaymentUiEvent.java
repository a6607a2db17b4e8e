/*
 * Declares an empty interface; it adds no methods, constants or state.
 */
package app.proposal.securedpayment;

public interface SecuredPaymentUiEvent {}
