package fr.ixvator.entities.payment.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.entities.payment.Bill;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.repositories.references.entities.UserType;

import java.util.Map;

/**
 * Utility class for creating and populating a transaction object with all
 * the information required by the purchase API
 */
public class TransactionUtils {

    /**
     * Static helpers only; the constructor throws so the class can never be instantiated, even
     * through reflection.
     */
    private TransactionUtils() { throw new UnsupportedOperationException(); }

    /**
     * Loads a transaction object with all the required information to be sent to the purchase API
     *
     * @param ad the ad object
     * @param storeId the store id
     * @param feature the features map
     * @param caller the value of the payment caller
     * @param userType the user type
     * @param insertionAmountString the insertion amount as a string
     * @return the populated transaction object
     */
    public static Transaction getPopulatedTransaction(final @NonNull Ad ad, final @Nullable String storeId,
                                                      final @NonNull Map<String, String> feature,
                                                      final int caller, final @NonNull UserType userType,
                                                      final String insertionAmountString) {
        Transaction transaction = new Transaction();
        transaction.setListId(ad.getId());
        transaction.setAdId(ad.getAdId());
        transaction.setLocation(ad.getLocation());
        transaction.setCategoryId(ad.getCategory().getId());
        transaction.setAdType(ad.getAdType());
        transaction.setPaymentCaller(caller);
        transaction.setUserType(userType);
        transaction.setFeatures(feature);

        // Add store id if it exists
        if (!StringUtils.isNullOrEmpty(storeId)) {
            transaction.setStoreId(storeId);
        }

        // Add insertion amount
        if (!StringUtils.isNullOrEmpty(insertionAmountString)) {
            // Integer.parseInt throws NumberFormatException on a non-numeric or out-of-range
            // string such as "12.5"; only null and empty strings are skipped by the check above.
            int insertionAmount = Integer.parseInt(insertionAmountString);
            // The bill is always attached; the amount only when positive
            Bill bill = new Bill();
            // A zero or negative amount still produces an empty Bill, so "0" yields a bill with no
            // insertion amount rather than no bill at all.
            if (insertionAmount > 0) {
                bill.setInsertionAmount(insertionAmount);
            }
            transaction.setBill(bill);
        }

        return transaction;
    }

}
