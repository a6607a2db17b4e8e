/*
 * Hosts the ad view screen inside its single content frame, using the launch intent's mandatory
 * source and either an ad id or a start position. With an ad id, the screen fetches that ad first
 * and then shows the container fragment, or an error fragment if the fetch fails. With a start
 * position, it shows the container fragment directly. While resumed, it listens on the event bus
 * for retry, removal, modification and ad-state events, and answers them with dialogs or by
 * opening the deposit screen. It restarts a fetch that a pause cut off, and sends results coming
 * back from login (picked by caller code) and from the ZalroRen screen to the matching follow-up
 * action.
 */
package fr.ixvator.feature.adview.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import fr.ixvator.R;
import fr.ixvator.common.extensions.views.ViewExtensionsKt;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.AdCurrentState;
import fr.ixvator.core.ad.AdState;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.entities.event.DisplayAdModificationEvent;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.feature.adview.events.RetryFetchAdEvent;
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment;
import fr.ixvator.feature.adview.ui.fragments.adviewerror.AdViewErrorFragment;
import fr.ixvator.feature.contact.zalroren.ZalroRenError;
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;
import fr.ixvator.feature.contact.ui.ZalroRenActivity;
import fr.ixvator.feature.dashboard.consultation.ui.fragments.dialogs.AdModificationOnWebDialogFragment;
import fr.ixvator.feature.deposit.mapper.AdDepositMapper;
import fr.ixvator.feature.deposit.ui.activities.DepositActivity;
import fr.ixvator.feature.login.ui.activities.LoginActivity;
import fr.ixvator.feature.p2p.ui.onboarding.P2POnBoardingActivity;
import fr.ixvator.feature.p2p.usecases.P2PCategoriesUseCase;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.p2pbuyeroffer.CreateBuyerOfferActivity;
import fr.ixvator.dalbevia.DalbeViaActivity;
import fr.ixvator.repositories.ad.AdRepository;
import fr.ixvator.repositories.ad.events.LoadAdStateFailureEvent;
import fr.ixvator.repositories.ad.events.LoadAdStateSuccessEvent;
import fr.ixvator.repositories.ad.events.RemoveAccountAdByIdFailureEvent;
import fr.ixvator.repositories.ad.events.RemoveAccountAdByIdSuccessEvent;
import fr.ixvator.repositories.categories.CategoryUtils;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.ui.activities.BaseActivity;
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment;
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.search.OldSearchUseCase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.HttpException;

