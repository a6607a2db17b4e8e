/*
 * Runs the startup sequence. The reference service checks the version, and an optional login with
 * saved credentials follows. An interstitial ad is then loaded and MainActivity is launched once
 * the ad has been shown, has failed or has timed out. A timer guards the reference check and shows
 * a timeout message when it ends. Ad loading goes through PubDelegate: its load, loaded and failed
 * events arrive on the onEvent methods through the registered event bus. Outcomes that arrive
 * while the activity is paused are recorded in mActionHappenedOnPause and replayed in onResume.
 */
package fr.ixvator.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.appnexus.opensdk.AdListener;
import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.InterstitialAdView;
import com.appnexus.opensdk.ResultCode;
import com.crashlytics.android.Crashlytics;
import com.oblera.spt.tracking.sdk.SPTEventTracker;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.delegates.dump.DumpDelegate;
import fr.ixvator.delegates.pub.PubDelegate;
import fr.ixvator.delegates.pub.PubDelegateEvents;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.DeepLink;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.pub.PubRequest;
import fr.ixvator.entities.pub.PubRequestBuilder;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.activities.utils.LBCTimer;
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment;
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment;
import fr.ixvator.ui.fragments.dialogs.UpdateDialogFragment;
import fr.ixvator.ui.utils.DeepLinkHelper;
import fr.ixvator.ui.utils.SPTUtils;
import fr.ixvator.util.AppNexusUtils;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.ConfigurationProdImpl;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Map;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements AdListener, DumpDelegate.OnDumpListener, ReferenceService.ReferenceUpdateListener, LBCTimer.LBCTimerListener, BaseDialogFragment.DialogSendResultListener {

    private static final String TAG = SplashScreenActivity.class.getSimpleName();

    @Bind(R.id.logo)
    protected ImageView logo;
    @Bind(R.id.progressBar)
    protected ProgressBar mProgressBar;
    @Bind(R.id.version)
    protected TextView mVersion;


    /**
     * Kept so that onDestroy can detach this activity from the dialog.
     */
    private UpdateDialogFragment mUpdateDialogFragment;

    /**
     * Stops onApplicationNeedsUpdate from stacking a second update dialog; it is saved across
     * recreation and recomputed in onPause from whether the dialog fragment still exists.
     */
    private boolean mUpdateDialogShown = false;

    @Inject
    XitiTracker.XitiTrackerBuilder mXitiTrackerBuilder;
    @Inject
    TealiumTagger mTealiumTagger;

    /**
     * Keeps the parsed deep link, because checkForDeepLink clears the intent data after parsing
     * and a later call must still find the link.
     */
    private DeepLink mDeepLink;

    private String mRequestId;

    /**
     * Set once the reference update and any login attempt have completed; onResume only replays a
     * deferred ad outcome when this is true.
     */
    private boolean mDownloadIsFinish;

    private LBCTimer mTimer;

    private MessageDialogFragment mMessageDialogFragment;

    /**
     * True between onResume and onPause; the ad events use it to decide whether to act now or
     * defer.
     */
    private boolean mIsResume;

    /**
     * Holds one of the three constants below; DO_NOTHING means nothing was deferred, so
     * triggerActionDependingOfAdLoadingState starts a fresh ad load instead.
     */
    private int mActionHappenedOnPause = 0;

    private static final int DO_NOTHING = 0;
    private static final int PROCESS_NO_AD = 1;
    private static final int SHOW_AD = 2;

    private DumpDelegate mDumpDelegate;

    private PubDelegate mPubDelegate;
    private InterstitialAdView mInterstitialAdView;
    /**
     * Once true, the next onResume, which happens after the interstitial is closed, goes straight
     * to MainActivity.
     */
    private boolean mInterstitialHasBeenShown = false;

    /**
     * Message 0 is the ad timeout posted by the LoadAdEvent handler; both ad callbacks remove it,
     * so it only fires when the ad neither loads nor fails in time.
     */
    private final Handler mLocalHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    LBCLogger.d(TAG, "Timeout on load AppNexus ad");
                    launchMainActivity();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because the event bus, reference service and user service
        // fields are used below.
        LBCApplication.get(this).getActivityComponent().resolveDependencies(this);

        setContentView(R.layout.activity_splash_screen);

        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // The check avoids registering twice when the bus already holds this instance.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        // Restores the flow state written by onSaveInstanceState, using the same keys.
        if (savedInstanceState != null) {
            mUpdateDialogShown = savedInstanceState.getBoolean("update_dialog_shown");
            mRequestId = savedInstanceState.getString("request_id");
            mDeepLink = savedInstanceState.getParcelable("deep_link");
            mInterstitialHasBeenShown = savedInstanceState.getBoolean("interstitial_has_been_shown");
            mDownloadIsFinish = savedInstanceState.getBoolean("download_is_finished");
            mActionHappenedOnPause = savedInstanceState.getInt("action_happened_on_pause");
        }

        mInterstitialAdView = new InterstitialAdView(this);

        PubRequest pubRequest = new PubRequestBuilder()
                .setPubType("Interstitiel")
                .setTablet(getResources().getBoolean(R.bool.tablet))
                .build();

        // The request category may be null, in which case no parent category is looked up and null
        // is passed on.
        Category category = pubRequest.getCategory();

        Category categoryParent = null;
        if (category != null) {
            categoryParent = mReferenceService.findById(Category.class, category.getCategoryParentId());
        }

        // The placement is derived from the request and its parent category, and is paired with
        // the member id from the configuration.
        mInterstitialAdView.setInventoryCodeAndMemberID(mReferenceService.getConfiguration().getAppNexusMemberId(), AppNexusUtils.getPlacementName(pubRequest, categoryParent));

        mInterstitialAdView.setAllowedSizes(AppNexusUtils.getInterstitialAllowedSizes(this));
        mInterstitialAdView.addCustomKeywords("trueresolution", AppNexusUtils.getTrueResolutionValue(getApplicationContext(), getWindowManager().getDefaultDisplay()));

        mInterstitialAdView.setAdListener(this);
        // With a close delay of 0 the interstitial can be closed at once; clicks open the device
        // browser.
        mInterstitialAdView.setCloseButtonDelay(0);
        mInterstitialAdView.setOpensNativeBrowser(true);

        mPubDelegate = new PubDelegate(this);

        // The second argument is true only when the configuration is the production
        // implementation.
        SPTEventTracker.init(getApplicationContext(), mReferenceService.getConfiguration() instanceof ConfigurationProdImpl);

        // Tealium tracking
        mTealiumTagger.send(new TealiumLoad("splashscreen", "splashscreen"));

        // register update listener
        mReferenceService.registerListener(ReferenceService.ReferenceUpdateListener.class, this);

        // The outcome of the version check comes back through the listener callbacks below:
        // onReferenceUpdated, onApplicationNeedsUpdate, onDownloadBeginning or onError.
        mReferenceService.checkVersion();
        mUserService.loadRenveLioIdsFromLocalFile();

        // Start timer
        mTimer = new LBCTimer(60000);
        // When the timer ends it calls onTimerEnd, which shows a timeout message;
        // onReferenceUpdated and onError stop it first.
        mTimer.registerListener(this);

        mTimer.start();

        mVersion.setText(LBCApplication.getLbcApplicationCurrentVersion(getApplicationContext()));

        mXitiTrackerBuilder.setPageAndChapters("splashscreen", "accueil").build().sendScreen();

        mUserService.migrateSavedSearchesIfNecessary();

        mDumpDelegate = new DumpDelegate(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so the tracking choice is set again each time
        // the activity becomes visible.
        SPTEventTracker.setApplicationTrackingChoice(TrackingChoice.ALLOW_TRACKING);
    }

    /**
     * Stops the timeout and then, when both a saved email and a saved password exist, logs in and
     * waits for the result. Every path except onLogOut marks the download as finished and moves on
     * to the ad step.
     */
    @Override
    public void onReferenceUpdated() {
        Crashlytics.setString("api", mReferenceService.getVersion().logVersion());

        mTimer.stop();
        String userEmail = mReferenceService.readPreference("private_account_mail");
        String userPassword = mReferenceService.readPreference("private_account_password");

        // For example, an email with an empty password takes the else branch, so no login is
        // attempted and the user id is cleared.
        if (!TextUtils.isEmpty(userEmail) && !TextUtils.isEmpty(userPassword)) {
            User user = new User();
            user.setEmail(userEmail);
            user.getAccount().setPassword(userPassword);

            // The listener unregisters itself on error and on login, so a later login elsewhere
            // does not restart this flow.
            mUserService.registerListener(UserService.LoginListener.class, new UserService.LoginListener() {
                @Override
                public void onError(ErrorType type, String message, Map<String, String> params) {
                    SPTUtils.clearUserId();
                    mUserService.unregisterListener(UserService.LoginListener.class);
                    mDownloadIsFinish = true;

                    triggerActionDependingOfAdLoadingState();
                }

                @Override
                public void onLogOut() {
                    SPTUtils.clearUserId();
                }

                @Override
                public void onLogIn(User user) {
                    SPTUtils.setUserId(user, getApplicationContext());
                    mUserService.unregisterListener(UserService.LoginListener.class);
                    mDownloadIsFinish = true;
                    triggerActionDependingOfAdLoadingState();
                }
            });

            mUserService.logIn(user);
        } else {
            SPTUtils.clearUserId();
            mDownloadIsFinish = true;
            triggerActionDependingOfAdLoadingState();
        }
    }

    /**
     * Acts on the deferred state. For example, if the ad loaded while the activity was paused, the
     * value is SHOW_AD and the ad is shown now. The shown flag is set as well, so the resume after
     * the interstitial closes launches MainActivity.
     */
    private void triggerActionDependingOfAdLoadingState() {
        switch (mActionHappenedOnPause) {
            case DO_NOTHING:
                // Nothing was deferred, so this starts the ad pipeline; the result comes back as a
                // delegate event.
                mPubDelegate.process("LOAD_AD");
                break;
            case PROCESS_NO_AD:
                launchMainActivity();
                break;
            case SHOW_AD:
                mInterstitialHasBeenShown = true;
                mInterstitialAdView.show();
                break;
        }
    }

    /**
     * Only a VIEW intent with non-empty data is parsed. The data is then removed from the intent
     * so it is not parsed again, and otherwise the stored link is returned, which may be one
     * restored from saved state or null.
     */
    private DeepLink checkForDeepLink() {
        Intent intent = getIntent();

        String action = intent.getAction();
        Uri data = intent.getData();

        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null && !data.toString().isEmpty()) {
            String deepLinkString = data.toString();
            DeepLinkHelper deepLinkHelper = new DeepLinkHelper(mReferenceService);
            mDeepLink = deepLinkHelper.from(deepLinkString);
            intent.setData(null);
        }

        return mDeepLink;
    }

    /**
     * Reached from the ad timeout, an ad failure, and the resume after an interstitial; finish()
     * removes the splash so Back does not return to it.
     */
    private void launchMainActivity() {
        SPTEventTracker.logAppLaunch();

        DeepLink deepLink = checkForDeepLink();

        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);

        // Links whose target is 5 are not passed on to MainActivity.
        if (deepLink != null && deepLink.getTarget() != 5) {
            intent.putExtra("fr.ixvator.bundle.deep.link", deepLink);
        }

        startActivity(intent);

        finish();
    }

    /**
     * Shows the update dialog at most once while the flag is set. It pauses the timer so the
     * timeout cannot fire while the user decides; the choice comes back through
     * onDialogSendResult.
     */
    @Override
    public void onApplicationNeedsUpdate(boolean isMandatory, String link, String updateText) {
        // Checks if the update dialog fragment is already shown
        if (!mUpdateDialogShown) {
            LBCLogger.d(TAG, "Update needed mandatory : " + isMandatory);

            mUpdateDialogFragment = UpdateDialogFragment.newInstance(isMandatory, link, updateText);
            mUpdateDialogFragment.registerListener(this);
            mUpdateDialogFragment.show(getSupportFragmentManager(), "update_dialog_fragment");
            mTimer.pause();
            mUpdateDialogShown = true;
        }
    }

    @Override
    public void onDownloadBeginning() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the error type to a dialog title and message and to a tracking page, then shows the
     * message dialog and stops the timer. A dialog that already exists under the same tag, such as
     * one kept across recreation, is reused and reattached to this activity instead of a second
     * one being shown.
     */
    @Override
    public void onError(final ErrorType type, final String message, Map<String, String> paramsMap) {
        super.onError(type, message, paramsMap);

        String xitiTitle = "";
        String xitiMessage = "";
        String xitiPage = "technique";

        Bundle args = new Bundle();

        switch (type) {
            case ERROR_COMMUNICATION:
                xitiTitle = getString(R.string.communication_error_title);
                xitiMessage = getString(R.string.communication_error_message);
                xitiPage = "connexion_reseau";
                break;
            case ERROR_NETWORK_UNREACHABLE:
                xitiTitle = getString(R.string.network_unreachable_error_title);
                xitiMessage = getString(R.string.network_unreachable_error_message);
                xitiPage = "connexion_reseau";
                break;
            case ERROR_PROTOCOL:
                xitiTitle = getString(R.string.general_error_title);
                xitiMessage = getString(R.string.general_error_message);
                xitiPage = "technique";
                break;
            case ERROR_FORM:
                xitiTitle = getString(R.string.general_error_title);
                xitiMessage = getString(R.string.general_error_message);
                xitiPage = "technique";
                break;
            case ERROR_WITH_MESSAGE:
                xitiPage = "technique";
                // The message must not be null for this error type, since equals is called on it;
                // only the exact text "qa_error" selects the QA strings.
                if (message.equals("qa_error")) {
                    xitiTitle = getString(R.string.qaerror_title);
                    xitiMessage = getString(R.string.qaerror_message);
                } else {
                    xitiTitle = getString(R.string.general_error_title);
                    xitiMessage = getString(R.string.general_error_message);
                }
                break;
            case ERROR_MAINTENANCE:
                xitiTitle = getString(R.string.general_error_title);
                xitiMessage = getString(R.string.general_error_message);
                xitiPage = "maintenance";
                break;
            default:
                xitiTitle = getString(R.string.general_error_title);
                xitiMessage = getString(R.string.general_error_message);
                xitiPage = "technique";
                break;
        }

        args.putString("title_param", xitiTitle);
        args.putString("message_param", xitiMessage);

        mXitiTrackerBuilder.setPageAndChapters(xitiPage, "erreur").build().sendScreen();

        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("message_dialog_fragment");
        if (existingFragment != null) {
            mMessageDialogFragment = (MessageDialogFragment) existingFragment;
            mMessageDialogFragment.registerListener(this);
        } else {
            mMessageDialogFragment = showMessageDialog(args, this);
        }
        mTimer.stop();
    }

    /**
     * Either continues after an interstitial, replays an outcome deferred while paused, or
     * reattaches the reference listener and timer that onPause detached.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mIsResume = true;

        if (mInterstitialHasBeenShown) {
            launchMainActivity();
        } else {
            // The early return skips reattaching the listener and restarting the timer, because
            // the startup check is already done.
            if (mDownloadIsFinish && mActionHappenedOnPause != DO_NOTHING) {
                triggerActionDependingOfAdLoadingState();
                return;
            }
            if (mReferenceService != null) {
                mReferenceService.registerListener(ReferenceService.ReferenceUpdateListener.class, this);
                // Give the opportunity to the reference service to trigger a registered updated.
                mReferenceService.resumeUpdateEvent();

                if (mTimer != null) {
                    mTimer.registerListener(this);
                    // The timer was stopped in onPause, so it is started again here unless it is
                    // already running.
                    if (!mTimer.isRunning()) {
                        mTimer.start();
                    }
                }
            }
        }
    }

    /**
     * Detaches the reference listener and the timer so no callbacks arrive while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();

        mIsResume = false;
        if (mReferenceService != null)
            mReferenceService.unregisterListener(ReferenceService.ReferenceUpdateListener.class);

        if (mTimer != null) {
            mTimer.unregisterListener();
            mTimer.stop();
        }

        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("update_dialog_fragment");
        // Recomputed from the fragment manager, so a dismissed update dialog may be shown again on
        // a later version check.
        mUpdateDialogShown = (existingFragment != null);
    }

    /**
     * Removing pending handler messages stops a late ad timeout from launching MainActivity after
     * destruction; the remaining steps detach this activity from the listeners, dialogs and ad
     * view it registered with.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }

        mLocalHandler.removeCallbacksAndMessages(null);

        if (mUserService != null) {
            mUserService.unregisterListener(UserService.LoginListener.class);
        }

        if (mInterstitialAdView != null) {
            mInterstitialAdView.removeAllViews();
            mInterstitialAdView.setAdListener(null);
            mInterstitialAdView.destroy();
        }

        if (mUpdateDialogFragment != null) {
            mUpdateDialogFragment.unregisterListener();
        }

        if (mMessageDialogFragment != null) {
            mMessageDialogFragment.unregisterListener();
        }
    }

    /**
     * The keys must match those read in onCreate, or the restored state falls back to defaults.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("update_dialog_shown", mUpdateDialogShown);
        outState.putBoolean("interstitial_has_been_shown", mInterstitialHasBeenShown);
        outState.putString("request_id", mRequestId);
        outState.putParcelable("deep_link", mDeepLink);
        outState.putBoolean("download_is_finished", mDownloadIsFinish);
        outState.putInt("action_happened_on_pause", mActionHappenedOnPause);
    }

    /**
     * A result type of 0 stops the timer and closes the activity. For type 1 the updateMode
     * decides: 0 closes, and 1 restarts the timer and asks the reference service to continue
     * later. A missing key reads as -1 and matches no case, so nothing happens.
     */
    @Override
    public void onDialogSendResult(Bundle args) {
        int resultType = args.getInt("current_result_type_id", -1);
        switch (resultType) {
            case 0:
                mTimer.stop();
                finish();
                break;
            case 1:
                int result = args.getInt("updateMode", -1);

                switch (result) {
                    case 0:

                        // Stops timer
                        mTimer.stop();

                        finish();

                        break;

                    case 1:
                        // Restarts timer
                        mTimer.start();

                        mReferenceService.processLater();

                        break;
                }
                break;
        }

    }

    /**
     * Cancelling any dialog shown here closes the splash screen.
     */
    @Override
    public void onDialogCanceled() {
        finish();
    }

    /**
     * The title and message come from string resources given by raw ids; the dialog is skipped
     * when the activity is already finishing.
     */
    @Override
    public void onTimerEnd() {
        // Timer ends
        Bundle args = new Bundle();
        args.putString("title_param", getString(2131231451));
        args.putString("message_param", getString(2131231450));

        if (!isFinishing()) {
            showMessageDialog(args, this);
        }

        mTimer.stop();
    }

    /**
     * Keeps the view that actually loaded and cancels the pending timeout before handing the
     * result to the delegate.
     */
    @Override
    public void onAdLoaded(AdView adView) {
        mInterstitialAdView = (InterstitialAdView)adView;

        mLocalHandler.removeCallbacksAndMessages(null);
        mPubDelegate.process("AD_LOADED");
    }

    @Override
    public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
        // Cancelling the timeout first keeps a failure and a timeout from both launching
        // MainActivity.
        mLocalHandler.removeCallbacksAndMessages(null);
        mPubDelegate.process("AD_LOAD_FAILED");
    }

    @Override
    public void onAdExpanded(AdView adView) {
        // not used
    }

    @Override
    public void onAdCollapsed(AdView adView) {
        // not used
    }

    @Override
    public void onAdClicked(AdView adView) {
        // not used
    }

    /**
     * Starts the ad request and arms a 5000 ms timeout. Whichever comes first wins: an ad callback
     * removes the message, or the message launches MainActivity.
     */
    public void onEvent(PubDelegateEvents.LoadAdEvent event) {
        mInterstitialAdView.loadAd();
        mLocalHandler.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * Shows the ad at once while resumed; otherwise the show is deferred until onResume.
     */
    public void onEvent(PubDelegateEvents.AdLoadedEvent event) {
        if (mIsResume) {
            mInterstitialHasBeenShown = true;
            mInterstitialAdView.show();
        } else {
            mActionHappenedOnPause = SHOW_AD;
        }
    }

    /**
     * Goes on to MainActivity at once while resumed; otherwise this is deferred until onResume.
     */
    public void onEvent(PubDelegateEvents.AdLoadFailedEvent event) {
        if (mIsResume) {
            launchMainActivity();
        } else {
            mActionHappenedOnPause = PROCESS_NO_AD;
        }
    }

    /**
     * Adds nothing of its own; it only passes through to the superclass dump.
     */
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }
}
