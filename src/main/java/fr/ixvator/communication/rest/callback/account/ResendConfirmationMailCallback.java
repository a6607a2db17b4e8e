/*
 * Callback for resending the confirmation email. On success it calls onConfirmationMailSend with
 * the user and leaves the user unchanged. On failure it turns a 422 into a server refusal.
 */
package fr.ixvator.communication.rest.callback.account;

import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.communication.rest.account.AccountApiError;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.BusinessService;
import fr.ixvator.services.UserService;
import fr.ixvator.util.Preconditions;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class ResendConfirmationMailCallback extends AbstractAccountCallback<Void> {

    /**
     * Uses the AccountCreationListener type; its onConfirmationMailSend method is the success hook
     * here.
     */
    private WeakReference<UserService.AccountCreationListener> mRefListener;

    public ResendConfirmationMailCallback(User user, RestHeaderProvider restHeaderProvider,
                                          UserService.AccountCreationListener saveListener, String defaultErrorMessage) {
        super(user, restHeaderProvider, defaultErrorMessage);

        Preconditions.checkNotNull(user, "User cannot be null at this stage");
        Preconditions.checkNotNull(saveListener, "AccountCreationListener cannot be null at this stage");

        mRefListener = new WeakReference<>(saveListener);
    }

    @Override
    public void onSuccessResponse(Call<Void> call, Response<Void> response) {
        super.onSuccessResponse(call, response);

        // The referent is read again below and rechecked, because it can be cleared between the
        // two get() calls.
        if (mRefListener != null && mRefListener.get() != null) {
            UserService.AccountCreationListener listener = mRefListener.get();
            User user = mUserRef.get();

            if (listener != null && user != null) {
                listener.onConfirmationMailSend(user);
            }
        }
    }

    @Override
    public boolean hasCustomErrorMapping() {
        // This callback needs some remapping
        return true;
    }

    @Override
    public LBCException handleErrorMapping(Response<Void> response, AccountApiError serverError, LBCException exception) {
        // Simple mapping
        LBCException lbcException = new LBCException(exception.getErrorType(), exception.getMessage(), exception.getErrorsMap());

        // Specific mapping
        switch (response.code()) {
            case 422:
                lbcException.setErrorType(ErrorType.ERROR_SERVER_REFUSE);
                break;

            default:
                break;
        }
        return lbcException;
    }

    @Override
    public BusinessService.BusinessServiceListener getErrorListener() {
        return getDefaultErrorListener(mRefListener);
    }
}
