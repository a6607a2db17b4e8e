/*
 * Callback for fetching the account. On success it sets the returned Account on the user and calls
 * onAccountRead. On failure it replaces the base class's status-based error type with its own
 * two-way rule.
 */
package fr.ixvator.communication.rest.callback.account;

import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.communication.rest.account.AccountApiError;
import fr.ixvator.entities.User;
import fr.ixvator.entities.api.account.Account;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.BusinessService;
import fr.ixvator.services.UserService;
import fr.ixvator.util.Preconditions;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class ReadAccountCallback extends AbstractAccountCallback<Account> {

    private WeakReference<UserService.AccountReadListener> mRefListener;

    public ReadAccountCallback(User user, RestHeaderProvider restHeaderProvider,
                               UserService.AccountReadListener saveListener, String defaultErrorMessage) {
        super(user, restHeaderProvider, defaultErrorMessage);

        Preconditions.checkNotNull(user, "User cannot be null at this stage");
        Preconditions.checkNotNull(saveListener, "AccountModifiedListener cannot be null at this stage");

        mRefListener = new WeakReference<>(saveListener);
    }

    @Override
    public void onSuccessResponse(Call<Account> call, Response<Account> response) {
        super.onSuccessResponse(call, response);

        // mRefListener needs no null check because the constructor always assigns it; only its
        // referent may be gone.
        UserService.AccountReadListener listener = mRefListener.get();
        Account account = response.body();

        if (listener != null) {
            User user = mUserRef.get();
            if (user != null) {
                user.setAccount(account);
                listener.onAccountRead(user);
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
        switch (response.code()) {
            case 401:
                lbcException.setErrorType(ErrorType.ERROR_INVALID_ACCOUNT);
                break;

            default:
                lbcException.setErrorType(ErrorType.ERROR_WITH_MESSAGE);
                lbcException.setMessage(mDefaultErrorMessage);
                break;
        }
        return lbcException;
    }

    @Override
    public BusinessService.BusinessServiceListener getErrorListener() {
        return getDefaultErrorListener(mRefListener);
    }
}
