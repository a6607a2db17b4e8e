/*
 * Shows paginated search results in a RecyclerView, either as a vertical list or as a staggered
 * mosaic, and leaves fetching, the no-ads page and navigation to subclasses through abstract
 * hooks. onCreate restores the selected index and page count, asks the file use case for the
 * starting mode, passing it a remote-config flag, and builds the layout manager and the adapter.
 * onCreateView binds the views and gives the adapter a fresh footer RequestStateLayout. Between
 * onResume and onPause the fragment registers on the event bus, wires the adapter's click and
 * observer callbacks and subscribes to the search use case's results, and onPause undoes each of
 * these. Scrolling near the end asks for the next page through onSearchNext, guarded by
 * mIsRequesting, which the results stream resets. Switching mode replaces the layout manager,
 * rebinds the same adapter and keeps the first visible item in view.
 */
package fr.ixvator.ui.fragments.searchresults.abstracts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.entity.RemoteConfig;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.entities.event.PageSelectedEvent;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.extensions.ui.LinearLayoutManagerExtensionKt;
import fr.ixvator.extensions.ui.StaggeredGridLayoutManagerExtensionKt;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.ui.adapters.SearchResultsAdapter;
import fr.ixvator.ui.adapters.recycleradapter.AbstractHFRecyclerAdapter;
import fr.ixvator.ui.adapters.recycleradapter.AbstractRecyclerAdapter;
import fr.ixvator.ui.adapters.recycleradapter.observers.RecyclerViewObserver;
import fr.ixvator.ui.fragments.BaseFragment;
import fr.ixvator.ui.fragments.listeners.AdSelectionListener;
import fr.ixvator.ui.fragments.listeners.RetryListener;
import fr.ixvator.ui.fragments.searchresults.utils.MosaicUtils;
import fr.ixvator.ui.views.compoundviews.LBCSwipeRefreshLayout;
import fr.ixvator.ui.views.compoundviews.RequestStateLayout;
import fr.ixvator.usecases.file.FileUseCase;
import fr.ixvator.usecases.pub.PubUseCase;
import fr.ixvator.usecases.search.OldSearchUseCase;
import fr.ixvator.usecases.search.entities.Results;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows search results as a list or a mosaic
 */
