/*
 * Presents a swipeable list of ads and the action bar under the current one. The source number
 * picks the stored search results in getSearchResultsForSource; onInit shows them, and each
 * onPageSelected makes the selected ad current, rebuilds the bottom bar and may request the next
 * page. Click handlers then act on that current ad: tracking it, sending the user to login or
 * navigating. Save and delete results come back through the RenveLioManager listener callbacks,
 * and new pages come back through the search streams subscribed on resume. initState should run
 * before onInit, because source, position and request model come from the restored state, which
 * saveState writes back as a Parcelable SavedState.
 */
package fr.ixvator.feature.adview.ui.fragments.adviewcontainer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.AppIndexingManager;
import fr.ixvator.common.utils.MetricsUtilsKt;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.entities.event.DisplayAdModificationEvent;
import fr.ixvator.entities.event.PageSelectedEvent;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.feature.adview.ui.fragments.adview.RedirectToNorroTraEvent;
import fr.ixvator.feature.adview.ui.tracking.AdViewTracker;
import fr.ixvator.feature.adview.usecases.GetPhoneUseCase;
import fr.ixvator.feature.adview.usecases.soyouz.SoyouzResult;
import fr.ixvator.feature.adview.usecases.soyouz.SoyouzUseCase;
import fr.ixvator.feature.contact.ui.ZalroRenActivity;
import fr.ixvator.feature.login.ui.activities.LoginActivity;
import fr.ixvator.feature.p2p.usecases.P2PCategoriesUseCase;
import fr.ixvator.manager.RenveLioManager;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.dalbevia.usecase.DirectPaymentUseCase;
import fr.ixvator.premium.deposit.AdOptionsAccessUseCase;
import fr.ixvator.repositories.categories.CategoryUtils;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.prostores.entities.ProStore;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.tracking.tealium.TealiumParser;
import fr.ixvator.usecases.search.OldSearchUseCase;
import fr.ixvator.usecases.search.SearchUseCase;
import fr.ixvator.usecases.search.entities.Results;
import fr.ixvator.usecases.search.exceptions.DataIncoherentException;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the contract presenter, as the listener for save and delete results from
 * RenveLioManager, and as a lifecycle observer whose annotated methods run once onAttachView adds
 * it to a lifecycle.
 */
