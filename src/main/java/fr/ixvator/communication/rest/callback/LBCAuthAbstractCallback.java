/*
 * Base callback for authenticated calls. After each successful response it copies the token and
 * session values last captured by RestHeaderProvider into the current User. The User and the
 * provider are both held through weak references, so once either has been collected the session
 * update is skipped without error.
 */
package fr.ixvator.communication.rest.callback;

import fr.ixvator.communication.rest.RestHeaderProvider;
import fr.ixvator.entities.User;
import fr.ixvator.util.Preconditions;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Abstract callback for all authenticated request.
 */
public abstract class LBCAuthAbstractCallback<T>  extends LBCCallback<T> {

    /**
     * Current user authenticated.
     */
    protected WeakReference<User> mUserRef;

    /**
     * Header provider to get the last received token.
     */
    protected WeakReference<RestHeaderProvider> mRestHeaderRef;

    public LBCAuthAbstractCallback(User user, RestHeaderProvider restHeaderProvider) {
        Preconditions.checkNotNull(user, "User cannot be null this is a bug.");
        Preconditions.checkNotNull(restHeaderProvider, "RestHeaderProvider cannot be null, this is a bug.");

        mUserRef = new WeakReference<>(user);
        mRestHeaderRef = new WeakReference<>(restHeaderProvider);

    }

    /**
     * Subclasses that override this must call super, or the session fields of the User stop being
     * refreshed.
     */
    @Override
    public void onSuccessResponse(Call<T> call, Response<T> response) {

        // Handle session
        handleSession();
    }

    private void handleSession() {
        User currentUser  = getUserOrNull();
        RestHeaderProvider headerProvider = getRestHeaderProviderOrNull();
        if(currentUser != null && headerProvider != null) {
            // The token is passed on even when the latest response had no token header, whereas
            // the context and value below are set only when non-null, so earlier values are kept.
            currentUser.setToken(headerProvider.getReceivedToken());
            String sessionContext = headerProvider.getReceivedSessionContext();
            if(sessionContext != null) {
                currentUser.setSessionContext(headerProvider.getReceivedSessionContext());
            }

            String sessionValue = headerProvider.getReceivedSessionValue();
            if(sessionValue != null) {
                currentUser.setSessionToken(headerProvider.getReceivedSessionValue());
            }
        }
    }

    public User getUserOrNull() {
        return (mUserRef == null) ? null : (mUserRef.get() != null) ? mUserRef.get() : null;
    }

    /**
     * The weak reference is read a second time when the first read is non-null; a null first read
     * is returned as is.
     */
    public RestHeaderProvider getRestHeaderProviderOrNull() {
        RestHeaderProvider restHeaderProvider = (mRestHeaderRef == null) ? null : mRestHeaderRef.get();

        // Try one more time
        return (restHeaderProvider != null) ? mRestHeaderRef.get() : restHeaderProvider;
    }
}