public abstract class AbstractSearchResultsFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        RetryListener,
        RecyclerViewObserver,
        AbstractRecyclerAdapter.OnItemClickListener<Ad> {

    /**
     * TAG prefixes both bundle keys below, so they are written by onSaveInstanceState and read
     * back by onCreate under one fixed name each.
     */
    private static final String TAG = "AbstractSearchResultsFragment";

    private static final String BUNDLE_KEY_NUMBER_OF_PAGES = TAG + ":number_of_pages";
    private static final String SEARCH_RESULT_SELECTED_INDEX = TAG + ":selected_index";

    @Inject
    protected PubRequestManager mPubRequestManager;
    @Inject
    protected PubUseCase mPubUseCase;
    @Inject
    protected FileRepository mFileRepository;
    @Inject
    protected FileUseCase mFileUseCase;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected ReferenceRepository mReferenceRepository;
    @Inject
    protected OldSearchUseCase mOldSearchUseCase;
    @Inject
    protected TealiumTagger tealiumTagger;
    @Inject
    protected RemoteConfigRepository remoteConfigRepository;
    @Inject
    protected AdObreRiaUseCase mAdObreRiaUseCase;

    /**
     * isMosaic compares this with MOSAIC only, so any other value is laid out as a list.
     */
    protected ListingType mAdsPresentationMode;

    /**
     * Holds the results subscription. onPause calls clear rather than dispose, which leaves the
     * container usable for the new subscription made on the next onResume.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Set in onResume only when the host context implements AdSelectionListener, and reset to null
     * in onPause, so it can be null at any point.
     */
    protected AdSelectionListener mAdSelectionListener;
    /**
     * This is shared by the RecyclerView and the swipe layout and is replaced on every mode
     * switch. findFirstVisiblePosition casts it according to isMosaic, so it must always change
     * together with mAdsPresentationMode.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    protected abstract AbstractHFRecyclerAdapter generateAdapter();

    protected abstract void showNoAdsPage(int primaryColor, int privateCount, int companyCount);

    protected abstract void onSearchSuccess(@NonNull SearchResults searchResults);

    @LayoutRes
    protected abstract int getFragmentLayoutRes();

    public abstract void updateSelectedIndex(int selectedIndex);

    @BindView(R.id.swipe_container)
    protected LBCSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.search_results_recycler_view)
    protected RecyclerView mSearchResultRecyclerView;

    @BindView(R.id.top_container)
    protected ViewGroup mTopContainer;

    @BindView(R.id.zero_result_request_state)
    protected RequestStateLayout mZeroResultRequestState;

    /**
     * Container view that contains the widget to display when no ads have been found in the search results
     */
    @BindView(R.id.search_results_no_ads_layout)
    protected ViewGroup mSearchResultsNoAdsLayout;

    @BindView(R.id.app_bar_listing)
    protected AppBarLayout mAppBarListing;

    /**
     * -1 is also the fallback when onCreate finds no saved value.
     */
    protected int mSelectedIndex = -1;

    /**
     * The request's page index is compared with this in shouldLoadNextAds. Zero, the restore
     * default, blocks any next-page load until it is set.
     */
    protected int mNumberOfPage;
    /**
     * True from onSearchNext until a result arrives or the subscription is disposed. It keeps
     * onViewDisplayed from starting a second next-page request while one is pending.
     */
    private boolean mIsRequesting;

    /**
     * Built once in onCreate and kept when the view is recreated, while its footer is replaced in
     * every onCreateView.
     */
    private AbstractHFRecyclerAdapter mListAdapter;
    /**
     * The footer below the loaded items. getProperRequestStateLayout picks it over
     * mZeroResultRequestState whenever the adapter is not empty.
     */
    private RequestStateLayout mRequestStateLayout;

    @Nullable
    protected abstract SearchRequestModel getSearchRequest();

    /**
     * Runs delayed item clicks. onPause removes all its pending callbacks, so a queued goToAd
     * cannot run after the fragment has paused.
     */
    private Handler mHandler;

    public abstract void updateSearch();

    // Lifecycle -------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //inject dependency
        AndroidSupportInjection.inject(this);
        // The @Inject fields are filled before this call, so mFileUseCase and
        // remoteConfigRepository can be used further down.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // On first creation there is no saved state, so the arguments supply the same two keys. A
        // saved state, when present, takes precedence over the arguments.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        //restore state if necessary
        if (savedInstanceState != null) {
            mSelectedIndex = savedInstanceState.getInt(SEARCH_RESULT_SELECTED_INDEX, -1);
            mNumberOfPage = savedInstanceState.getInt(BUNDLE_KEY_NUMBER_OF_PAGES, 0);
        }

        mHandler = new Handler();


        // switchAdapterAndSetMode later writes the user's choice back through the same use case.
        ListingType adsDefaultPresentation = mFileUseCase.getAdsDefaultPresentationMode(
                remoteConfigRepository.getBooleanValue(RemoteConfig.LISTING_MOSAIC_BY_DEFAULT)
        );
        mAdsPresentationMode = adsDefaultPresentation;

        // Order matters here: the manager type follows the mode assigned just above, and the
        // manager and adapter both exist before onCreateView uses them.
        mLayoutManager = generateDefaultLayoutManager();
        mListAdapter = generateAdapter();
    }

    /**
     * Mosaic gets a vertical staggered grid whose column count is a resource integer. Any other
     * mode gets a vertical, non-reversed linear list.
     */
    private RecyclerView.LayoutManager generateDefaultLayoutManager() {
        final RecyclerView.LayoutManager layoutManager;
        if (isMosaic()) {
            layoutManager = new StaggeredGridLayoutManager(
                    getResources().getInteger(R.integer.mosaique_columns_number),
                    RecyclerView.VERTICAL
            );
        } else {
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        }
        return layoutManager;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent, which is why the method carries the lint suppression.
        final View view = inflater.inflate(getFragmentLayoutRes(), null, false);
        ButterKnife.bind(this, view);

        // A new footer is built for each view and handed to the adapter. Tapping it, or the
        // zero-result layout, calls onRetry, which reloads the search.
        mRequestStateLayout = new RequestStateLayout(getActivity());
        mListAdapter.setFooterView(mRequestStateLayout);
        mRequestStateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.common_white));
        mZeroResultRequestState.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.common_white));

        mRequestStateLayout.setOnClickListener(view12 -> onRetry());
        mZeroResultRequestState.setOnClickListener(view1 -> onRetry());

        // Same as mAdsPresentationMode when it is MOSAIC; every other mode reaches the adapter as
        // LIST.
        final ListingType adsPresentationMode = isMosaic() ? ListingType.MOSAIC : ListingType.LIST;
        mListAdapter.setDefaultAdsPresentationMode(adsPresentationMode);

        mSearchResultRecyclerView.setLayoutManager(mLayoutManager);

        // switchAdapterAndSetMode repeats this call each time the manager is replaced, so the
        // swipe layout always holds the current manager.
        mSwipeRefreshLayout.setLayoutManagerAndAdPresentationMode(mLayoutManager, isMosaic());
        // Swipe to refresh
        mSwipeRefreshLayout.setAppBarLayout(mAppBarListing);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_color);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The long-lived mLayoutManager is reused by the next onCreateView. RecyclerView rejects a
        // layout manager that is still attached to another RecyclerView, so it is detached here.
        mSearchResultRecyclerView.setLayoutManager(null);

        mSearchResultRecyclerView.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws when the same subscriber is registered twice. These checks make an
        // unbalanced onResume or onPause harmless.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        final Context context = getContext();
        if (context instanceof AdSelectionListener) {
            mAdSelectionListener = (AdSelectionListener) context;
        }

        // Click and observer callbacks exist only while the fragment is resumed, so taps and
        // scroll-driven paging act only on a visible fragment.
        if (mListAdapter != null) {
            mListAdapter.setOnItemClickListener(this);
            mListAdapter.registerRecyclerViewObserver(this);
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // onPause clears mDisposables, so each resume needs a new subscription.
        subscribeToSearch();
    }

    /**
     * Results arrive on the main thread. onNext clears mIsRequesting before dispatching, so paging
     * can continue even after an error. Any Results that is not Success is cast to Error. Disposal
     * also clears the flag, so a request still pending at onPause does not block paging after
     * resume. Stream errors are only logged and end this subscription until the next onResume.
     */
    private void subscribeToSearch() {
        mOldSearchUseCase.getDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> mIsRequesting = false)
                .subscribe(new Observer<Results>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(Results results) {
                        mIsRequesting = false;
                        if (results instanceof Results.Success) {
                            onSearchSuccess(((Results.Success) results).getSearchResults());
                        } else {
                            onSearchError(((Results.Error) results).getThrowable());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LBCLogger.r(error);
                    }

                    @Override
                    public void onComplete() {
                        // no-op
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // Cancels any goToAd still waiting from onItemClick.
        mHandler.removeCallbacksAndMessages(null);
        if (mListAdapter != null) {
            mListAdapter.setOnItemClickListener(null);
            mListAdapter.unregisterAllRecyclerViewObservers();
        }
        mAdSelectionListener = null;
        mSwipeRefreshLayout.clearAnimation();
        mSwipeRefreshLayout.setOnRefreshListener(null);
        // The clear below disposes the subscription, which runs doOnDispose and sets mIsRequesting
        // back to false.
        mOldSearchUseCase.stopListeningToResults();
        mDisposables.clear();
    }

    /**
     * Shows or hides the no-ads page depending on the results
     *
     * @param searchResults the updated SearchResults
     */
    protected void updateListing(@NonNull SearchResults searchResults) {
        // Empty results show the subclass's no-ads page with a primary color of 0 and the private
        // and company counts. Otherwise the no-ads container is hidden.
        if (searchResults.isEmpty()) {
            showNoAdsPage(0, searchResults.getNumberOfPrivateAds(), searchResults.getNumberOfCompanyAds());
        } else {
            hideNoAdsPage();
        }
    }

    protected void hideNoAdsPage() {
        mSearchResultsNoAdsLayout.setVisibility(View.GONE);
    }

    protected void setScrollToPosition(int linearDisplayIndex) {
        mSearchResultRecyclerView.scrollToPosition(linearDisplayIndex);
    }

    //display request state layout methods------------------------------------------------------------------------------

    protected void showLoader() {
        // The loader goes in the zero-result layout when the adapter is empty and in the footer
        // otherwise. The no-ads page is hidden in both cases.
        getProperRequestStateLayout().displayLoader();
        mSearchResultsNoAdsLayout.setVisibility(View.GONE);
    }

    protected void hideLoader() {
        // Both layouts are checked, because whichever one showed the loader may differ from the
        // one getProperRequestStateLayout would pick now.
        if (!this.mZeroResultRequestState.isHidden()) {
            this.mZeroResultRequestState.hideAll();
        }
        if (!this.mRequestStateLayout.isHidden()) {
            this.mRequestStateLayout.hideAll();
        }
    }

    /**
     * Find the first visible element in the list or mosaic.
     *
     * @param completelyVisibleItem whether only a completely visible item counts.
     * @return The position of the first visible item.
     */
    protected int findFirstVisiblePosition(boolean completelyVisibleItem) {
        // The cast is correct only while mLayoutManager matches the mode, which the switch methods
        // ensure by reading this position before replacing the manager.
        if (isMosaic()) {
            return StaggeredGridLayoutManagerExtensionKt.findFirstVisibleItemPosition((StaggeredGridLayoutManager) mLayoutManager, completelyVisibleItem);
        } else {
            return LinearLayoutManagerExtensionKt.findFirstVisibleItemPosition((LinearLayoutManager) mLayoutManager, completelyVisibleItem);
        }
    }

    /* LISTENER METHODS --------------------------------------------------------------------------------------------------------------------------------------- */
    // Result callbacks ------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onItemClick(int index, @NonNull final Ad ad) {
        // goToAd runs 100 ms after the tap. onPause cancels it if the fragment pauses first.
        mHandler.postDelayed(() -> goToAd(index, ad), 100);
    }

    public abstract void goToAd(int index, @NonNull Ad ad);

    /* HELPERS ------------------------------------------------------------------------------------------------------------------------------------------------ */
    // Event bus -------------------------------------------------------------------------------------------------------------------------------------------------

    protected abstract void onSearchError(@NonNull Throwable throwable);

    protected void onSearchResultRetrieved(@NonNull SearchResults searchResults) {
        // Undoes what handleError does for an empty adapter: the zero-result layout is hidden and
        // the list shown.
        mZeroResultRequestState.setVisibility(View.GONE);
        mSearchResultRecyclerView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onPageSelected(PageSelectedEvent pageSelectedEvent) {
        // The index is stored first. Then, if the event asks for the next ad and one exists, the
        // scroll target moves one further. With 20 data items and index 19, 19 < 19 fails and the
        // scroll stays at 19. With index 5 the scroll goes to 6.
        int selectedAdIndex = pageSelectedEvent.getSelectedAdIndex();
        updateSelectedIndex(selectedAdIndex);

        if (pageSelectedEvent.shouldShowNextAd() && selectedAdIndex < mListAdapter.getDataItemCount() - 1) {
            selectedAdIndex++;
        }
        setScrollToPosition(selectedAdIndex);
    }

    // Misc ------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * @return the proper state layout to display
     */
    protected RequestStateLayout getProperRequestStateLayout() {
        // With an empty adapter, the full-area zero-result layout is used; otherwise the footer
        // below the items is used.
        return mListAdapter.isEmpty() ? mZeroResultRequestState : mRequestStateLayout;
    }

    protected void handleError(ErrorType errorType) {
        final RequestStateLayout requestStateLayout = getProperRequestStateLayout();
        // When nothing is loaded, the error replaces the list: the zero-result layout is shown and
        // the RecyclerView hidden. With items loaded, the footer shows the error below them.
        if (mListAdapter.isEmpty()) {
            requestStateLayout.setVisibility(View.VISIBLE);
            mSearchResultRecyclerView.setVisibility(View.GONE);
        }

        // ERROR_PROTOCOL and ERROR_WITH_MESSAGE show the same technical-issue text. Any other type
        // gets only the visibility change above, with no message.
        switch (errorType) {
            case ERROR_NETWORK_UNREACHABLE:
                requestStateLayout.displayError(R.string.error_network_unreachable_short);
                break;
            case ERROR_COMMUNICATION:
                requestStateLayout.displayError(R.string.error_network_timeout_text_short);
                break;
            case ERROR_PROTOCOL:
                requestStateLayout.displayError(R.string.error_technical_issue_text_short);
                break;
            case ERROR_WITH_MESSAGE:
                requestStateLayout.displayError(R.string.error_technical_issue_text_short);
                break;
            default:
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is started here and the actual reload is left to updateSearch. When the
        // fragment is not added, the call is only logged and the spinner is left untouched.
        if (isAdded()) {
            mSwipeRefreshLayout.setRefreshing(true);
            updateSearch();
        } else {
            LBCLogger.r(new Throwable("Trying to refreshing the view, but the view is not attached to the context"));
        }
    }

    protected void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onViewDisplayed(RecyclerView.ViewHolder vh, int lineIndex) {
        // itemCount is whatever the layout manager reports when a row is displayed, and lineIndex
        // is compared against it in shouldLoadNextAds.
        final int itemCount = mLayoutManager.getItemCount();
        final RequestStateLayout requestStateLayout = getProperRequestStateLayout();

        // onSearchNext marks the request as pending before the loader appears, so the next
        // displayed row cannot trigger it again.
        if (shouldLoadNextAds(itemCount, lineIndex)) {
            onSearchNext();
            requestStateLayout.displayLoader();
        }
    }

    /**
     * An override that skips super leaves mIsRequesting false, so later displayed rows would start
     * the same request again.
     */
    protected void onSearchNext() {
        mIsRequesting = true;
    }

    /**
     * Every condition must hold: the state layout is hidden, no request is pending, the adapter
     * has items, the page index is below mNumberOfPage, and the row is within 10 of the end. With
     * itemCount 35, lineIndex 26 gives 9 and loads the next page, while lineIndex 25 gives 10 and
     * does not.
     */
    private boolean shouldLoadNextAds(int itemCount, int lineIndex) {
        return getProperRequestStateLayout() != null &&
                getProperRequestStateLayout().isHidden() &&
                !mIsRequesting &&
                !mListAdapter.isEmpty() &&
                getSearchRequest().getPageIndex() < mNumberOfPage &&
                itemCount > 0 &&
                itemCount - lineIndex < 10;
    }

    /**
     * Shows layout to notify no ad to display
     *
     * @param title            title
     * @param subtitle         subtitle
     * @param alternateMessage alt msg
     * @return view
     */
    @NonNull
    protected View generateNoAdsLayout(final String title, final String subtitle, final String alternateMessage) {
        // The container is passed only for layout params, not attached. Its old children are
        // removed before this view is added, so it holds a single no-result view.
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getContext()).inflate(R.layout.common_layout_listing_no_result, mSearchResultsNoAdsLayout, false);
        final TextView firstMessage = view.findViewById(R.id.listingNoResultTitle);
        final TextView secondMessage = view.findViewById(R.id.listingNoResultDescription);
        final Button thirdMessage = view.findViewById(R.id.listingNoResultButton);

        firstMessage.setText(title);
        secondMessage.setText(subtitle);
        thirdMessage.setText(alternateMessage);

        // Each line is hidden when its string is null or empty, so a caller can drop the subtitle
        // or the button by passing null.
        firstMessage.setVisibility(StringUtils.isNullOrEmpty(title) ? View.GONE : View.VISIBLE);
        secondMessage.setVisibility(StringUtils.isNullOrEmpty(subtitle) ? View.GONE : View.VISIBLE);
        thirdMessage.setVisibility(StringUtils.isNullOrEmpty(alternateMessage) ? View.GONE : View.VISIBLE);

        // The inflated view is added at full width and height of the no-ads container.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mSearchResultsNoAdsLayout.removeAllViews();
        mSearchResultsNoAdsLayout.addView(view, layoutParams);
        mSearchResultsNoAdsLayout.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys match what onCreate reads, from here or from the arguments.
        savedInstanceState.putInt(SEARCH_RESULT_SELECTED_INDEX, mSelectedIndex);
        savedInstanceState.putInt(BUNDLE_KEY_NUMBER_OF_PAGES, mNumberOfPage);
    }

    @Override
    public void onRetry() {
        reloadSearch();
    }

    public abstract void reloadSearch();

    /* LAYOUT METHODS ----------------------------------------------------------------------------------------------------------------------------------------- */

    protected boolean isMosaic() {
        return mAdsPresentationMode == ListingType.MOSAIC;
    }

    /**
     * Applies the current layout manager, switches display mode and resets the adapter
     *
     * @param mode  the desired display mode
     * @param index the position of index's cell after having switched mode
     */
    private void switchAdapterAndSetMode(final ListingType mode, int index) {
        // The new manager is attached first. The mode must be assigned before the swipe layout
        // call, because that call reads isMosaic. The mode is then saved through the file use
        // case, and the same adapter is set again so its rows are rebuilt for the new layout
        // before scrolling to the kept position. On a SearchResultsAdapter,
        // triggerAfsPrefetchWhenWeHaveItemWidth is called afterwards, since item widths differ
        // between list and grid.
        mSearchResultRecyclerView.setLayoutManager(mLayoutManager);

        mAdsPresentationMode = mode;
        mSwipeRefreshLayout.setLayoutManagerAndAdPresentationMode(mLayoutManager, isMosaic());

        mFileUseCase.setAdsDefaultPresentationMode(mAdsPresentationMode);

        mSearchResultRecyclerView.setAdapter(mListAdapter);

        mLayoutManager.scrollToPosition(index);
        if (mListAdapter instanceof SearchResultsAdapter) {
            ((SearchResultsAdapter) mListAdapter).triggerAfsPrefetchWhenWeHaveItemWidth();
        }
    }

    /**
     * Switches to mosaic display, keeping the first visible item in view.
     */
    protected void switchToMosaic(int mosaicColumnNumber) {
        //get first visible element.
        final int firstVisiblePosition = findFirstVisiblePosition(true);
        // The position is read before the manager is replaced, while findFirstVisiblePosition
        // still casts the old linear manager correctly.
        mLayoutManager = new StaggeredGridLayoutManager(mosaicColumnNumber, RecyclerView.VERTICAL);

        switchAdapterAndSetMode(ListingType.MOSAIC, firstVisiblePosition);
    }

    /**
     * Switches to list display, keeping the first visible item in view.
     */
    private void switchToListing() {
        // The position is read first, while mLayoutManager is still the grid that the mosaic mode
        // expects.
        final int firstVisiblePosition = findFirstVisiblePosition(true);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        switchAdapterAndSetMode(ListingType.LIST, firstVisiblePosition);
    }

    /**
     * Toggles the mode. Mosaic uses 1 column when the adapter is empty, and otherwise the count
     * MosaicUtils computes from the left pane and the context. A tracking click named after the
     * new mode is sent afterwards.
     */
    protected void switchDisplayMode(@NonNull final SearchResultsAdapter adapter) {
        final String tealiumEventName;
        if (isMosaic()) {
            switchToListing();
            tealiumEventName = "ad_search::view_list";
        } else {
            switchToMosaic(adapter.isEmpty() ? 1 : MosaicUtils.getMosaicColumnNumber(adapter.getLeftPane(), getContext()));
            tealiumEventName = "ad_search::view_grid";
        }

        tealiumTagger.send(new TealiumClick(
                tealiumEventName,
                "N",
                "8",
                "link"
        ));
    }

    /**
     * getActivity is null once the fragment is detached, and in that case the call does nothing.
     */
    protected void invalidateOptionsMenu() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
