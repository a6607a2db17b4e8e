/*
 * Builds the parameter map that loads a payment for a Transaction and picks which identifiers to
 * send from the transaction's payment caller code. The switch adds the caller-specific ids first.
 * For some callers it also sets the account type from the User and adds the store id. The common
 * keys follow. Any required identifier that is null or empty stops the build with an LBCException.
 */
package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.network.entity.ConnectionSource;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

public class LoadPaymentRequestMapper extends AbstractRequestMapper {

    private Transaction mTransaction;
    private ConnectionSource mConnectionSource;
    private String mKey;
    /**
     * Sent as typeaccount. It keeps this value unless addAccountRelatedParameters runs, which
     * happens only for callers 1, 4, 5 and 6.
     */
    private String mAccountType = "notconnected";
    private User mUser;

    public LoadPaymentRequestMapper(final Transaction transaction,
        final ConnectionSource connectionSource,
        final User user,
        final String key) {
        mTransaction = transaction;
        mConnectionSource = connectionSource;
        mKey = key;
        mUser = user;
    }

    @Override
    @NonNull
    protected Map<String, String> process() throws LBCException {
        final Map<String, String> postParameters = new HashMap<>(10);
        // Callers 0 and 3 need only list_id. Caller 1 sends the list id under list_ids[0] plus
        // account data, and caller 2 adds cmd=new with ad_id. Caller 4 sends account data then
        // list_id, and callers 5 and 6 send account data then ad_id. Any other code adds nothing
        // here, so only the common keys go out.
        switch (mTransaction.getPaymentCaller()) {
            case 0:
            case 3:
                addSpecificValueToParameters(postParameters, "list_id", mTransaction.getListId());
                break;

            case 1:
                addSpecificValueToParameters(postParameters, "list_ids[0]", mTransaction.getListId());
                addAccountRelatedParameters(postParameters);
                break;

            case 2:
                postParameters.put("cmd", "new");
                addSpecificValueToParameters(postParameters, "ad_id", mTransaction.getAdId());
                break;

            case 4:
                addAccountRelatedParameters(postParameters);
                addSpecificValueToParameters(postParameters, "list_id", mTransaction.getListId());
                break;

            case 5:
            case 6:
                addAccountRelatedParameters(postParameters);
                addSpecificValueToParameters(postParameters, "ad_id", mTransaction.getAdId());
                break;

            default:
                break;
        }

        // This put must come after the switch, because the switch may overwrite mAccountType.
        postParameters.put("typeaccount", mAccountType);
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mKey);
        postParameters.put("source", mConnectionSource.getValue());
        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));

        return postParameters;
    }

    private void addAccountRelatedParameters(final Map<String, String> postParameters)
        throws LBCException {
        // The account type is written to the field rather than returned, so the later typeaccount
        // put picks it up.
        mAccountType = mUser.isPro() ? "pro" : "private";
        addSpecificValueToParameters(postParameters, "store_id", mTransaction.getStoreId());
    }

    private void addSpecificValueToParameters(@NonNull final Map<String, String> postParameters,
        @NonNull final String param,
        final String value) throws LBCException {
        if (StringUtils.isNullOrEmpty(value)) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "missing " + param + " in LoadPaymentRequestMapper");
        }
        postParameters.put(param, value);
    }
}
