/*
 * Sends a card payment for a transaction and replaces the held transaction with the one mapped
 * from the server's reply. The Builder supplies the context and the transaction. process checks
 * connectivity, builds the request parameters, posts them to the configured payment URL and passes
 * the response through TransactionMapper. Any LBCException, including the offline case, is
 * reported to the listener and then turned into a CommandAbortedException. getResult then exposes
 * whichever transaction the field holds.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.mappers.TransactionMapper;
import fr.ixvator.mappers.request.PaymentByCardRequestMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.network.utils.NetworkUtil;

/**
 * Card payment process.
 */
public class PaymentByCardProcessor extends AbstractHTTPCommandProcessor {

    /**
     * Holds the builder's transaction until process succeeds, then the mapped one; getResult and
     * getTransaction both read this field.
     */
    private Transaction mTransaction;

    private PaymentByCardProcessor(Builder builder) {
        super(QueryCommand.PAY_BY_CARD, builder.mContext);
        mTransaction = builder.mTransaction;
    }

    @Override
    public void process() throws CommandAbortedException {

        try {
            // The offline branch throws its LBCException inside the try, so it reaches the same
            // catch as request errors and no request is sent.
            if (NetworkUtil.isOnline(mApplicationContext)) {

                String response = sendPaymentRequest(mTransaction);

                // The field is reassigned only after both the request and the mapping succeed; if
                // either throws, it keeps the input transaction.
                mTransaction = mapPaymentResponse(response, mTransaction);

            } else
                throw new LBCException(ErrorType.ERROR_NETWORK_UNREACHABLE, "Réseau indisponible.");

        } catch (LBCException e) {
            // The listener is told the cause first because the CommandAbortedException thrown next
            // carries no error detail.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    /**
     * The parameters combine the transaction, the current connection source and the API key; the
     * payment URL is read from configuration on every call.
     */
    private String sendPaymentRequest(@NonNull Transaction transaction) throws LBCException {
        String pcpUrl = mConfiguration.getPaymentUrl();
        LBCLogger.d("Url : " + pcpUrl);
         return sendAuthenticatedRequestAndGetResponse(
                new PaymentByCardRequestMapper(transaction, NetworkUtil.getConnectionSource(mApplicationContext), getApiKey()).map(),
                        pcpUrl, false
        );
    }

    private Transaction mapPaymentResponse(@NonNull String response, @NonNull Transaction transaction) throws LBCException {
        // The mapper is built from the outgoing transaction, so the response is mapped relative to
        // it rather than into a fresh object.
        TransactionMapper transactionMapper = new TransactionMapper(transaction);
        return transactionMapper.map(response);
    }

    @NonNull
    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        // This is the same bundle key LoadPaymentProcessor uses for its transaction result.
        bundle.putParcelable("com.lbc.services.query.RESULT_PAYMENT_TRANSACTION", this.mTransaction);
        return bundle;
    }

    public Transaction getTransaction() {
        return mTransaction;
    }

    public static final class Builder {
        private final Context mContext;
        private Transaction mTransaction;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * Nothing checks the argument, and build() works without this call, so the processor can
         * receive a null transaction.
         */
        public Builder setTransaction(@NonNull Transaction transaction) {
            mTransaction = transaction;
            return this;
        }

        public PaymentByCardProcessor build() {
            return new PaymentByCardProcessor(this);
        }
    }
}
