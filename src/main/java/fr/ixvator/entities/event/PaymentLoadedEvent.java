package fr.ixvator.entities.event;

import fr.ixvator.entities.payment.Transaction;

/**
 * {@link RequestEvent} fired when payment is end of preparation and ready to display
 */
public class PaymentLoadedEvent extends RequestEvent {

    /**
     * Stays null until setTransaction is called after construction.
     */
    private Transaction mTransaction;

    public PaymentLoadedEvent(String pRequestId) {
        super(pRequestId);
    }

    public Transaction getTransaction() {
        return mTransaction;
    }

    public void setTransaction(Transaction pTransaction) {
        mTransaction = pTransaction;
    }
}