public class DisplayAdsActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * INjection.
     */
    @Inject
    AdRepository mAdRepository;
    /**
     * Returned by supportFragmentInjector, so fragments attached to this activity are injected
     * through it.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mAndroidInjector;
    @Inject
    OldSearchUseCase mOldSearchUseCase;
    @Inject
    RenveLioUseCase mRenveLioUseCase;
    @Inject
    ReferenceRepository mReferenceRepository;
    @Inject
    P2PCategoriesUseCase mP2PCategoriesUseCase;
    /**
     * Passed to the buyer onboarding screen when a buyer offer is resumed after login.
     */
    @Inject
    User mCurrentUser;
    /**
     * onCreate gives it a failure listener and registers it as a lifecycle observer; it is later
     * used to reopen ZalroRen after login.
     */
    @Inject
    ZalroRenNavigator mZalroRenNavigator;
    /**
     * Ui.
     */
    @BindView(R.id.ad_view_content)
    FrameLayout mAdViewContent;
    /**
     * Data.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Set in onCreate. Every fragment transaction and dialog in this activity goes through it.
     */
    private FragmentManager mFragmentManager;
    /**
     * Holds -1 only when the intent lacks the extra, and onCreate rejects that case, so any later
     * reader sees a real source.
     */
    private int mSource;
    @Nullable
    private AdReferrerInfo mAdReferrerInfo;
    /**
     * Id of the fetch in flight. Set when fetchSingleAd starts, cleared on success or error, and
     * copied by onPause so the fetch can be restarted.
     */
    @Nullable
    private String mPendingAdId;
    /**
     * A fetch cut off by onPause. onResume reads it once, then clears it.
     */
    @Nullable
    private String mInterruptedAdId;

    /**
     * Puts "ad_id" in the intent, so onCreate fetches this ad before showing the container.
     */
    @NonNull
    public static Intent newIntent(@NonNull Context context,
                                   @NonNull String adId,
                                   int source,
                                   @Nullable AdReferrerInfo adReferrerInfo) {
        Intent intent = new Intent(context, DisplayAdsActivity.class);
        intent.putExtra("ad_id", adId);
        intent.putExtra("source", source);
        intent.putExtra("ad_referrer", adReferrerInfo);
        return intent;
    }

    /**
     * Leaves out "ad_id", so onCreate shows the container straight away at startPosition.
     */
    @NonNull
    public static Intent newIntent(@NonNull Context context,
                                   int source,
                                   int startPosition,
                                   @Nullable AdReferrerInfo adReferrerInfo) {
        Intent intent = new Intent(context, DisplayAdsActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("position", startPosition);
        intent.putExtra("ad_referrer", adReferrerInfo);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate because fragments restored by super.onCreate ask
        // supportFragmentInjector for their dependencies during attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_display_ads);
        ButterKnife.bind(this);
        mFragmentManager = getSupportFragmentManager();

        String searchId = intent.getStringExtra("ad_id");
        mAdReferrerInfo = intent.getParcelableExtra("ad_referrer");

        // The source is required on both launch paths. -1 is the sentinel for a missing extra.
        mSource = intent.getIntExtra("source", -1);
        if (mSource == -1) {
            throw new IllegalArgumentException("The source hasn't been set into the intent !\n Intent : " + intent + "\n Extras : " + intent.getExtras());
        }

        // When the activity is recreated (eg: screen orientation change), the fragment manager
        // restores the existing fragment, so the content is only added once.
        if (mFragmentManager.findFragmentById(R.id.ad_view_content) == null) {
            // The ad id wins over the position. For example, an intent with ad_id "123" and
            // position 5 takes the fetch branch, and the position is never read.
            if (searchId != null) {
                fetchSingleAd(searchId);
            } else {
                int startPosition = intent.getIntExtra("position", 0);
                Bundle navigationBundle = AdViewContainerFragment.createNavigationBundle(
                        mSource,
                        mAdReferrerInfo,
                        startPosition,
                        null);
                AdViewContainerFragment adViewContent = AdViewContainerFragment.newInstance(
                        navigationBundle);
                mFragmentManager.beginTransaction()
                        .replace(R.id.ad_view_content,
                                adViewContent,
                                AdViewContainerFragment.TAG)
                        .commit();
            }

        }

        // handle failures when navigating to ZalroRen
        mZalroRenNavigator.setOnNavigationFailListener(this::onNavigateToZalroRenError);
        // the navigator follows this activity's lifecycle
        getLifecycle().addObserver(mZalroRenNavigator);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // greenrobot EventBus throws if an already-registered subscriber registers again, hence
        // the check.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        // The id is copied and cleared before calling fetchSingleAd, so each interrupted fetch is
        // restarted exactly once. fetchSingleAd then sets mPendingAdId again.
        if (mInterruptedAdId != null) {
            String adId = mInterruptedAdId;
            mInterruptedAdId = null;
            fetchSingleAd(adId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear() disposes any in-flight fetch but keeps the container usable, so a fetch retried
        // after resume can still add its disposable. A fetch cut off by pause is restarted on
        // resume.
        mInterruptedAdId = mPendingAdId;
        mDisposables.clear();
        // Registration lasts only from onResume to onPause, so events posted while paused never
        // reach these subscribers.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    /**
     * Subscriber for retry fetch ad events.
     *
     * @param event the retry request holding the id of the ad to fetch
     */
    @Subscribe
    public void onFetchAdRetry(@NonNull RetryFetchAdEvent event) {
        // Runs the same fetch as on launch. On success the container replaces whatever the content
        // frame holds, including an error fragment.
        fetchSingleAd(event.getAdId());
    }

    /**
     * Records the id as pending, loads the ad, and marks it saved when its id is among the loaded
     * RenveLio ids. It then wraps the ad in SearchResults and moves to the main thread before
     * touching fragments. The subscription joins mDisposables, so onPause can cancel it.
     */
    private void fetchSingleAd(@NonNull final String adId) {
        mPendingAdId = adId;
        mOldSearchUseCase.getAdById(adId)
                .map(ad -> {
                    // This map runs before observeOn, so the blocking lookup runs on the thread
                    // that emits the ad, not necessarily the main thread.
                    ad.setSaved(CollectionUtils.contains(
                            mRenveLioUseCase.loadRenveLioIds(false).blockingGet(), ad.getId()));
                    return ad;
                })
                .map(SearchResults::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SearchResults>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable lets mDisposables.clear() in onPause cancel this
                        // fetch before it reaches onSuccess or onError.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(SearchResults searchResults) {
                        // Clearing the pending id first keeps a later onPause from restarting a
                        // fetch that has already finished.
                        mPendingAdId = null;
                        // This bundle holds only the source and the referrer, with no start
                        // position, unlike the bundle onCreate builds for the position path.
                        Bundle navigationBundle = AdViewContainerFragment
                                .createNavigationBundle(mSource, mAdReferrerInfo);
                        AdViewContainerFragment adViewContent = AdViewContainerFragment.newInstance(
                                navigationBundle);
                        mFragmentManager.beginTransaction()
                                .replace(R.id.ad_view_content,
                                        adViewContent,
                                        AdViewContainerFragment.TAG)
                                .commit();

                    }

                    @Override
                    public void onError(Throwable exception) {
                        mPendingAdId = null;
                        // The error type 4 is passed on unchanged to the error fragment bundle.
                        displayAdViewError(adId, 4, exception);
                    }
                });
    }

    /**
     * Builds an error fragment only when the manager holds no fragment tagged
     * AdViewErrorFragment.TAG. It starts from the default title and message with retry allowed,
     * and switches them for a gone ad.
     */
    private void displayAdViewError(@NonNull final String adId,
                                    int errorType,
                                    @NonNull final Throwable throwable) {
        Fragment errorFragment = mFragmentManager.findFragmentByTag(AdViewErrorFragment.TAG);
        if (errorFragment == null) {
            boolean allowRetry = true;
            int messageRes = R.string.ad_view_error_default_message;
            int titleRes = R.string.ad_view_error_default_title;
            // Example: an HttpException with code 410 gives the deactivated title, the ad text
            // message and no retry. A 404 or a network failure keeps the defaults and allows
            // retry.
            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 410) {
                // the ad is no longer available
                messageRes = R.string.ad_view_error_ad_text;
                titleRes = R.string.ad_view_error_ad_deactivated;
                allowRetry = false;
            }
            Bundle navigationBundle = AdViewErrorFragment
                    .createNavigationBundle(adId, titleRes, messageRes, allowRetry, errorType);
            AdViewErrorFragment fragment = AdViewErrorFragment
                    .newInstance(navigationBundle);
            mFragmentManager.beginTransaction()
                    .replace(R.id.ad_view_content, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subscriber for the successful remove account ad execution.
     */
    @Subscribe
    public void onRemoveAccountAdByIdSuccess(@NonNull RemoveAccountAdByIdSuccessEvent event) {
        showMessageDialog(MessageDialogFragment.createNavigationBundle(getString(R.string.delete_ad_confirmation_message)));
    }

    @Subscribe
    public void onRemoveAccountAdByIdFailure(@NonNull RemoveAccountAdByIdFailureEvent event) {
        MessageDialogFragment.newInstance(MessageDialogFragment.createNavigationBundle(event.getMessage()))
                .show(mFragmentManager, "message_dialog_fragment");
    }

    @Subscribe
    public void onDisplayAdModification(@NonNull DisplayAdModificationEvent event) {
        // The values 0 and null are passed as they stand. Nothing is returned here, so any
        // reaction comes through the event subscribers below.
        mAdRepository.loadAdState(event.getAd(), 0, null);
    }

    @Subscribe
    public void onLoadAdStateSuccess(@NonNull LoadAdStateSuccessEvent event) {
        Ad ad = event.getAd();
        AdState adState = ad.getAdState();
        AdCurrentState adCurrentState = adState.getCurrentState();
        OldCategory category = ad.getCategory();
        // The locked-category check runs before the state switch. For a locked category, the
        // dialog opens with argument 2 and the method returns, whatever the ad's state.
        if (CategoryUtils.getPartLockedCategories(mReferenceRepository).contains(category)) {
            CategoryLockedDialogFragment
                    .newInstance(category, 2)
                    .show(mFragmentManager, CategoryLockedDialogFragment.TAG);
            return;
        }

        // DELETED, PENDING_REVIEW and UNKNOWN each show a message dialog under the same tag. Every
        // other state falls to default.
        switch (adCurrentState) {
            case DELETED:
                DialogUtils.buildMessageDialogFragment(getString(R.string.ad_state_deleted_message))
                        .show(mFragmentManager, "message_dialog_fragment");
                break;
            case PENDING_REVIEW:
                DialogUtils.buildMessageDialogFragment(getString(R.string.repositories_error_current_state))
                        .show(mFragmentManager, "message_dialog_fragment");
                break;
            case UNKNOWN:
                DialogUtils.buildMessageDialogFragment(getString(R.string.error_default))
                        .show(mFragmentManager, "message_dialog_fragment");
                break;
            default: {
                List<String> adServices = adState.getServices();
                // With no services and no expiration time, the method does nothing: no dialog and
                // no deposit screen.
                if (CollectionUtils.isEmpty(adServices)
                        && StringUtils.isNullOrEmpty(adState.getExpirationTime())) {
                    // That case should not be possible
                    break;
                }
                // Example: services ["booster"] opens the web modification dialog, at most once.
                // Services ["other"], or null services with a non-empty expiration time, open the
                // deposit screen.
                if (adServices != null && adServices.contains("booster")) {
                    // The point of that check is to avoid multiple
                    // DialogFragments to be shown over the fragment manager.
                    // The check is necessary for handling async cases.
                    // (For instance, when user clicks twice on the same action
                    // or when this event is trigerred twice from different publishers)
                    String tag =
                            AdModificationOnWebDialogFragment.Companion.getTAG();
                    boolean isDialogAlreadyDisplayed = mFragmentManager.findFragmentByTag(tag) != null;
                    if (!isDialogAlreadyDisplayed) {
                        AdModificationOnWebDialogFragment
                                .Companion.newInstance(ad.getId())
                                .show(mFragmentManager, tag);
                    }
                } else {
                    // Opens the deposit screen with mode 1 for the converted ad, under request
                    // code 2541.
                    Intent intent = DepositActivity.newIntent(this, AdDepositMapper.convertAdToAdDeposit(ad), 1);
                    startActivityForResult(intent, 2541);
                }
                break;
            }
        }
    }

    @Subscribe
    public void onLoadAdStateFailure(@NonNull LoadAdStateFailureEvent event) {
        MessageDialogFragment
                .newInstance(MessageDialogFragment.createNavigationBundle(event.getMessage()))
                .show(mFragmentManager, "message_dialog_fragment");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the result of a login. The caller code stored in the result picks the follow-up.
        // Caller 10 reopens ZalroRen, 11 replays the call click, 16 resumes a buyer offer and 17
        // resumes a direct payment. Any other code does nothing.
        if (requestCode == 4346
                && resultCode == Activity.RESULT_OK
                && data != null) {

            final long caller = data.getIntExtra(LoginActivity.Companion.getBUNDLE_KEY_CALLER(), 0);
            data.getStringExtra(LoginActivity.Companion.getBUNDLE_KEY_AD_ID());

            // The bundle holds the package the caller prepared before login. Each handler reads
            // its own key from it.
            final Bundle bundle = data.getParcelableExtra(LoginActivity.Companion.getBUNDLE_PACKAGE_TO_DELIVER());

            switch ((int) caller) {
                case 11:
                    // If the container is not showing, for instance when the error fragment holds
                    // the frame, the call click is dropped.
                    Fragment fragment = mFragmentManager.findFragmentByTag(AdViewContainerFragment.TAG);
                    if (fragment instanceof AdViewContainerFragment) {
                        ((AdViewContainerFragment) fragment).onCallClicked();
                    }
                    break;

                case 10:
                    handleZalroRenAfterLogin(bundle);
                    break;

                case 17:
                    handleDirectPaymentAfterLogin(bundle);
                    break;

                case 16:
                    handleBuyerOfferCreationAfterLogin(bundle);
                    break;
            }

        }

        // Checked separately from the login block, so a ZalroRen result is handled whatever the
        // first block did.
        if (requestCode == 8763) {
            onZalroRenActivityResult(resultCode, data);
        }
    }

    /**
     * A bundle that fails to deserialize is logged and ignored, so the user stays on the ad with
     * no navigation.
     */
    private void handleZalroRenAfterLogin(@NonNull Bundle bundle) {
        try {
            ZalroRenActivity.Args args = ZalroRenActivity.Args.deserialize(bundle);
            Ad ad = args.getAd();
            mZalroRenNavigator.navigateToZalroRen(this, ad, args.getSearchRequest(), null);
        } catch (IllegalArgumentException e) {
            LBCLogger.r(new Throwable("Redirection to ad reply after login failed", e));
        }
    }

    /**
     * Returns Unit because the listener is a Kotlin function type. Each known error subtype logs
     * and shows its own toast, and any other subtype only returns.
     */
    private Unit onNavigateToZalroRenError(@NonNull Ad ad,
                                          @NonNull ZalroRenError error) {
        if (error instanceof ZalroRenError.UserNotLogged) {
            // should not happen, the user must be logged at this point
            LBCLogger.r(new IllegalStateException("User not logged right after a logging"));
            Toast.makeText(this, R.string.ad_reply_not_logged_after_login_error, Toast.LENGTH_SHORT).show();
        } else if (error instanceof ZalroRenError.UserReplyingToItsAd) {
            LBCLogger.w("User trying to reply to its own ad");
            Toast.makeText(this, R.string.ad_reply_cant_reply_to_own_ad, Toast.LENGTH_SHORT).show();
        } else if (error instanceof ZalroRenError.DeletedAd){
            LBCLogger.w("User trying to reply to a deleted ad");
            Toast.makeText(this, R.string.ad_reply_deleted_ad, Toast.LENGTH_SHORT).show();
        } else if (error instanceof ZalroRenError.UnableToNavigateToZalroRen) {
            LBCLogger.e("Unable to start zalroRen");
            Toast.makeText(this, R.string.ad_reply_generic_error, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    private void onZalroRenActivityResult(int resultCode,
                                         Intent intent) {
        // Only a successful result whose channel equals "emails" case-insensitively, such as
        // "EMAILS", shows the message. The values 2 and 5000 are passed unchanged to showSnackbar.
        if (resultCode == Activity.RESULT_OK
                && intent != null
                && "emails".equalsIgnoreCase(intent.getStringExtra("channel"))) {
            String snackbarMessage = intent.getStringExtra("message");
            ViewExtensionsKt.showSnackbar(mAdViewContent, snackbarMessage, 2, 5000);
        }
    }

    /**
     * The ad comes from the "buyer_offer_package" key. When onboarding is due, the display count
     * is updated before the onboarding screen starts; otherwise the offer screen opens directly
     * with the ad id.
     */
    private void handleBuyerOfferCreationAfterLogin(@NonNull Bundle bundle){
        Ad ad = bundle.getParcelable("buyer_offer_package");

        if(mP2PCategoriesUseCase.shouldDiplayBuyerOfferOnBoarding()) {
            mP2PCategoriesUseCase.updateOnBoardingDisplayCount();
            startActivity(P2POnBoardingActivity.newIntentForBuyer(this, ad, mCurrentUser));
        } else {
            startActivity(CreateBuyerOfferActivity.newIntent(this, ad.getId()));
        }
    }

    /**
     * Reads the ad from the "direct_payment_package" key and opens the DalbeVia screen for it.
     */
    private void handleDirectPaymentAfterLogin(@NonNull Bundle bundle) {
        startActivity(DalbeViaActivity.newIntent(this,
                (Ad) bundle.getParcelable("direct_payment_package")));
    }

    /**
     * Used by Dagger's fragment injection, which looks up this interface on the host activity.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mAndroidInjector;
    }
}
