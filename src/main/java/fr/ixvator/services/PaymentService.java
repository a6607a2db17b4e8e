package fr.ixvator.services;

import fr.ixvator.entities.payment.Transaction;

/**
 * pay and load share one in-progress flag, so only one payment request of either kind can run at a
 * time.
 */
public interface PaymentService extends BusinessService {
    /**
     * Method to pay a transaction by card.
     *
     * @param creditCard the transaction to pay.
     * @return the request ID, or null if a payment request is already in progress
     */
    String pay(Transaction creditCard);

    /**
     * Method to load a transaction.
     *
     * @param creditCard the transaction to load.
     * @return the request ID, or null if a payment request is already in progress
     */
    String load(Transaction creditCard);
}