public class AdViewContainerPresenter implements AdViewContainerContract.Presenter,
        RenveLioManager.RenveLioListener, LifecycleObserver {

    public static final String TAG = "AdViewContainerPresenter";

    private final AdViewTracker mAdViewTracker;
    private final GetPhoneUseCase mGetPhoneUseCase;
    private final PermissionRepository mPermissionRepository;
    private final ReferenceRepository mReferenceRepository;
    private final OldSearchUseCase mOldSearchUseCase;
    private final RenveLioManager mRenveLioManager;
    private final AppIndexingManager mAppIndexingManager;
    private final EventBus mEventBus;
    private final User mCurrentUser;
    private final SoyouzUseCase mSoyouzUseCase;
    private final AdObreRiaUseCase mAdObreRiaUseCase;
    private final P2PCategoriesUseCase mP2PCategoriesUseCase;
    private final TealiumParser mTealiumParser;
    private final WeboramaUseCase mWeboramaUseCase;
    private final QuickReplyUseCase mQuickReplyUseCase;
    private final SearchUseCase mSearchUseCase;
    private final AdOptionsAccessUseCase mAdOptionsAccessUseCase;
    private final DirectPaymentUseCase mDirectPaymentUseCase;

    /**
     * Null between onDetachView and the next onAttachView; the stream, phone and Soyouz callbacks
     * call into it, so they depend on the view still being attached when they fire.
     */
    private AdViewContainerContract.View mView;
    /**
     * Holds the search stream subscriptions, phone lookups and Soyouz checks; unRegister calls
     * clear() rather than dispose(), so the container can take new subscriptions on the next
     * resume.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Becomes true only when a Soyouz check returns Success, and is reset to false whenever the
     * current ad needs no check or a new check starts; it is kept in SavedState, and
     * onCalendarClicked reads it.
     */
    private boolean mIsSoyouzVerified;
    /**
     * Index of the current ad in the source's results; it starts at -1, and onInit uses it as a
     * list index, so initState has to supply a valid position first. onPageSelected also compares
     * against it to find the swipe direction.
     */
    private int mLatestPosition = -1;

    /**
     * Set by onPrimaryAdLoaded; every click handler dereferences it, so those handlers require
     * that an ad has been loaded.
     */
    private Ad mCurrentAd;
    /**
     * Request reused for pagination, login arguments, navigation and tracking; searchNextIndex
     * changes its insertion mode before sending it again.
     */
    private SearchRequestModel mSearchRequestModel;
    /**
     * Integer that picks which stored results to read, whether paging applies and which search
     * call fetches the next page; getSearchResultsForSource throws on values it does not list.
     */
    private int mSource;
    private ProStore mProStore;
    /**
     * Its entries are merged into the metrics map built in onInit.
     */
    private AdReferrerInfo mAdReferrerInfo;

    /**
     * Only stores the injected collaborators; no work starts until a view is attached and
     * lifecycle events arrive.
     */
    @Inject
    AdViewContainerPresenter(@NonNull AdViewTracker adViewTracker,
                             @NonNull GetPhoneUseCase getPhoneUseCase,
                             @NonNull PermissionRepository permissionRepository,
                             @NonNull ReferenceRepository referenceRepository,
                             @NonNull OldSearchUseCase oldSearchUseCase,
                             @NonNull SearchUseCase searchUseCase,
                             @NonNull RenveLioManager renveLioManager,
                             @NonNull AppIndexingManager appIndexingManager,
                             @NonNull EventBus eventBus,
                             @NonNull User currentUser,
                             @NonNull SoyouzUseCase soyouzUseCase,
                             @NonNull AdObreRiaUseCase adObreRiaUseCase,
                             @NonNull P2PCategoriesUseCase p2PCategoriesUseCase,
                             @NonNull TealiumParser tealiumParser,
                             @NonNull WeboramaUseCase weboramaUseCase,
                             @NonNull QuickReplyUseCase quickReplyUseCase,
                             @NonNull AdOptionsAccessUseCase adOptionsAccessUseCase,
                             @NonNull DirectPaymentUseCase directPaymentUseCase) {
        mAdViewTracker = adViewTracker;
        mGetPhoneUseCase = getPhoneUseCase;
        mPermissionRepository = permissionRepository;
        mReferenceRepository = referenceRepository;
        mOldSearchUseCase = oldSearchUseCase;
        mRenveLioManager = renveLioManager;
        mAppIndexingManager = appIndexingManager;
        mEventBus = eventBus;
        mCurrentUser = currentUser;
        mSoyouzUseCase = soyouzUseCase;
        mAdObreRiaUseCase = adObreRiaUseCase;
        mP2PCategoriesUseCase = p2PCategoriesUseCase;
        mTealiumParser = tealiumParser;
        mWeboramaUseCase = weboramaUseCase;
        mQuickReplyUseCase = quickReplyUseCase;
        mSearchUseCase = searchUseCase;
        mAdOptionsAccessUseCase = adOptionsAccessUseCase;
        mDirectPaymentUseCase = directPaymentUseCase;
    }

    @Override
    public void onAttachView(@NonNull AdViewContainerContract.View view, @NonNull Lifecycle lifecycle) {
        LBCLogger.d("View attached on AdViewContainerPresenter");
        mView = view;
        // addObserver replays the events up to the lifecycle's current state, so attaching to a
        // lifecycle that is already resumed registers the event bus and the search streams at
        // once.
        lifecycle.addObserver(this);
    }

    @Override
    public void onDetachView(@NonNull Lifecycle lifecycle) {
        LBCLogger.d("View detached on AdViewContainerPresenter");
        mView = null;
        // removeObserver sends no further events, so teardown depends on ON_PAUSE and ON_STOP
        // having run before detaching.
        lifecycle.removeObserver(this);
    }

    @Override
    public void initState(@Nullable AdViewContainerContract.State savedState) {
        // With null state the fields keep their defaults: source 0, position -1, verification
        // false and null request model, store and referrer.
        if (savedState != null) {
            mIsSoyouzVerified = savedState.isSoyouzVerified();
            mSource = savedState.getSource();
            mLatestPosition = savedState.getLatestPosition();
            mSearchRequestModel = savedState.getSearchRequestViewModel();
            mProStore = savedState.getProStore();
            mAdReferrerInfo = savedState.getAdReferrerInfo();
        }
    }

    @NonNull
    @Override
    public AdViewContainerContract.State saveState() {
        // The current ad is not saved; onInit derives it again from the restored source and
        // position.
        return new SavedState(mIsSoyouzVerified, mSource, mLatestPosition, mSearchRequestModel, mProStore, mAdReferrerInfo);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void register() {
        // Registering as the listener lets the save and delete callbacks below receive results for
        // this screen.
        mRenveLioManager.register(this);
        // Both the old and the new search streams go to the same handlers, because the source
        // decides which one emits the next page; observeOn(mainThread) is needed because the
        // handlers touch the view.
        mDisposables.add(mOldSearchUseCase.getDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Results results) -> onSearchSuccess(results), (Throwable throwable) -> onSearchFailure(throwable)));
        mDisposables.add(mSearchUseCase.getDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Results results) -> onSearchSuccess(results), (Throwable throwable) -> onSearchFailure(throwable)));
    }

    private void onSearchSuccess(@NonNull Results results) {
        // Any Results that is not Success is cast to Error; a DataIncoherentException restarts the
        // app, and other errors are only logged.
        if (results instanceof Results.Success) {
            final Results.Success success = (Results.Success) results;
            // Appends the page fetched by searchNextIndex to what the view already shows.
            mView.addDataAndNotify(success.getSearchResults());
        } else {
            final Throwable throwable = ((Results.Error) results).getThrowable();
            if (throwable instanceof DataIncoherentException) {
                mView.restartApp();
            } else {
                LBCLogger.r(throwable);
            }
        }
    }

    private void onSearchFailure(@NonNull Throwable throwable) {
        // An onError ends the subscription, so no further pages arrive from that stream until the
        // next ON_RESUME subscribes again.
        LBCLogger.r(throwable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unRegister() {
        // Cleared on pause, so in-flight phone lookups and Soyouz checks never call back into the
        // view after this point.
        mDisposables.clear();
        mRenveLioManager.unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // EventBus throws if an object registers twice; the check also covers the case where
        // onRedirectToNorroTraEvent already unregistered this presenter.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

        mAppIndexingManager.stopAllIndexing();

        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @Override
    public void onSaveAdClicked() {
        // Which way the toggle goes depends on the ad's current isSaved flag; list type 1 is
        // passed here, and the callbacks below test for that same 1 before showing snackbars or
        // dialogs.
        trackAdAction("annonce", "click_annonce_saved", "click");
        if (mCurrentAd.isSaved()) {
            mAdViewTracker.trackDeleteSavedAdFromBottomBar();
            mRenveLioManager.deleteAd(mCurrentAd, mLatestPosition, 1);
        } else {
            mAdViewTracker.trackSaveAdFromBottomBar(mCurrentAd);
            mRenveLioManager.saveAd(mCurrentAd, mLatestPosition, 1);
        }
    }

    /**
     * Compares ids, so results for an ad the user has already swiped away are ignored.
     */
    private boolean isCurrentAd(@NonNull final Ad ad) {
        return ad.getId().equals(mCurrentAd.getId());
    }

    @Override
    public void onSaveAdSuccess(@NonNull final Ad ad, final int adViewType, final int savedAdListType) {
        if (!isCurrentAd(ad)) {
            return;
        }
        // The bottom bar is updated for any list type; the dialogs that follow run only for type
        // 1, the value onSaveAdClicked passes.
        mView.setBottomBarAdSaved();
        if (savedAdListType == 1) {
            // The quick reply dialog needs the use case to accept the login state, the
            // individual-account flag, a non-company ad and the ad's category; otherwise a plain
            // success snackbar is shown.
            if (mQuickReplyUseCase.isQuickReplyAvailable(mCurrentUser.isLogged(), mCurrentUser.isPart(), !ad.isCompanyAd(), ad.getCategory().getId())) {
                mView.showQuickReplyDialog(ad, TealiumUtils.getTealiumMap(ad, mReferenceRepository));
            } else {
                mView.showSaveAdSuccessSnackBar();
            }
        }
    }

    @Override
    public void onSaveAdFailure(@NonNull final Ad ad, final int adViewType, final int savedAdListType) {
        if (!isCurrentAd(ad)) {
            return;
        }
        // Sets the bar back to "not saved" because the optimistic save did not go through.
        mView.setBottomBarAdNotSaved();
        if (savedAdListType == 1) {
            mView.showSaveAdFailureSnackBar();
        }
    }

    @Override
    public void onDeleteAdSuccess(@NonNull final Ad ad, final int adViewType, final int savedAdListType) {
        if (!isCurrentAd(ad)) {
            return;
        }
        mView.setBottomBarAdNotSaved();
    }

    @Override
    public void onDeleteAdFailure(@NonNull final Ad ad, final int adViewType, final int savedAdListType) {
        if (!isCurrentAd(ad)) {
            return;
        }
        // Sets the bar back to "saved" because the ad is still in the saved list.
        mView.setBottomBarAdSaved();
        if (savedAdListType == 1) {
            mView.showDeleteAdFailureSnackBar();
        }
    }

    @Override
    public void onOptionClicked() {
        mAdViewTracker.trackDisplayAdAction();
        // Categories enabled for the new options screen get the current ad itself; the legacy
        // screen receives deepCopy() of it instead.
        if (mAdOptionsAccessUseCase.isAdOptionsEnabledForCategory(mCurrentAd.getCategory().getId())) {
            mView.navigateToAdAction(mCurrentAd);
        } else {
            mView.navigateToLegacyAdAction(mCurrentAd.deepCopy());
        }
    }

    @Override
    public void onSendMessageClicked() {
        mAdViewTracker.trackShowZalroRenFromBottomBar(mCurrentAd);
        trackAdAction("annonce_contacter", "click_message", "click");
        // onNavigateToZalroRenRequested runs the same navigation without the two tracking calls.
        mView.navigateToZalroRen(mCurrentAd, mSearchRequestModel, getExtraTealiumData());
    }

    @Override
    public void onNavigateToZalroRenRequested() {
        mView.navigateToZalroRen(mCurrentAd, mSearchRequestModel, getExtraTealiumData());
    }

    @Override
    public void onZalroRenNeedLogin() {
        showLogin();
    }

    @NonNull
    private String getExtraTealiumData() {
        // Serializes the tracking map of the current ad so it can travel with the navigation as a
        // single string.
        return mTealiumParser.toString(TealiumUtils.getTealiumMap(mCurrentAd, mReferenceRepository));
    }

    /**
     * Shows login for a send message action.
     */
    private void showLogin() {
        // Uses the same messaging arguments as the call flow in onCallClicked, but with navigation
        // code 10 instead of 11.
        final Bundle arguments = new ZalroRenActivity.Args(mCurrentAd, mSearchRequestModel).toBundle();

        final Bundle loginSettings = LoginActivity.Companion.createNavigationBundle(
                10,
                arguments
        );

        mView.showLoginWithBundle(loginSettings);
    }

    @Override
    public void onCallClicked() {
        mAdViewTracker.trackCallFromBottomBar(mCurrentAd);
        trackAdAction("annonce", "click_numero", "click");
        // There are three outcomes: no phone shows the not-visible dialog, a required login opens
        // login with code 11, and otherwise the number is fetched asynchronously.
        if (!mCurrentAd.getHasPhone()) {
            onPhoneNotAvailable(mCurrentAd);
        } else {
            if (mGetPhoneUseCase.shouldRedirectToLoginFirst(mCurrentAd)) {
                final Bundle arguments = new ZalroRenActivity.Args(mCurrentAd, mSearchRequestModel).toBundle();

                final Bundle loginSettings = LoginActivity.Companion.createNavigationBundle(
                        11,
                        arguments
                );

                mView.showLoginWithBundle(loginSettings);
            } else {
                mGetPhoneUseCase.getPhoneNumber(mCurrentAd)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Adding the subscription to mDisposables means a pause cancels
                                // the lookup, and then none of the callbacks below run.
                                mDisposables.add(d);
                            }

                            @Override
                            public void onSuccess(String phoneNumber) {
                                // A null or empty number is treated as not authorized rather than
                                // as an error.
                                if (!StringUtils.isNullOrEmpty(phoneNumber)) {
                                    onGetPhoneSuccess(mCurrentAd, phoneNumber);
                                } else {
                                    onGetPhoneBanish(mCurrentAd);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every failure, whatever the exception, shows the same generic
                                // dialog.
                                onCannotGetPhone();
                            }
                        });
            }
        }
    }

    @Override
    public void onBuyerOfferClicked() {
        mAdViewTracker.trackBuyerOfferClicked(mCurrentAd);
        trackAdAction("p2p", "click_achat", "click");
        // A logged-out user goes to login with code 16, with the ad stored under
        // "buyer_offer_package" in the bundle.
        if (mCurrentUser.isLogged()) {
            showBuyerOffer();
        } else {
            final Bundle bundle = new Bundle();
            bundle.putParcelable("buyer_offer_package", mCurrentAd);
            final Bundle loginSettings = LoginActivity.Companion.createNavigationBundle(
                    16,
                    bundle
            );
            mView.showLoginWithBundle(loginSettings);
        }
    }

    private void showBuyerOffer() {
        // The display count is bumped each time onboarding is shown, before it appears; otherwise
        // the form opens directly.
        if (mP2PCategoriesUseCase.shouldDiplayBuyerOfferOnBoarding()) {
            mP2PCategoriesUseCase.updateOnBoardingDisplayCount();
            mView.showBuyerOfferOnBoarding(mCurrentAd, mCurrentUser);
        } else {
            mView.showCreateBuyerOfferForm(mCurrentAd, mCurrentUser);
        }
    }

    @Override
    public void onDirectPaymentClicked() {
        if (mCurrentUser.isLogged()) {
            mView.showDirectPaymentForm(mCurrentAd, mCurrentUser);
        } else {
            final Bundle bundle = new Bundle();
            bundle.putParcelable("direct_payment_package", mCurrentAd);
            final Bundle loginSettings = LoginActivity.Companion.createNavigationBundle(
                    17,
                    bundle
            );
            mView.showLoginWithBundle(loginSettings);
        }

    }

    private void onPhoneNotAvailable(@NonNull Ad ad) {
        mAdViewTracker.trackPhoneNotAvailable(ad);
        mView.showPhoneNotVisibleDialog(ad);
    }

    /**
     * An empty phone number from the lookup ends up here and is tracked separately from lookup
     * errors.
     */
    private void onGetPhoneBanish(@NonNull Ad ad) {
        mAdViewTracker.trackGetPhoneBanish(ad);
        mView.showDisplayPhoneNotAuthorizedDialog();
    }

    private void onCannotGetPhone() {
        mView.showCannotGetPhoneDialog();
    }

    private void onGetPhoneSuccess(@NonNull Ad ad, @NonNull String phoneNumber) {
        mAdViewTracker.trackShowCallContactDialog(ad);
        mView.showCallContactDialog(ad, phoneNumber);
    }

    @Override
    public void onUrlRedirectClicked() {
        mAdViewTracker.trackPostulateToJobFromBottomBar(mCurrentAd);
        // handleBottomBar marks the ad as redirected to a browser exactly when this URL is
        // non-empty.
        mView.displayBrowserForRedirection(mCurrentAd.getZalroRenRedirect());
    }

    @Override
    public void onPageSelected(@Nullable final Ad ad, final int position, final int count) {
        onPrimaryAdLoaded(ad);

        final SearchResults searchResults = getSearchResultsForSource(mSource, false);

        final boolean hasMoreAd = searchResults.getCurrentPage() < searchResults.getNumberOfPages();
        // This is an exact match, not a threshold: with count 30 it fires only at position 19, so
        // each list size requests the next page once, but jumping past that index requests
        // nothing.
        final boolean almostAtTheEnd = position == count - 1 - 10;

        if (hasMoreAd && almostAtTheEnd && isSourcePaginated()) {
            searchNextIndex();
        }

        // The first selection after -1 always counts as forward; for example position 0 is greater
        // than -1.
        final boolean isSwipeForward = position > mLatestPosition;
        mLatestPosition = position;
        mAdViewTracker.trackAdViewSwipped(isSwipeForward);
        // Reads the ad from the results at position instead of using the parameter, which may be
        // null.
        mAdObreRiaUseCase.addAdsAlreadySeen(searchResults.getAds().get(position));

        mEventBus.post(new PageSelectedEvent(position, isSwipeForward));
    }

    /**
     * @return true if the source of the AdViewActivity is a paginated list of ads, false otherwise.
     */
    private boolean isSourcePaginated() {
        // These are the sources for which searchNextIndex sends a real request; source 1 has a
        // case there but sends nothing, and here it is not paginated.
        switch (mSource) {
            case 0:
            case 5:
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onInit() {
        // Asks for a copy of the stored results; a null result means nothing was stored for this
        // source, so the app restarts.
        final SearchResults searchResults = getSearchResultsForSource(mSource, true);

        if (searchResults == null) {
            mView.restartApp();
            return;
        }

        // Only source 0 is checked against the list size; for example, a restored position 25 with
        // 20 ads restarts the app instead of failing in get().
        if (mSource == 0 && mLatestPosition >= searchResults.getAds().size()) {
            mView.restartApp();
            return;
        }

        onPrimaryAdLoaded(searchResults.getAds().get(mLatestPosition));
        // Metrics from the request model come first, then referrer entries are added with putAll,
        // so a key present in both takes the referrer's value.
        final Map<String, Object> metrics = MetricsUtilsKt.generateMetricsMap(mSearchRequestModel);
        metrics.putAll(MetricsUtilsKt.generateMetricsMap(mAdReferrerInfo));
        mView.showAds(searchResults, metrics, mLatestPosition, mSource, mSearchRequestModel);
    }

    @Subscribe
    public void onRedirectToNorroTraEvent(RedirectToNorroTraEvent redirectToNorroTraEvent) {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    private void onPrimaryAdLoaded(@Nullable Ad ad) {
        // A null ad leaves the previous current ad and bottom bar as they were.
        if (ad == null) {
            return;
        }
        final SearchResults searchResults = getSearchResultsForSource(mSource, false);
        if (searchResults == null) {
            mView.restartApp();
        }

        mCurrentAd = ad;

        handleBottomBar(mCurrentAd);
    }

    private void handleBottomBar(@NonNull Ad ad) {
        // The ad counts as the user's own when a logged-in user's store id equals the ad's store
        // id.
        boolean isSelfDashboard = mCurrentUser.isLogged() && TextUtils.equals(mCurrentUser.getStoreId(), ad.getStoreId());
        // Source 2 and the user's own ads get the owner bar; options are then hidden only when the
        // source is 4.
        if (mSource == 2 || isSelfDashboard) {
            mView.setupForSelfUserAd();
            if (mSource == 4) {
                mView.hideOptions();
            }
        } else {
            // Other users' ads get the consultation bar, with buyer offer and direct payment
            // enabled per ad by the P2P use case.
            boolean isBuyerOfferEnabled = mP2PCategoriesUseCase.isBuyerOfferEnabled(ad);
            boolean isDirectPaymentEnabled = mP2PCategoriesUseCase.isDirectPaymentEnabled(ad);
            boolean isRedirectedToBrowser = !StringUtils.isNullOrEmpty(ad.getZalroRenRedirect());
            mView.setupForConsultation(
                    ad,
                    isRedirectedToBrowser,
                    ad.getHasPhone(),
                    ad.isCompanyAd(),
                    ad.isSaved(),
                    isBuyerOfferEnabled,
                    isDirectPaymentEnabled
            );
        }

        // The calendar ends in one of three states: hidden for no category or a non-Soyouz
        // category (which also clears the verified flag), enabled when the calendar feature is on,
        // or otherwise left to the async check.
        if (mCurrentAd.getCategory() == null) {
            LBCLogger.r("Category for ad " + ad.getId() + " is null. Source is " + mSource);
            mIsSoyouzVerified = false;
            mView.hideCalendar();
        } else if (mSoyouzUseCase.isSoyouzCategory(mCurrentAd.getCategory())) {
            if (mSoyouzUseCase.isCalendarFeatureEnabled()) {
                mView.enableCalendar();
            } else {
                checkSoyouzVerification(ad);
            }
        } else {
            mIsSoyouzVerified = false;
            mView.hideCalendar();
        }
    }

    private void checkSoyouzVerification(@NonNull Ad ad) {
        // For company ads this method changes neither the flag nor the calendar.
        if (!ad.isCompanyAd()) {
            mIsSoyouzVerified = false;
            // The calendar starts disabled and the flag false, so it becomes usable only if the
            // check below returns Success.
            mView.disableCalendar();

            // The subscription goes into mDisposables, so a pause drops a pending result;
            // non-Success results are logged at debug level and errors through LBCLogger::e.
            mDisposables.add(mSoyouzUseCase.isAdVerified(mCurrentAd.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(soyouzResult -> {
                                if (soyouzResult instanceof SoyouzResult.Success) {
                                    mIsSoyouzVerified = true;
                                    mView.enableCalendar();
                                } else {
                                    LBCLogger.d("The ad is not verified by Soyouz");
                                }
                            }
                            , LBCLogger::e));
        }
    }

    @Override
    public void onDeleteClicked() {
        mAdViewTracker.trackDeleteAd();
        // Permission is checked first; after that, individual-account users and other users get
        // different confirmation dialogs.
        if (!mPermissionRepository.hasDeleteAdsPermission()) {
            mView.showDeleteBlocked();
        } else {
            if (mCurrentUser.isPart()) {
                mView.showAdDeletionConfirmationForPart(mCurrentAd);
            } else {
                mView.showAdDeletionConfirmationForPro(mCurrentAd);
            }
        }
    }

    @Override
    public void onCalendarClicked() {
        // The cases follow handleBottomBar: with the feature on the user books in the app,
        // otherwise a verified ad opens the external calendar, and any other ad shows an
        // unavailable dialog.
        if (mSoyouzUseCase.isCalendarFeatureEnabled()) {
            mView.navigateToBooking(mCurrentAd);
        } else if (mIsSoyouzVerified) {
            mAdViewTracker.trackSoyouzRedirection();
            String url = mReferenceRepository.getSoyouzCalendarUrl();
            // The reference URL is a format template; a single %s in it is replaced by the ad id.
            mView.openCalendarLink(String.format(url, mCurrentAd.getId()));
        } else {
            mView.showUnavailableCalendarDialog();
        }
    }

    @Override
    public void onModifyClicked() {
        mAdViewTracker.trackModifyAd();
        // Pro and individual-account users are checked against their own locked-category sets; the
        // booster web flow is reached only when the user is neither of these.
        if (!mPermissionRepository.hasUpdateAdsPermission()) {
            mView.showModifyBlocked();
        } else {
            final OldCategory adCategory = mCurrentAd.getCategory();
            if (mCurrentUser.isPro()) {
                final Set<OldCategory> proLockedCategories = CategoryUtils.getProLockedCategoriesForModification(mReferenceRepository);
                if (proLockedCategories.contains(adCategory)) {
                    //Ad is part of a category that pro can't modify
                    mView.showCategoryLockedForModification(adCategory);
                    return;
                }

            } else if (mCurrentUser.isPart()) {
                final Set<OldCategory> partLockedCategories = CategoryUtils.getPartLockedCategories(mReferenceRepository);

                if (partLockedCategories.contains(adCategory)) {
                    //ad is part of a category that part can't modify
                    mView.showCategoryLockedForModification(adCategory);
                    return;
                }
            } else if (mCurrentAd.isPackBooster()) {
                //Booster ad, open the modify link on web browser
                mView.showModifyOnWeb(mCurrentAd);
                return;
            }

            //No restriction for modify, open modify activity
            mEventBus.post(new DisplayAdModificationEvent(mCurrentAd.deepCopy()));
        }
    }

    /**
     * Search next index for paginated search.
     */
    private void searchNextIndex() {
        // ADD_BOTTOM makes the next page append to the list; the results return through the
        // streams subscribed in register and reach the view in onSearchSuccess.
        mSearchRequestModel.setListInsertionMode(ListInsertionMode.ADD_BOTTOM);
        // Source 0 uses the new search use case, sources 5, 2 and 3 each use their own old search
        // call, and the other sources send nothing.
        switch (mSource) {
            case 0:
                mSearchUseCase.search(mSearchRequestModel);
                break;
            case 1:
                break;
            case 5:
                mOldSearchUseCase.partShopSearch(mSearchRequestModel, false);
                break;
            case 2:
                mOldSearchUseCase.accountDashboardSearch(mSearchRequestModel);
                break;
            case 3:
                mOldSearchUseCase.torteNiaSearch(mSearchRequestModel);
                break;
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            default:
                // Not a paginated source
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void trackAdAction(@NonNull String context, @NonNull String action, @NonNull String hit) {
        // The subscription is not stored, so a pause does not cancel it; errors are logged as
        // warnings and success is ignored.
        mWeboramaUseCase.trackAd(mCurrentAd, mSearchRequestModel, context, new Pair<>(action, hit))
                .subscribe(() -> {
                }, LBCLogger::w);
    }

    /**
     * Get the {@link SearchResults} associated to a source.
     *
     * @param source                           The source associated to the searchResults.
     * @param shouldLastSearchRequestBeRetried Tell if a copy of the stored results should be returned
     * @return The {@link SearchResults} associated to the source.
     */
    private SearchResults getSearchResultsForSource(int source, boolean shouldLastSearchRequestBeRetried) {
        // Sources 4 and 6 to 9 share the single-ad results and return them uncopied; sources 1, 5,
        // 2 and 3 return a copy only when the flag is set and the results are non-null; source 0
        // always returns a copy; any other source throws. With the flag false, callers get the
        // live object, whose current page reflects pages loaded later.
        final SearchResults searchResults;
        switch (source) {
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                searchResults = mOldSearchUseCase.getSingleAdSearchResults();
                break;
            case 1:
                searchResults = mOldSearchUseCase.getRenveLioSearchResults();
                if (shouldLastSearchRequestBeRetried && searchResults != null) {
                    return searchResults.copy();
                }
                break;
            case 5:
                searchResults = mOldSearchUseCase.getStorePartSearchResults();
                if (shouldLastSearchRequestBeRetried && searchResults != null) {
                    return searchResults.copy();
                }
                break;
            case 2:
                searchResults = mOldSearchUseCase.getDashboardSearchResults();
                if (shouldLastSearchRequestBeRetried && searchResults != null) {
                    return searchResults.copy();
                }
                break;
            case 3:
                searchResults = mOldSearchUseCase.getStoreProSearchResults();
                if (shouldLastSearchRequestBeRetried && searchResults != null) {
                    return searchResults.copy();
                }
                break;
            case 0:
                return mSearchUseCase.getSearchResults().copy();
            default:
                throw new NullPointerException("searchResults is Null, with an unknown source : " + source);
        }
        return searchResults;
    }

    /**
     * Immutable snapshot of the six state fields; the read order in the Parcel constructor has to
     * match the write order in writeToParcel: a byte, two ints, then three parcelables.
     */
    static class SavedState implements AdViewContainerContract.State {
        final boolean mIsSoyouzVerified;
        final int mSource;
        final int mLatestPosition;
        final SearchRequestModel mSearchRequestModel;
        final ProStore mProStore;
        final AdReferrerInfo mAdReferrerInfo;

        SavedState(final boolean isSoyouzVerified,
                   int source,
                   int latestPosition,
                   SearchRequestModel searchRequestModel,
                   @Nullable ProStore proStore,
                   @Nullable AdReferrerInfo adReferrerInfo) {
            mIsSoyouzVerified = isSoyouzVerified;
            mSource = source;
            mLatestPosition = latestPosition;
            mSearchRequestModel = searchRequestModel;
            mProStore = proStore;
            mAdReferrerInfo = adReferrerInfo;
        }

        public SavedState(Parcel in) {
            // The boolean is stored as a byte, 1 or 0; any non-zero byte reads back as true.
            mIsSoyouzVerified = in.readByte() != 0;
            mSource = in.readInt();
            mLatestPosition = in.readInt();
            // Each nested parcelable is read with its own class's loader so that its concrete type
            // can be resolved.
            mSearchRequestModel = in.readParcelable(SearchRequestModel.class.getClassLoader());
            mProStore = in.readParcelable(ProStore.class.getClassLoader());
            mAdReferrerInfo = in.readParcelable(AdReferrerInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (mIsSoyouzVerified ? 1 : 0));
            dest.writeInt(mSource);
            dest.writeInt(mLatestPosition);
            dest.writeParcelable(mSearchRequestModel, flags);
            dest.writeParcelable(mProStore, flags);
            dest.writeParcelable(mAdReferrerInfo, flags);
        }

        @Override
        public boolean isSoyouzVerified() {
            return mIsSoyouzVerified;
        }

        @Override
        public int getSource() {
            return mSource;
        }

        @Override
        public int getLatestPosition() {
            return mLatestPosition;
        }

        @Override
        public SearchRequestModel getSearchRequestViewModel() {
            return mSearchRequestModel;
        }

        @Override
        public ProStore getProStore() {
            return mProStore;
        }

        @Override
        public AdReferrerInfo getAdReferrerInfo() {
            return mAdReferrerInfo;
        }

        /**
         * Parcelable requires this static CREATOR to rebuild SavedState instances from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
