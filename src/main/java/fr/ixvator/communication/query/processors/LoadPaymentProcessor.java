package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.mappers.TransactionMapper;
import fr.ixvator.mappers.request.LoadPaymentRequestMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.network.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment loading process
 */
public class LoadPaymentProcessor extends AbstractHTTPCommandProcessor {

    /**
     * Replaced after a paybox reference is received, so getResult and getTransaction return the
     * mapped transaction rather than the one passed to the builder.
     */
    private Transaction mTransaction;

    private LoadPaymentProcessor(Builder builder) {
        super(QueryCommand.LOAD_PAYMENT, builder.mContext);
        mTransaction = builder.mTransaction;
    }

    @Override
    public void process() throws CommandAbortedException {

        // The builder accepts a null transaction, so this guard is the only place that rejects it;
        // the listener is told before the command aborts.
        if (mTransaction == null) {
            mOnCommandProcessorListener.notifyError(
                    QueryCommand.LOAD_PAYMENT,
                    new LBCException(ErrorType.ERROR_WITH_MESSAGE, "No transaction to log", null),
                    mRequestID
            );
            throw new CommandAbortedException();
        }

        Map<String, String> data = new HashMap<>();
        // Stays empty for every caller except 0 and 3, and an empty value is what later skips the
        // second request.
        String paymentUrl = "";


        try {
            // Callers outside 0 to 6 add nothing here, and the first request later gets an empty
            // URL.
            switch (mTransaction.getPaymentCaller()) {

                // Ad services through the ad_action url
                case 0:
                    paymentUrl = mConfiguration.getAdActionUrl();
                    data.put("cmd", "adservices");
                    data.put("id", mTransaction.getListId());
                    break;

                // Edition through the ad_action url
                case 3:
                    paymentUrl = mConfiguration.getAdActionUrl();
                    data.put("cmd", "edit");
                    data.put("id", mTransaction.getListId());
                    break;

                // The payment url stays empty, so the pro flag and store id from the current user
                // travel only in the first request.
                case 1:
                    paymentUrl = "";
                    data.put("cmd", "adservices");
                    data.put("list_id", mTransaction.getListId());
                    data.put("action", "ad_action");
                    data.put("company_ad", mCurrentUser.isPro() ? "1" : "0");
                    data.put("store_id", mCurrentUser.getStoreId());
                    break;

                case 2:
                    paymentUrl = "";
                    data.put("cmd", "new");
                    data.put("ad_id", mTransaction.getAdId());
                    break;

                // Payex form, edit action
                case 4:
                    paymentUrl = "";
                    data.put("ad_id", mTransaction.getAdId());
                    data.put("list_id", mTransaction.getListId());
                    data.put("paybox_action", "edit");
                    data.put("action", "payex_form");
                    data.put("company_ad", mCurrentUser.isPro() ? "1" : "0");
                    data.put("store_id", mCurrentUser.getStoreId());
                    break;

                // Payex form, new action
                case 5:
                    paymentUrl = "";
                    data.put("ad_id", mTransaction.getAdId());
                    data.put("paybox_action", "new");
                    data.put("action", "payex_form");
                    data.put("company_ad", mCurrentUser.isPro() ? "1" : "0");
                    data.put("store_id", mCurrentUser.getStoreId());
                    break;

                // Payex form, prolong action
                case 6:
                    paymentUrl = "";
                    data.put("ad_id", mTransaction.getAdId());
                    data.put("paybox_action", "prolong");
                    data.put("action", "payex_form");
                    data.put("company_ad", mCurrentUser.isPro() ? "1" : "0");
                    data.put("store_id", mCurrentUser.getStoreId());
                    break;

                default:
                    break;

            }

            // Must run after the switch so the option commands are added on top of the caller
            // specific keys.
            setUpServices(data);

            /* Launch the first request to load the payment */
            String response = postFirstRequest(data);

            /* If an ad_action url is set, send another request to it with the contract options
                as parameters, to load the payment  */
            if (!paymentUrl.isEmpty()) {
                // The second request is built from scratch, so none of the first request's keys,
                // including category and app identification, are carried over.
                data.clear();
                data.put("source", NetworkUtil.getConnectionSource(mApplicationContext).getValue());
                data.put("id", mTransaction.getListId());

                // Only callers 0 and 3 reach this branch, so exactly one of these two command
                // values is set.
                if (mTransaction.getPaymentCaller() == 0)
                    data.put("cmd", "adservices");
                if (mTransaction.getPaymentCaller() == 3) {
                    data.put("cmd", "edit");
                }

                // For callers 0 and 3 this adds only the cmds entries, never prices.
                setUpServices(data);

                /* Add a param to impose the usage of the android form */
                data.put("is_mobile_native_payment", "2");
                LBCLogger.d("Response ad_action : %s", response);
                // The instance id is appended straight to the ad_action url; it is only set if the
                // first response contained a "?".
                response = sendAuthenticatedRequestAndGetResponse(data, paymentUrl + mTransaction.getInstanceId(), false);
                submitPayexForm(response);
            } else {
                LBCLogger.d("Response not ad_action : %s", response);
                /* We go directly to the payex form */
                submitPayexForm(response);
            }

        } catch (LBCException e) {
            LBCLogger.e(e);
            // Any failure from either request or the form submission aborts the whole command
            // after notifying the listener.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    /**
     * Post the first version of the request to load the payment.
     * @param data Data to put in the request
     * @return Response from the server
     * @throws LBCException If there are a problem during the request
     */
    private String postFirstRequest(@NonNull Map<String, String> data) throws LBCException {
        String responseData;
        String paymentUrl;
        boolean needApiKey;

        // Offline is reported as an LBCException so it goes through the same error path in
        // process.
        if (NetworkUtil.isOnline(mApplicationContext)) {
            // Add data to the request
            data.put("source", NetworkUtil.getConnectionSource(mApplicationContext).getValue());

            if (mTransaction.getCategoryId() != null)
                data.put("category", mTransaction.getCategoryId());

            if (mTransaction.getLocation() != null &&
                    mTransaction.getLocation().getRegion() != null &&
                    mTransaction.getAdType() != null) {
                // Example: region id 12 with ad type value "s" gives ca "12_s".
                String ca = mTransaction.getLocation().getRegion().getId() + "_" +
                        mTransaction.getAdType().getValue();
                data.put("ca", ca);
            }

            if (mTransaction.getUserType() != null) {
                // For callers 1, 4, 5 and 6 this replaces the company_ad value set from the
                // current user in process.
                data.put("company_ad", mTransaction.getUserType().getValue());
            }

            /* Load payment url according to the caller */
            switch (mTransaction.getPaymentCaller()) {
                // Callers 0 and 3 use the modified request call without an API key; the second
                // request to the ad_action url follows in process.
                case 0:
                case 3:
                    paymentUrl = mConfiguration.getAdActionLoadUrl() + "?id=" + mTransaction.getListId();
                    needApiKey = false;
                    break;
                case 1:
                    paymentUrl = mConfiguration.getInsertAdUrl() + "?id=" + mTransaction.getListId();
                    needApiKey = true;
                    // Add the application identification data
                    data.put("app_id", "YOUR_APP_ID");
                    data.put("key", getApiKey());
                    break;
                case 2:
                    paymentUrl = mConfiguration.getInsertAdUrl() + "?id=" + mTransaction.getAdId();
                    needApiKey = true;
                    // Add the application identification data
                    data.put("app_id", "YOUR_APP_ID");
                    data.put("key", getApiKey());
                    break;
                case 5:
                case 6:
                case 4:
                    paymentUrl = mConfiguration.getInsertAdUrl() + "?id=" + mTransaction.getAdId();
                    needApiKey = true;
                    // Add the application identification data
                    data.put("app_id", "YOUR_APP_ID");
                    data.put("key", getApiKey());
                    break;
                default:
                    // URL to load the payment
                    paymentUrl = "";
                    needApiKey = false;
                    break;
            }

            /* Add a param to impose the usage of the android form */
            data.put("is_mobile_native_payment", "2");
            // Send the request
            if (needApiKey) {
                // Callers 1, 2, 4, 5 and 6 read the response body; callers 0, 3 and unknown ones
                // read the modified request instead, which is expected to hold a url.
                responseData = sendAuthenticatedRequestAndGetResponse(data, paymentUrl, false);
            } else {
                responseData = sendAuthenticatedRequestAndGetModifiedRequest(data, paymentUrl, false);
            }

            LBCLogger.d("Response : %s", responseData);


            /* If the URL contains the instance id to the property */
            if (responseData.contains("?")) {
                // Split the url to pop the parameters and the we get the last element because it's
                // the last element that contains the instance Id
                String []split = responseData.split("\\?");
                String[] urlId = split[0].split("/");

                // We set the instance id to the transaction
                mTransaction.setInstanceId(urlId[urlId.length - 1]);
            }
        } else {
            throw new LBCException(ErrorType.ERROR_NETWORK_UNREACHABLE, "network unreachable");
        }

        // Null only when the send helper returns null; contains would already have thrown above in
        // that case.
        return responseData;
    }

    @NonNull
    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        bundle.putParcelable("com.lbc.services.query.RESULT_PAYMENT_TRANSACTION", this.mTransaction);
        return bundle;
    }

    public Transaction getTransaction() {
        return this.mTransaction;
    }

    /**
     * Fill the data with the contract options.
     * @param data Map we have to fill
     */
    private void setUpServices(Map<String, String> data) {
        Map<String, String> features = new HashMap<>();
        // Iterates over a copy of the transaction features, so data can be filled while the
        // transaction map is left untouched.
        features.putAll(mTransaction.getFeatures());

        /* For each options */
        for (Map.Entry<String, String> entry : features.entrySet()) {
            // Get the name of the option
            String commandValue = entry.getKey();
            // Get the equivalent command value
            String command = getCommandValue(commandValue);
            // Remove all the parts that are useful for the command conversion, we only want the duration
            // details of the option
            String cmdTime = commandValue.replace("_bump", "").replace("sub_toplist", "weekly").replace("gallery", "");
            // An option whose name is only its command keyword gets a duration of 7.
            if (cmdTime.equals(""))
                cmdTime = "7";

            // We add the cmd[xxx] param to the post request
            data.put("cmds[" + command + "]", cmdTime);

            /* Prices are only sent when not going through the ad_action url */
            if (mTransaction.getPaymentCaller() != 0 &&
                    mTransaction.getPaymentCaller() != 3) {
                data.put("prices[" + command + "]", entry.getValue());
            }
        }
    }

    /**
     * Get the right command value to use for the payment request
     * @param value Value to convert
     * @return Converted value
     */
    @NonNull
    private String getCommandValue(@NonNull String value) {
        String command;

        // Order matters: "sub_toplist" has to be checked before "top_list" would match a name that
        // also holds it.
        if (value.contains("bump") || value.contains("sub_toplist"))
            command = "periodic_bump";
        else if (value.contains("gallery"))
            command = "gallery";
        else if (value.contains("urgent"))
            command = "urgent";
        else if (value.contains("top_list"))
            command = "top_list";
        else
            command = "";

        return command;
    }

    /**
     * After a response sent by the server with a paybox ref, we do the Payex Form
     * @param responseData Response of the server with a paybox ref
     * @throws LBCException If Json is wrong
     */
    private void submitPayexForm(@NonNull String responseData) throws LBCException {
        try {
            JSONObject jsonObject = new JSONObject(responseData);

            // A response with no paybox_ref leaves the transaction unchanged and the command ends
            // without error.
            if (jsonObject.has("paybox_ref")) {

                mTransaction.setPayboxRef(jsonObject.getString("paybox_ref"));
                String paymentUrl = mConfiguration.getLoadPaymentUrl();
                String loadPaymentUrl = sendAuthenticatedRequestAndGetResponse(
                        new LoadPaymentRequestMapper(mTransaction, NetworkUtil.getConnectionSource(mApplicationContext), mCurrentUser, getApiKey()).map(),
                        paymentUrl,
                        false
                );

                LBCLogger.d("response submitPayexForm : %s", loadPaymentUrl);

                // Replaces the field, so the result bundle carries the mapped transaction.
                mTransaction = new TransactionMapper(mTransaction).map(loadPaymentUrl);
            }
        } catch (JSONException e) {
            LBCLogger.e(e);
            throw new LBCException(ErrorType.ERROR_PROTOCOL, LoadPaymentProcessor.class.getCanonicalName() + " - JSONException " + e.getMessage());
        }
    }

    public static final class Builder {
        private final Context mContext;
        private Transaction mTransaction;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        public Builder setTransaction(@Nullable Transaction transaction) {
            mTransaction = transaction;
            return this;
        }

        public LoadPaymentProcessor build() {
            return new LoadPaymentProcessor(this);
        }
    }
}
