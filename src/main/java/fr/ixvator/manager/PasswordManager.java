/*
 * Runs the lost-password and ad-password-check flows: it receives UI requests as events on the
 * injected bus, validates input, calls AdService with a listener that unregisters itself on each
 * reply, and routes outcomes to UI listeners or alert dialogs. The parent controller constructs
 * it, which injects dependencies and registers it on the bus, then configures it for one flow. It
 * calls onParentControllerPaused and onParentControllerResumed around its own lifecycle. While
 * paused, mIsInitialState is false and every event handler ignores its event. Ad, sources, email
 * and check bundle survive recreation through onSaveInstanceState and onRestoreInstanceState.
 */
package fr.ixvator.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import de.greenrobot.event.EventBus;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.MessageDialogEvent;
import fr.ixvator.entities.event.password.CheckPasswordEvent;
import fr.ixvator.entities.event.password.ForgottenPasswordEvent;
import fr.ixvator.entities.event.password.RetryCheckPasswordEvent;
import fr.ixvator.entities.event.password.SentLostPasswordRequestEvent;
import fr.ixvator.manager.utils.FieldValidator;
import fr.ixvator.services.AdService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.fragments.listeners.CreateAccountListener;
import fr.ixvator.ui.fragments.listeners.FragmentListener;
import fr.ixvator.ui.fragments.listeners.LostPasswordListener;
import fr.ixvator.ui.fragments.listeners.PasswordCheckListener;
import fr.ixvator.util.DialogUtils;
import fr.ixvator.util.MapUtils;
import fr.ixvator.util.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PasswordManager {

    @Inject
    protected XitiTracker.XitiTrackerBuilder mXitiTrackerBuilder;

    @Inject
    protected AdService mAdService;

    @Inject
    protected ReferenceService mReferenceService;

    @Inject
    protected EventBus mEventBus;

    private Context mApplicationContext;

    private Ad mAd;

    /**
     * Saved under "source" and handed back to the lost-password listener when the server rejects
     * the email.
     */
    private int mLostPasswordSource;

    /**
     * Set by configuration, by each request and by restore; saved under "email".
     */
    private String mEmail;

    /**
     * True from init until the next pause; the event handlers and the lost-password configuration
     * require it.
     */
    private boolean mIsInitialState;

    private LostPasswordListener mLostPasswordListener;

    private CreateAccountListener mCreateAccountListener;

    /**
     * Receives errors that no dialog or retry path handles; it is null while paused, so each use
     * checks it.
     */
    private FragmentListener mParentErrorDelegate;

    /**
     * Created lazily by sendRequestPassword and cleared on pause, so after a resume a new one is
     * built.
     */
    private AdService.AdPasswordRequestListener mAdPasswordRequestListener;

    private PasswordCheckListener mPasswordCheckListener;

    /**
     * Arguments handed back on a retry; after check configuration it holds the check source under
     * "password.check.dialog.source".
     */
    private Bundle mAdCheckBundle;

    /**
     * Passed to success and retry callbacks; the value 1 also turns on edit tracking and the
     * deleted-ad message in the check error path.
     */
    private int mPasswordCheckSource;

    public PasswordManager(Context applicationContext, LostPasswordListener lostPasswordListener, FragmentListener fragmentListener,
                           PasswordCheckListener passwordCheckListener, CreateAccountListener createAccountListener) {
        init(applicationContext, lostPasswordListener, fragmentListener, passwordCheckListener, createAccountListener);

    }

    private void init(Context applicationContext, LostPasswordListener lostPasswordListener, FragmentListener fragmentListener,
                      PasswordCheckListener passwordCheckListener, CreateAccountListener createAccountListener) {
        Preconditions.checkNotNull(applicationContext, "Context cannot be null at this stage");
        Preconditions.checkNotNull(fragmentListener, "FragmentListener cannot be null at this stage");

        // Must run before mEventBus is used below, since that field is filled by injection.
        LBCApplication.get(applicationContext).getAppComponent().resolveDependencies(this);

        // Keeps the application-level context, not the one passed in, which may be an activity.
        mApplicationContext = applicationContext.getApplicationContext();

        mLostPasswordListener = lostPasswordListener;
        mCreateAccountListener = createAccountListener;
        mParentErrorDelegate = fragmentListener;

        mPasswordCheckListener = passwordCheckListener;

        // Prevents a double registration when init runs on an instance that is still registered.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        mIsInitialState = true;
    }

    /**
     * Guarded by mIsInitialState, which holds only between init and the next pause.
     */
    public void configurePasswordHelperForLostPassword(Ad ad, int source, String email) {
        Preconditions.checkState(mIsInitialState);

        mAd = ad;
        mLostPasswordSource = source;
        mEmail = email;
    }

    /**
     * With a bundle, the ad is read from its "ad" entry and the same bundle is kept for retries,
     * so the caller's bundle gets the source written into it. With null, a fresh empty bundle is
     * used and mAd stays as it was.
     */
    public void configurePasswordHelperForCheckPassword(int passwordCheckSource, Bundle adCheckBundle) {

        if (adCheckBundle != null) {
            mAd = adCheckBundle.getParcelable("ad");
            mAdCheckBundle = adCheckBundle;
        } else {
            mAdCheckBundle = new Bundle();
        }

        mPasswordCheckSource = passwordCheckSource;

        mAdCheckBundle.putInt("password.check.dialog.source", passwordCheckSource);

    }

    /**
     * Re-runs init with the new context and listeners but keeps the current password check
     * listener, which pause does not clear.
     */
    public void onParentControllerResumed(Context context, LostPasswordListener lostPasswordListener, FragmentListener fragmentListener,
                                          CreateAccountListener createAccountListener) {

        init(context, lostPasswordListener, fragmentListener, mPasswordCheckListener, createAccountListener);

    }

    /**
     * Drops references tied to the paused controller and leaves the bus, so requests posted while
     * paused reach no handler here; the create-account and password-check listeners stay set until
     * the next init.
     */
    public void onParentControllerPaused() {

        mLostPasswordListener = null;
        mParentErrorDelegate = null;
        mApplicationContext = null;
        mIsInitialState = false;
        mAdPasswordRequestListener = null;

        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }

    }

    private void sendRequestPassword(String email) {

        // The listener is built once with the first email and then reused; its replies read the
        // manager's mEmail, which holds the address of the latest request.
        if (mAdPasswordRequestListener == null) {
            mAdPasswordRequestListener = new AdPasswordRequestListenerImpl(email);
        }

        mEmail = email;

        // Registration comes before the request so the reply has a receiver; outside sources 3 to
        // 6 the request reads mAd's id, so mAd must be set by configuration or restore.
        mAdService.registerListener(AdService.AdPasswordRequestListener.class, mAdPasswordRequestListener);

        // Sources 3 to 6 are not tied to a specific ad
        if (3 == mLostPasswordSource
                || 4 == mLostPasswordSource
                || 5 == mLostPasswordSource
                || 6 == mLostPasswordSource)
            mAdService.requestPassword("", mEmail, true);
        else
            mAdService.requestPassword(mAd.getId(), mEmail, false);
    }

    /**
     * Hands off to the password check listener as a lost-password case for the current ad, with
     * the fixed value 1 and null for the last two arguments.
     */
    private void forgottenPassword() {
        if (mPasswordCheckListener != null) {
            mPasswordCheckListener.onLostPassword(mAd, 1, null, null);
        }
    }

    private void checkPassword(String password) {

        // The trimmed password is checked against the minimum and maximum lengths from resources;
        // an empty result means it passed, otherwise the result is an error id that
        // ReferenceService turns into text.
        String error = FieldValidator.validateFieldLength(
                password.trim(),
                mApplicationContext.getResources().getInteger(R.integer.minimum_length_password),
                mApplicationContext.getResources().getInteger(R.integer.maximum_length_password));
        if (error.isEmpty()) {
            // A new listener per attempt holds the trimmed password so the ad returned on success
            // can be given it.
            AdPasswordCheckListenerImpl mAdPasswordCheckListener = new AdPasswordCheckListenerImpl(password.trim());
            mAdService.registerListener(AdService.AdPasswordCheckListener.class, mAdPasswordCheckListener);
            mAdService.checkPassword(mAd, password.trim(), 0);

        } else {
            // Retry posts RetryCheckPasswordEvent through RetryPasswordListener instead of calling
            // back into this instance.
            DialogUtils.createSimpleAlertDialogFragment(mApplicationContext,
                    null,
                    mReferenceService.getErrorMessageById(error),
                    mApplicationContext.getString(R.string.retry), null,
                    new RetryPasswordListener(), null).show();
        }

    }

    /**
     * Stores the ad, both sources, the email and the check bundle; listeners and context are not
     * saved and come back through init.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("ad", mAd);
        outState.putInt("source", mLostPasswordSource);
        outState.putString("email", mEmail);
        outState.putInt("password.check.dialog.source", mPasswordCheckSource);
        // The check bundle is stored as a Parcelable under its own key, separate from the
        // top-level "ad".
        outState.putParcelable("password.check.dialog.ad", mAdCheckBundle);
    }

    /**
     * Reads the keys written by onSaveInstanceState; an int key missing from the bundle reads as
     * 0, which selects no special source.
     */
    public void onRestoreInstanceState(Bundle savedState) {
        mAd = savedState.getParcelable("ad");
        mLostPasswordSource = savedState.getInt("source");
        mEmail = savedState.getString("email");
        mPasswordCheckSource = savedState.getInt("password.check.dialog.source");
        mAdCheckBundle = savedState.getParcelable("password.check.dialog.ad");
    }

    /**
     * Like the handlers below, this acts only between init and pause, so a late event after a
     * pause is dropped.
     */
    public void onEvent(SentLostPasswordRequestEvent sentLostPasswordRequestEvent) {
        Preconditions.checkNotNull(sentLostPasswordRequestEvent, "Event cannot be null, this is a bug");

        if (mIsInitialState) {
            sendRequestPassword(sentLostPasswordRequestEvent.mEmail);
        }

    }

    public void onEvent(CheckPasswordEvent checkPasswordEvent) {
        Preconditions.checkNotNull(checkPasswordEvent, "Event cannot be null, this is a bug");

        if (mIsInitialState) {
            checkPassword(checkPasswordEvent.mPassword);
        }

    }

    public void onEvent(ForgottenPasswordEvent forgottenPasswordEvent) {
        Preconditions.checkNotNull(forgottenPasswordEvent, "Event cannot be null, this is a bug");

        if (mIsInitialState) {
            forgottenPassword();
        }

    }

    /**
     * This event is posted to the bus when the retry button of a password error dialog is clicked
     *
     * @param retryCheckPasswordEvent event
     */
    public void onEvent(RetryCheckPasswordEvent retryCheckPasswordEvent) {
        Preconditions.checkNotNull(retryCheckPasswordEvent, "Event cannot be null, this is a bug");

        if (mIsInitialState) {
            retryPasswordCheck();
        }
    }

    /**
     * Passes back the bundle and source stored at configuration so the listener can restart the
     * check with the same arguments.
     */
    private void retryPasswordCheck() {

        if (mPasswordCheckListener != null) {
            mPasswordCheckListener.onPasswordCheckRetryRequested(mAdCheckBundle, mPasswordCheckSource);
        }
    }

    /**
     * Receives the reply to one lost-password request; both callbacks unregister it from AdService
     * first.
     */
    private class AdPasswordRequestListenerImpl implements AdService.AdPasswordRequestListener {

        String mEmail;

        public AdPasswordRequestListenerImpl(String email) {
            mEmail = email;
        }

        @Override
        public void onRequestSent() {

            // The confirmation screen is tracked even when no dialog can be shown.
            mXitiTrackerBuilder.setPageAndChapters(
                    "mdp_oublie",
                    "support",
                    "confirmation").build().sendScreen();

            mAdService.unregisterListener(AdService.AdPasswordRequestListener.class);

            // The email-sent dialog is posted only while a context is held, so a reply after a
            // pause is tracked but shows nothing.
            if (mApplicationContext != null) {
                EventBus.getDefault().post(new MessageDialogEvent(
                        mApplicationContext.getString(R.string.lostpassword_emailsent)));
            }

        }

        /**
         * Branches are tested in order, first exact "error" codes, then an "email" field error,
         * then spam codes, then the rest. For example, {error=ERROR_AUTH_LOGIN} goes to
         * onRequestSent and shows the same confirmation as a success, while {email=message} goes
         * back for a retry with that message.
         */
        @Override

        public void onError(ErrorType errorType, String errorMessage, Map<String, String> errorsMap) {

            mAdService.unregisterListener(AdService.AdPasswordRequestListener.class);

            // Some account errors are answered with the same confirmation as a successful request
            if (MapUtils.contains(errorsMap, "error") &&
                    "ERROR_NO_SUCH_ACCOUNT_IN_SLAVE_DATABASE".equalsIgnoreCase(errorsMap.get("error"))) {
                onRequestSent();
            } else if (MapUtils.contains(errorsMap, "error") &&
                    "ERROR_PRIVATE_STORE_NOT_ACTIVE".equalsIgnoreCase(errorsMap.get("error"))) {
                onRequestSent();
            } else if (MapUtils.contains(errorsMap, "error") &&
                    "ERROR_NO_ACCOUNT".equalsIgnoreCase(errorsMap.get("error"))) {
                // No account for the address turns into an offer to create one for the latest
                // requested email, not an error.
                if (mCreateAccountListener != null) {
                    mCreateAccountListener.onDialogCreateAccount(PasswordManager.this.mEmail);
                }
            } else if (MapUtils.contains(errorsMap, "error") &&
                    "ERROR_AUTH_LOGIN".equalsIgnoreCase(errorsMap.get("error"))) {
                onRequestSent();
            } else if (MapUtils.contains(errorsMap, "email")) {
                // A field error on "email" asks the lost-password listener for a retry with the
                // server's text for that field.
                if (mLostPasswordListener != null) {
                    mLostPasswordListener.onLostPasswordRetryRequested(mAd, mLostPasswordSource, errorsMap.get("email"));
                }
            } else if (MapUtils.contains(errorsMap, "error") && (
                    errorsMap.get("error").contains("ERROR_SPAM") ||
                            errorsMap.get("error").contains("ERROR_STORE_SPAM"))) {
                // Spam codes match by substring, not equality, and are reported as a protocol
                // error whatever type arrived.
                if (mParentErrorDelegate != null) {
                    mParentErrorDelegate.onError(ErrorType.ERROR_PROTOCOL, errorMessage, errorsMap);
                }
            } else {

                // Anything else keeps the error type from the service.
                if (mParentErrorDelegate != null) {
                    mParentErrorDelegate.onError(errorType, errorMessage, errorsMap);
                }

            }

        }
    }

    /**
     * Receives the reply to one password check; checkPassword builds one per attempt and both
     * callbacks unregister it.
     */
    private class AdPasswordCheckListenerImpl implements AdService.AdPasswordCheckListener {

        private String mPassword;

        public AdPasswordCheckListenerImpl(String password) {
            Preconditions.checkNotNull(password, "Password cannot be null");

            mPassword = password;
        }

        @Override
        public void onPasswordOk(boolean passwordOk,
                                 Ad ad,
                                 User user,
                                 List<Option> adOptionList) {

            mAdService.unregisterListener(AdService.AdPasswordCheckListener.class);

            // The checked, trimmed password is set on the returned ad before it is handed on with
            // the configured source.
            ad.setPassword(mPassword);

            mPasswordCheckListener.onPasswordCheckSuccess(ad, user, mPasswordCheckSource);

        }

        /**
         * With an errors map, the "current_state" and "passwd" entries each show their own dialog,
         * so both can appear for one reply; other keys alone show nothing. With a null map the
         * error goes to the parent delegate.
         */
        @Override
        public void onError(ErrorType errorType, String errorMessage, Map<String, String> errorsMap) {

            mAdService.unregisterListener(AdService.AdPasswordCheckListener.class);

            if (errorsMap != null) {
                if (errorsMap.containsKey("current_state")) {

                    if (1 == mPasswordCheckSource) {
                        mXitiTrackerBuilder.setPageAndChapters("edit", "support").build().sendScreen();
                    }

                    // For source 1, a state containing the localized deleted-state text is
                    // replaced by the already-deleted message; any other state text is shown
                    // unchanged.
                    String dialogMessage;

                    // The context check guards the getString call here; the dialog below is
                    // shown only while the context is set.
                    if (mApplicationContext != null
                            && 1 == mPasswordCheckSource
                            && errorsMap.get("current_state")
                            .contains(mApplicationContext.getString(R.string.ad_STATE_DELETED))) {
                        dialogMessage = mReferenceService.getErrorMessageById("ERROR_DELETE_AD_ALREADY_DELETED");
                    } else {
                        dialogMessage = errorsMap.get("current_state");
                    }

                    if (mApplicationContext != null) {
                        DialogUtils.createSimpleAlertDialogFragment(mApplicationContext,
                                null,
                                dialogMessage,
                                mApplicationContext.getString(android.R.string.ok), null,
                                null, null).show();
                    }
                }

                // A "passwd" error shows the server's text with a Retry button, the same as a
                // length error in checkPassword.
                if (errorsMap.containsKey("passwd") && mApplicationContext != null) {
                    DialogUtils.createSimpleAlertDialogFragment(mApplicationContext,
                            null,
                            errorsMap.get("passwd"),
                            mApplicationContext.getString(R.string.retry), null,
                            new RetryPasswordListener(), null).show();
                }
            } else {
                // No details came back, so the delegate gets a null map along with the type and
                // message.
                if (mParentErrorDelegate != null) {
                    mParentErrorDelegate.onError(errorType, errorMessage, null);
                }
            }

        }
    }

    /**
     * Static, so a dialog holding it keeps no reference to a manager; any click posts
     * RetryCheckPasswordEvent on the default EventBus.
     */
    public static class RetryPasswordListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            EventBus.getDefault().post(new RetryCheckPasswordEvent());

        }
    }

}
