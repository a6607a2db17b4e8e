/*
 * Callback for an account-creation request. On success it stores the returned Account on the user
 * and passes the user to the AccountCreationListener. On failure it renames some field keys of the
 * status-based error map before the base class notifies that same listener.
 */
package fr.ixvator.communication.rest.callback.account;

import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.communication.rest.account.AccountApiError;
import fr.ixvator.entities.User;
import fr.ixvator.entities.api.account.Account;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.BusinessService;
import fr.ixvator.services.RestErrorHelper;
import fr.ixvator.services.UserService;
import fr.ixvator.util.Preconditions;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class CreateAccountCallback extends AbstractAccountCallback<Account> {

    /**
     * Held weakly, so the callback does not keep the listener alive; once the listener is
     * collected, both success and error notifications are skipped.
     */
    private WeakReference<UserService.AccountCreationListener> mRefListener;

    public CreateAccountCallback(User user, RestHeaderProvider restHeaderProvider,
                                 UserService.AccountCreationListener saveListener, String defaultErrorMessage) {
        super(user, restHeaderProvider, defaultErrorMessage);

        Preconditions.checkNotNull(user, "User cannot be null at this stage");
        Preconditions.checkNotNull(saveListener, "AccountCreationListener cannot be null at this stage");

        mRefListener = new WeakReference<>(saveListener);
    }

    @Override
    public LBCException handleErrorMapping(Response<Account> response, AccountApiError serverError, LBCException exception) {
        // Simple mapping
        LBCException lbcException = new LBCException(exception.getErrorType(), exception.getMessage(), exception.getErrorsMap());

        // Key renaming is delegated to RestErrorHelper.replaceParameter with the pairs
        // password/passwd, email/username and error/username, acting on the map returned by
        // exception.getErrorsMap().
        RestErrorHelper.replaceParameter(exception.getErrorsMap(), "password", "passwd");
        RestErrorHelper.replaceParameter(exception.getErrorsMap(), "email", "username");
        RestErrorHelper.replaceParameter(exception.getErrorsMap(), "error", "username");

        return lbcException;
    }

    @Override
    public void onSuccessResponse(Call<Account> call, Response<Account> response) {
        super.onSuccessResponse(call, response);

        // Either weak reference may have been cleared by the time the response arrives; in that
        // case the user is not updated and no one is notified.
        if (mRefListener != null && mRefListener.get() != null && mUserRef != null && mUserRef.get() != null) {
            mUserRef.get().setAccount(response.body());
            mRefListener.get().onAccountCreated(mUserRef.get());
        }
    }

    @Override
    public boolean hasCustomErrorMapping() {
        // This callback needs some remapping
        return true;
    }

    @Override
    public BusinessService.BusinessServiceListener getErrorListener() {
        return getDefaultErrorListener(mRefListener);
    }
}
