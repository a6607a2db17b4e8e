/*
 * Memberless interface that the real-estate confirmation fragment casts its generated component
 * to.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.realestate;

public interface PaymentConfirmationRealEstateComponent {
}
