/*
 * Announces a successful payment for a request, with the transaction supplied after construction.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.payment.Transaction;

/**
 * {@link RequestEvent} fired when payment has succeeded
 */
public class PaymentSucceedEvent extends RequestEvent {

    private Transaction mTransaction;

    public PaymentSucceedEvent(String pRequestId) {
        super(pRequestId);
    }

    public Transaction getTransaction() {
        return mTransaction;
    }

    /**
     * The constructor takes only the request id, so the transaction is set through this call.
     */
    public void setTransaction(Transaction pTransaction) {
        mTransaction = pTransaction;
    }
}
