/*
 * Payment failures carry the usual error fields and are distinguished from other ErrorEvents by
 * their class.
 */
package fr.ixvator.entities.event;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.payment.Transaction;

import java.util.Map;

public class PaymentErrorEvent extends ErrorEvent {

    private Transaction mTransaction;

    public PaymentErrorEvent(String pRequestId, ErrorType pErrorType, String pMessage,
                             Map<String, String> pErrorsMap) {
        super(pRequestId, pErrorType, pMessage, pErrorsMap);
    }

    @Override
    public String toString() {
        // The output shows only the transaction field, not the inherited error type, message or
        // map.
        return "PaymentErrorEvent{" +
                "mTransaction=" + mTransaction +
                '}';
    }
}
