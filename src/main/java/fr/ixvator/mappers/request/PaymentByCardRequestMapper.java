/*
 * Builds the parameter map for paying for a Transaction by card or with credits. A switch on the
 * payment caller code adds the required identifiers, each checked to be non-empty. Then come the
 * common keys, the transaction reference as hash, and card details chosen by the bill's first
 * payment type. The returned map holds the real card values, while the logged copy has them
 * masked.
 */
package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.entities.payment.Bill;
import fr.ixvator.entities.payment.CardDate;
import fr.ixvator.entities.payment.PaymentType;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.network.entity.ConnectionSource;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentByCardRequestMapper extends AbstractRequestMapper {

    private Transaction mTransaction;
    private ConnectionSource mConnectionSource;
    private final String mApiKey;
    /**
     * Stays notconnected for callers 0, 2 and 3 and for any unknown code. Callers 1, 4, 5 and 6
     * set it to private, and no path here sets pro.
     */
    private String typeAccount = "notconnected";

    /**
     * Builds a new object to pay ads' classification with a bank card.
     *
     * @param transaction transaction object
     * @param cs connection source
     * @param apiKey Api Key
     */
    public PaymentByCardRequestMapper(@NonNull final Transaction transaction,
        @NonNull final ConnectionSource cs,
        @NonNull final String apiKey) {
        mTransaction = transaction;
        mConnectionSource = cs;
        mApiKey = apiKey;
    }

    @Override
    @NonNull
    protected Map<String, String> process() throws LBCException {
        final Map<String, String> postParameters = new HashMap<>(13);

        // Callers 1 and 4 check store_id before list_id, so when both are missing the error names
        // store_id. Callers 5 and 6 check ad_id first. A thrown LBCException leaves the partly
        // filled map unused.
        switch (mTransaction.getPaymentCaller()) {
            case 0:
                addListId(postParameters);
                break;

            case 1:
                typeAccount = "private";
                addStoreId(postParameters);
                addListId(postParameters);
                break;

            // Caller 2 is the only one that sends cmd=new, and it needs ad_id but no store or list
            // id.
            case 2:
                postParameters.put("cmd", "new");
                addAdId(postParameters);
                break;

            case 3:
                addListId(postParameters);
                break;

            case 4:
                typeAccount = "private";
                addStoreId(postParameters);
                addListId(postParameters);
                break;

            case 5:
                typeAccount = "private";
                addAdId(postParameters);
                addStoreId(postParameters);
                break;

            case 6:
                typeAccount = "private";
                addAdId(postParameters);
                addStoreId(postParameters);
                break;

            default:
                break;
        }
        postParameters.put("typeaccount", typeAccount);
        // The transaction reference goes in without the empty check used for the ids above.
        postParameters.put("hash", mTransaction.getTransactionRef());
        addCardInformation(postParameters);
        postParameters.put("source", mConnectionSource.getValue());
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);
        // card data must not end up in the logs
        final Map<String, String> loggedParameters = new HashMap<>(postParameters);
        // Only the copy is masked, not postParameters, so the request still carries the real
        // values. A key is masked only if present, so a credits payment, which has no card keys,
        // is logged unchanged.
        for (final String sensitiveKey : new String[] {"payboxref", "cardnumber", "expirationmonth", "expirationyear", "secucode"}) {
            if (loggedParameters.containsKey(sensitiveKey)) {
                loggedParameters.put(sensitiveKey, "***");
            }
        }
        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(loggedParameters));
        return postParameters;
    }

    /**
     * addListId and addStoreId follow the same pattern: a null or empty value throws an
     * ERROR_PROTOCOL LBCException naming the missing key, and otherwise the value is put under
     * that key.
     */
    private void addAdId(@NonNull final Map<String, String> postParameters) throws LBCException {
        final String adId = mTransaction.getAdId();
        if (StringUtils.isNullOrEmpty(adId)) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "missing ad_id in PaymentByCardRequestMapper");
        }
        postParameters.put("ad_id", adId);
    }

    private void addListId(@NonNull final Map<String, String> postParameters) throws LBCException {
        final String listId = mTransaction.getListId();
        if (StringUtils.isNullOrEmpty(listId)) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "missing list_id in PaymentByCardRequestMapper");
        }
        postParameters.put("list_id", listId);
    }

    private void addStoreId(@NonNull final Map<String, String> postParameters) throws LBCException {
        final String storeId = mTransaction.getStoreId();
        if (StringUtils.isNullOrEmpty(storeId)) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "missing store_id in PaymentByCardRequestMapper");
        }
        postParameters.put("store_id", storeId);
    }

    /**
     * Get card information.
     *
     * @param postParameters parameters map in which to add the card information
     */
    private void addCardInformation(@NonNull final Map<String, String> postParameters) {

        // Adds nothing when the bill is null, has no payment types, or its first type is null.
        // Only element 0 of the list is read, even when several types are present.
        final Bill bill = mTransaction.getBill();
        if (null != bill) {
            final List<PaymentType> paymentTypes = bill.getPaymentTypes();
            if (!CollectionUtils.isEmpty(paymentTypes)) {
                final PaymentType type = paymentTypes.get(0);
                if (null != type) {
                    postParameters.put("type", type.getValue());
                    // For CREDITS only type is sent. Every other type adds the paybox reference,
                    // card number, expiry month and year, and security code, all taken from the
                    // Transaction.
                    if (PaymentType.CREDITS != type) {
                        postParameters.put("payboxref", mTransaction.getPayboxRef());
                        postParameters.put("cardnumber", mTransaction.getCardNumber());
                        final CardDate cardDate = mTransaction.getExpirationTime();
                        postParameters.put("expirationmonth", cardDate.getExpirationMonth());
                        postParameters.put("expirationyear", cardDate.getExpirationYear());
                        postParameters.put("secucode", mTransaction.getCvv());
                    }
                }
            }
        }
    }
}
