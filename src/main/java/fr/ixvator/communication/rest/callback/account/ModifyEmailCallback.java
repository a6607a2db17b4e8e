/*
 * Callback for an email change. On success it writes the email and partners flag given at
 * construction onto the user and calls onEmailModified. On failure it passes the generic error key
 * to RestErrorHelper.replaceParameter, paired with a field name chosen by status code.
 */
package fr.ixvator.communication.rest.callback.account;

import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.communication.rest.account.AccountApiError;
import fr.ixvator.entities.User;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.BusinessService;
import fr.ixvator.services.RestErrorHelper;
import fr.ixvator.services.UserService;
import fr.ixvator.util.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ModifyEmailCallback extends AbstractAccountCallback<Void> {

    private WeakReference<UserService.EmailModifiedListener> mRefListener;
    /**
     * The response body is Void, so these constructor values are what is applied to the user once
     * the server accepts the change.
     */
    private String mEmail;
    private boolean mIsPartnersChecked;

    public ModifyEmailCallback(User user, String email, boolean isPartnersChecked, RestHeaderProvider restHeaderProvider,
                               UserService.EmailModifiedListener saveListener, String defaultErrorMessage) {
        super(user, restHeaderProvider, defaultErrorMessage);

        Preconditions.checkNotNull(user, "User cannot be null at this stage");
        Preconditions.checkNotNull(saveListener, "EmailModifiedListener cannot be null at this stage");

        mRefListener = new WeakReference<>(saveListener);
        mEmail = email;
        mIsPartnersChecked = isPartnersChecked;
    }

    @Override
    public void onSuccessResponse(Call<Void> call, Response<Void> response) {
        super.onSuccessResponse(call, response);

        if (mRefListener != null && mUserRef != null) {
            UserService.EmailModifiedListener listener = mRefListener.get();
            User user = mUserRef.get();
            if (listener != null && user != null) {
                user.setEmail(mEmail);
                user.getAccount().setPartnersChecked(mIsPartnersChecked);

                listener.onEmailModified(user);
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
        Map<String, String> errorsMap = lbcException.getErrorsMap();
        if (errorsMap != null && !errorsMap.isEmpty()) {
            // response is non-null here because the base class calls handleErrorMapping only on
            // its response path. A 401 pairs error with password, a 409 pairs it with email, and
            // other codes keep the map as built.
            switch (response.code()) {
                case 401:
                    errorsMap = RestErrorHelper.replaceParameter(errorsMap, "error", "password");
                    break;
                case 409:
                    errorsMap = RestErrorHelper.replaceParameter(errorsMap, "error", "email");
                    break;
            }

            // The map returned by replaceParameter is the one stored, whether or not it is the
            // same instance.
            lbcException.setErrorsMap(errorsMap);
        }

        return lbcException;
    }

    @Override
    public BusinessService.BusinessServiceListener getErrorListener() {
        return getDefaultErrorListener(mRefListener);
    }
}
