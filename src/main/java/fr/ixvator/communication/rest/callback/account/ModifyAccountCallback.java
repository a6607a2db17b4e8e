/*
 * Callback for an account update. On success it puts the returned Account on the user and calls
 * onAccountModified. On failure it renames server field keys in the status-based error map for
 * addresses, birth date and the generic error before the base class reports it.
 */
package fr.ixvator.communication.rest.callback.account;

import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.communication.rest.account.AccountApiError;
import fr.ixvator.entities.User;
import fr.ixvator.entities.api.account.Account;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.BusinessService;
import fr.ixvator.services.UserService;
import fr.ixvator.util.Preconditions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ModifyAccountCallback extends AbstractAccountCallback<Account> {

    private WeakReference<UserService.AccountModifiedListener> mRefListener;

    public ModifyAccountCallback(User user, RestHeaderProvider restHeaderProvider,
                                 UserService.AccountModifiedListener saveListener, String defaultErrorMessage) {
        super(user, restHeaderProvider, defaultErrorMessage);

        Preconditions.checkNotNull(user, "User cannot be null at this stage");
        Preconditions.checkNotNull(saveListener, "AccountModifiedListener cannot be null at this stage");

        mRefListener = new WeakReference<>(saveListener);
    }

    @Override
    public void onSuccessResponse(Call<Account> call, Response<Account> response) {
        super.onSuccessResponse(call, response);

        Account account = response.body();

        // Each weak referent is read once into a local, so it cannot be cleared between the null
        // check and its use; if either is gone, nothing happens.
        if (mRefListener != null && mUserRef != null) {
            UserService.AccountModifiedListener listener = mRefListener.get();
            User user = mUserRef.get();
            if (listener != null && user != null) {
                user.setAccount(account);
                listener.onAccountModified(user);
            }
        }
    }

    @Override
    public boolean hasCustomErrorMapping() {
        // This callback needs some remapping
        return true;
    }

    @Override
    public LBCException handleErrorMapping(Response<Account> response, AccountApiError serverError, LBCException exception) {
        // Simple mapping
        LBCException lbcException = new LBCException(exception.getErrorType(), exception.getMessage(), exception.getErrorsMap());

        // Specific mapping
        Map<String, String> errorsMap = lbcException.getErrorsMap();
        // A null or empty map skips the renaming, and the copied exception is returned unchanged.
        if (errorsMap != null && !errorsMap.isEmpty()) {
            // Iterate over a copy since keys are renamed in errorsMap
            for (Map.Entry<String, String> entry : new HashMap<>(errorsMap).entrySet()) {
                String key = entry.getKey();
                // Example: addresses.2.city splits on dots to index segment 2 and becomes
                // addresses.2.zipcode with the same message. Since put follows remove, an existing
                // target key is overwritten, and any key starting with addresses and containing
                // city matches.
                if (key.startsWith("addresses") && key.contains("city")) {
                    // Server response key is addresses.n.city so we have to transform it into  addresses.n.zipcode
                    errorsMap.put("addresses." + key.split("\\.")[1] + ".zipcode", errorsMap.remove(key));
                }
                // Matching ignores case; the matched key is moved to "birthDate.year" whatever its casing.
                if ("birthDate".equalsIgnoreCase(key)) {
                    errorsMap.put("birthDate.year", errorsMap.remove(key));
                }
                // Matching ignores case; the matched key is moved to "oldPassword" whatever its casing.
                if (key.equalsIgnoreCase("error")) {
                    errorsMap.put("oldPassword", errorsMap.remove(key));
                }
            }
            // The map was edited in place, so this stores the same instance back on the exception.
            lbcException.setErrorsMap(errorsMap);
        }

        return lbcException;
    }

    @Override
    public BusinessService.BusinessServiceListener getErrorListener() {
        return getDefaultErrorListener(mRefListener);
    }
}
