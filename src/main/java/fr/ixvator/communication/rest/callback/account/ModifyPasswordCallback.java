/*
 * Callback for a password change: on success it stores the new password, kept from construction,
 * on the user's Account and calls onPasswordModified.
 */
package fr.ixvator.communication.rest.callback.account;

import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.entities.User;
import fr.ixvator.services.BusinessService;
import fr.ixvator.services.UserService;
import fr.ixvator.util.Preconditions;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class ModifyPasswordCallback extends AbstractAccountCallback<Void> {

    private WeakReference<UserService.PasswordModifiedListener> mRefListener;
    /**
     * The response body is Void, so this value is what ends up on the account after the server
     * confirms.
     */
    private String mNewPassword;

    public ModifyPasswordCallback(User user, String newPassword, RestHeaderProvider restHeaderProvider,
                                  UserService.PasswordModifiedListener saveListener, String defaultErrorMessage) {
        super(user, restHeaderProvider, defaultErrorMessage);

        Preconditions.checkNotNull(user, "User cannot be null at this stage");
        Preconditions.checkNotNull(saveListener, "PasswordModifiedListener cannot be null at this stage");

        mRefListener = new WeakReference<>(saveListener);
        mNewPassword = newPassword;
    }

    @Override
    public void onSuccessResponse(Call<Void> call, Response<Void> response) {
        super.onSuccessResponse(call, response);

        // Weak referents are read once each into locals; if the listener or user has been
        // collected, the new password is not stored.
        if (mRefListener != null && mUserRef != null) {
            UserService.PasswordModifiedListener listener = mRefListener.get();
            User user = mUserRef.get();
            if (listener != null && user != null) {
                user.getAccount().setPassword(mNewPassword);
                listener.onPasswordModified(user);
            }
        }
    }

    @Override
    public boolean hasCustomErrorMapping() {
        // False keeps the base class from calling handleErrorMapping, which is not overridden here
        // and would throw; errors reach the listener exactly as the status mapping built them.
        return false;
    }

    @Override
    public BusinessService.BusinessServiceListener getErrorListener() {
        return getDefaultErrorListener(mRefListener);
    }
}
