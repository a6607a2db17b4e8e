/*
 * Empty abstract base for the events the result collectors dispatch on, such as DismissEvent.
 */
package app.proposal.securedpayment;

public abstract class SecuredPaymentEvent {
}
