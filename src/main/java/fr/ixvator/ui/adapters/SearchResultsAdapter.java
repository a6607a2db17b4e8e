/*
 * Feeds a RecyclerView with search-result ads. Each row becomes a list row or a mosaic cell, a
 * featured cell, or an optional rating prompt that takes one slot and shifts later ads by one.
 * getItemViewType picks a type code for each position. onCreateDataItemViewHolder turns that code
 * into a holder whose layout also depends on list or mosaic mode, orientation and the left-pane
 * flag. onBindDataItemViewHolder fills the holder, sends a tracking event and, in simple-search
 * mode, loads in-stream pubs and measures the first bound row for AFS prefetching; native
 * in-stream pub layouts are cached per position, so rebinding resets and reuses them instead of
 * requesting new ones.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.common.constants.ListingConstants;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.listing.adapters.OnListingItemClickListener;
import fr.ixvator.listing.ratingview.RatingViewHolderClickListener;
import fr.ixvator.listing.ui.holders.ListingRatingViewHolder;
import fr.ixvator.listing.ui.holders.ListingRowFeaturedViewHolder;
import fr.ixvator.listing.ui.holders.ListingRowHolderPubInterface;
import fr.ixvator.listing.ui.holders.ListingRowViewHolder;
import fr.ixvator.pub.PubUtils;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumGarleTia;
import fr.ixvator.ui.adapters.recycleradapter.AbstractHFRecyclerAdapter;
import fr.ixvator.ui.adapters.viewHolders.AbstractSearchResultViewHolder;
import fr.ixvator.ui.adapters.viewHolders.BasicSearchResultViewHolder;
import fr.ixvator.ui.adapters.viewHolders.FeaturedSearchResultViewHolder;
import fr.ixvator.ui.adapters.viewHolders.RatingSearchResultViewHolder;
import fr.ixvator.ui.fragments.listeners.BookmarkClickListener;
import fr.ixvator.ui.views.compoundviews.InStreamPubLayout;
import fr.ixvator.usecases.file.FileUseCase;
import fr.ixvator.usecases.pub.PubUseCase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Type codes used throughout: 0 is the medium (or plain list) row, 1 the small row, 2 a featured
 * row and 3 the rating prompt; any value from the base class other than 2 is passed through
 * untouched.
 */
public class SearchResultsAdapter extends AbstractHFRecyclerAdapter<Ad, RecyclerView.ViewHolder> {

    // region -- View Types

    public static final int SIMPLE_SEARCH = 0;

    /**
     * SHOP mode turns off in-stream pubs and the AFS measurement and reports search mode 1 in
     * tracking events; SIMPLE_SEARCH, which is also the Builder's default value 0, enables them.
     */
    public static final int SHOP = 1;

    /**
     * The IntDef lets lint flag ints outside these two modes where the annotation is used; with
     * source retention it has no effect at run time.
     */
    @IntDef({
            SIMPLE_SEARCH, SHOP
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchResultsAdapterMode {}

    // endregion

    // region -- Variables

    private final List<String> mCategoriesId = new ArrayList<String>() {{
        // These two IDs are handed unchanged to every ad holder that gets created, list or mosaic,
        // but not to the rating holders.
        add("33");
        add("34");
    }};

    /**
     * Filled by resolveDependencies in the constructor; destroy() sets several of them back to
     * null, so no bind or pub request may run after it.
     */
    @Inject PubUseCase mPubUseCase;
    @Inject FileUseCase mFileUseCase;
    @Inject TealiumTagger mTealiumTagger;
    @Inject FileRepository mFileRepository;
    @Inject ReferenceRepository mReferenceRepository;
    @Inject AdObreRiaUseCase mAdObreRiaUseCase;
    @Inject PubRequestManager mPubRequestManager;

    /**
     * One-shot flag for measureFirstItemForAFS: it starts true so the first simple-search bind
     * measures, it is set false when that happens, and only triggerAfsPrefetchWhenWeHaveItemWidth
     * sets it true again.
     */
    private AtomicBoolean mAfsHasToBePrefetchAgain = new AtomicBoolean(true);

    /**
     * Notified with the item width when the AFS ads have to be prefetched.
     */
    @Nullable private PrefetchAfsNeeded mPrefetchAfsNeeded;

    /* Listener */
    private OnListingItemClickListener mOnListingItemClickListener =
            new OnListingItemClickListener() {
        @Override
        public void onContainerClick(Ad ad, int position) {
            // A click reported with NO_POSITION is dropped, so the item listener only receives
            // real positions, and only while a listener is set.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(position, ad);
            }
        }

        // Here position is the clicked View and itemsPosition is used as an ads-list index: the ad
        // is read at it directly while the reported position is shifted by getDataPosition.
        // Example with the rating cell shown: itemsPosition 40 reports 41 together with the ad at
        // index 40.
        @Override
        public void onBookmarkClick(Ad ad, View position, int itemsPosition) {
            if (mBookmarkClickListener != null) {
                mBookmarkClickListener.onBookmarkClick(
                        position, getDataPosition(itemsPosition), mData.get(itemsPosition));
            }
        }
    };

    private RatingViewHolderClickListener mRatingViewHolderClickListener =
            new RatingViewHolderClickListener() {
                @Override
                public void removeRatingViewItem(int position) {
                    // Clearing the flag before the removal notice stops the shift, so from then on
                    // adapter positions and ads indexes coincide.
                    mDisplayRatingView = false;
                    notifyMyItemRemoved(position);
                }

                @Override
                public void openSuggestionFragment() {
                    // Each rating action is forwarded only if a listener was given to the Builder
                    // and destroy() has not cleared it.
                    if (mRatingViewClickListener != null) {
                        mRatingViewClickListener.onRatingOpenSuggestion();
                    }
                }

                @Override
                public void openPlayStore() {
                    if (mRatingViewClickListener != null) {
                        mRatingViewClickListener.onRatingOpenPlayStore();
                    }
                }

                @Override
                public void clickRatingViewLater(int position) {
                    if (mRatingViewClickListener != null) {
                        mRatingViewClickListener.onRatingLater(position);
                    }
                }
            };

    /**
     * Native in-stream pub layouts keyed by the adapter position given to
     * queryAndLoadPubIfNecessary; entries are added only by the live-data observer and reused on
     * later binds at the same position.
     */
    private final SparseArray<InStreamPubLayout> mNativeAdViewList;
    @SearchResultsAdapterMode private final int mSearchResultsAdapterMode;
    private BookmarkClickListener mBookmarkClickListener;
    private RatingViewClickListener mRatingViewClickListener;

    /**
     * When true, one extra row sits among the ads and positions past 37 are shifted by one in both
     * directions of the mapping.
     */
    private boolean mDisplayRatingView;

    /**
     * Left-pane mode forces the vertical mosaic layouts whatever the orientation; it is also
     * passed to each mosaic bind and each pub request.
     */
    private boolean mIsLeftPane;
    @Nullable private Category mSearchCategory;

    /**
     * Set once at build time; if the Builder never sets it, it is 0, which is
     * ORIENTATION_UNDEFINED and falls through to the vertical layouts.
     */
    private final int mOrientation;
    /**
     * Needed to observe pub live data; when null, pubs are cleared or skipped and an error is
     * logged.
     */
    @Nullable private final LifecycleOwner mLifecycleOwner;

    // endregion


    // region -- Private constructor

    /**
     * Constructor.
     * @param builder    the builder
     */
    private SearchResultsAdapter(Builder builder) {
        // Injection runs first so the @Inject fields are set before the adapter is used; the
        // context serves only to reach the application component.
        LBCApplication.get(builder.context).getAppComponent().resolveDependencies(this);
        mOrientation = builder.orientation;
        mSearchResultsAdapterMode = builder.searchResultsAdapterMode;
        mBookmarkClickListener = builder.bookmarkClickListener;
        mRatingViewClickListener = builder.ratingViewClickListener;
        mPrefetchAfsNeeded = builder.prefetchAfsNeeded;
        mLifecycleOwner = builder.lifecycleOwner;

        mIsLeftPane = false;

        // Ad-related init
        mNativeAdViewList = new SparseArray<>();
    }

    // endregion


    // region -- Getter/Setter
    public void setDisplayRatingView(boolean displayRatingView) {
        // Only flips the flag and sends no change notification, yet getItemViewType, getItem and
        // both position mappings read it on every call, so callers must refresh the list
        // themselves.
        mDisplayRatingView = displayRatingView;
    }

    /**
     * Converts the adapter position to an ads index before reading. Example with the rating cell
     * shown: position 40 reads index 39.
     */
    public Ad getItem(int itemPosition) {
        int position = getItemPosition(itemPosition);
        return mData.get(position);
    }

    /**
     * Returns the backing list itself, so edits made through it are not announced to the
     * RecyclerView.
     */
    public List<Ad> getItems() {
        return mData;
    }


    /**
     * Applies the same position mapping as getItem, then turns the ad's ID into a long with
     * Long.valueOf.
     */
    public long getItemId(int position) {
        return Long.valueOf(getItem(position).getId());
    }

    /**
     * @param itemPosition The position including the rating view
     * @return The view type of the item
     */
    @Override
    public int getItemViewType(int itemPosition) {
        int viewTypePosition = super.getItemViewType(itemPosition);
        // Only a base type of 2 is refined; any other base type is returned as it is.
        if (viewTypePosition == 2) {
            // The rating check uses the raw adapter position; every other branch reads the ad
            // through getItem, which applies the shift.
            if (mDisplayRatingView && ListingConstants.isRatingView(itemPosition)) {
                // rating cell
                viewTypePosition = 3;
            } else {
                Ad ad = getItem(itemPosition);
                // Order matters: featured beats premium, premium beats a missing thumbnail, and
                // only plain ads with a thumbnail alternate by position. Example: such an ad at
                // position 5 gets 1 (small), at position 6 gets 0.
                if (ad.isFeatured()) {
                    // featured ad
                    viewTypePosition = 2;
                } else if (ad.getHasPremiumOption()) {
                    // A premium ad that is not featured gets the medium cell whatever its
                    // position.
                    viewTypePosition = 0;
                } else if (StringUtils.isNullOrEmpty(ad.getThumbUrl())) {
                    // An ad whose thumbnail URL is null or empty gets the small cell.
                    viewTypePosition = 1;
                } else {
                    viewTypePosition = getProperViewType(itemPosition);
                }
            }
        }
        return viewTypePosition;
    }

    /**
     * @param position position of the item in the ads list
     * @return the position shifted past the rating view when it is displayed
     */
    private int getDataPosition(int position) {
        // Maps an ads index to an adapter position: indexes from 37 up move one place down to
        // leave room for the rating cell. Example: index 36 stays 36, index 37 becomes 38.
        if (mDisplayRatingView && position >= 37) {
            return position + 1;
        }
        return position;
    }

    /**
     * @param position position of the item including the rating view
     * @return the position of the item in the ads list
     */
    private int getItemPosition(int position) {
        // Inverse of getDataPosition: positions above 37 move back by one, so 38 gives 37, while
        // 37 itself is returned unchanged.
        if (mDisplayRatingView && position > 37) {
            return position - 1;
        }
        return position;
    }

    /**
     * Alternates the mosaic cells: even positions get the medium cell (0),
     * odd positions the small cell (1).
     *
     * @param position position in data items list
     */
    private int getProperViewType(int position) {
        // getItemViewType passes the adapter position here, so with the rating cell shown the
        // alternation is counted over adapter positions.
        int type;
        if ((position % 2) == 0) {
            type = 0;
        } else {
            type = 1;
        }
        return type;
    }

    // endregion

    // region -- Ad view type
    private View getProperAdLayoutForMosaic(LayoutInflater inflater, @NonNull ViewGroup parent,
                                            int viewType) {
        // viewType 1 selects the small layout and any other value the medium one; landscape gets
        // the horizontal pair, while portrait, undefined and any other orientation get the
        // vertical pair.
        View view;
        if (mIsLeftPane) {
            // We consider the left pane like a portrait for nomad
            view = inflater.inflate(viewType == 1 ?
                            R.layout.cell_mosaic_vertical_small :
                            R.layout.cell_mosaic_vertical_medium,
                    parent, false);
        } else {
            switch (mOrientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    view = inflater.inflate(viewType == 1 ?
                                    R.layout.cell_mosaic_horizontal_small :
                                    R.layout.cell_mosaic_horizontal_medium,
                            parent, false);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                case Configuration.ORIENTATION_UNDEFINED:
                default:
                    view = inflater.inflate(viewType == 1 ?
                                    R.layout.cell_mosaic_vertical_small :
                                    R.layout.cell_mosaic_vertical_medium,
                            parent, false);
                    break;
            }
        }
        return view;
    }

    /**
     * Follows the same left-pane and orientation rules as getProperAdLayoutForMosaic, but each
     * orientation has a single featured layout.
     */
    private View getProperALULayoutForMosaic(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view;
        if (mIsLeftPane) {
            // We consider the left pane like a portrait for nomad
            view = inflater.inflate(
                    R.layout.cell_mosaic_featured_vertical,
                    parent, false);

        } else {
            switch (mOrientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    view = inflater.inflate(
                            R.layout.cell_mosaic_featured_horizontal,
                            parent, false);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                case Configuration.ORIENTATION_UNDEFINED:
                default:
                    view = inflater.inflate(
                            R.layout.cell_mosaic_featured_vertical,
                            parent, false);
                    break;
            }

        }
        return view;
    }
    // endregion

    // region -- AdapterView Methods

    /**
     * In list mode, list row cells are created; otherwise mosaic cells are created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataItemViewHolder(@NonNull final ViewGroup parent,
                                                              final int viewType) {
        // Taking the inflater from the parent's context makes cells inherit that context's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // A view type outside 0 to 3 matches no case below, and null is returned.
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case 0:
            case 1:
                // Any presentation mode other than LIST takes the mosaic path.
                if (mDefaultAdsPresentationMode == ListingType.LIST) {
                    vh = getViewHolder(parent, inflater, ListingType.LIST, viewType);
                } else {
                    // viewType selects the small or the medium mosaic cell
                    View v = getProperAdLayoutForMosaic(inflater, parent, viewType);
                    BasicSearchResultViewHolder viewHolder =
                            new BasicSearchResultViewHolder(
                                    v, mCategoriesId, mOrientation, mPubUseCase, mPubRequestManager);
                    viewHolder.setClickListener(mOnListingItemClickListener);
                    vh = viewHolder;
                }
                break;
            // In mosaic mode the rating cell has its own layout and holder, wired to the shared
            // rating click listener.
            case 3:
                if (mDefaultAdsPresentationMode == ListingType.LIST) {
                    vh = getViewHolder(parent, inflater, ListingType.LIST, viewType);
                } else {
                    View ratingViewMosaic = inflater.inflate(R.layout.cell_search_mosaic_rating,
                            parent, false);
                    vh = new RatingSearchResultViewHolder(ratingViewMosaic,
                            mRatingViewHolderClickListener, mFileUseCase);
                }
                break;
            case 2:
                if (mDefaultAdsPresentationMode == ListingType.LIST) {
                    vh = getViewHolder(parent, inflater, ListingType.LIST, viewType);
                } else {
                    View viewMosaic = getProperALULayoutForMosaic(inflater, parent);
                    FeaturedSearchResultViewHolder viewHolder =
                            new FeaturedSearchResultViewHolder(viewMosaic, mCategoriesId);
                    viewHolder.setClickListener(mOnListingItemClickListener);
                    vh = viewHolder;
                }
                break;
        }
        return vh;

    }

    /**
     * Builds list-mode holders: each ad row is wired to the shared click listener and the category
     * IDs, and the rating row to the rating listener; every call in this class passes LIST.
     */
    private RecyclerView.ViewHolder getViewHolder(@NonNull ViewGroup parent,
                                                  LayoutInflater inflater,
                                                  ListingType adsPresentationMode,
                                                  int viewType) {
        RecyclerView.ViewHolder vh = null;

        if (adsPresentationMode == ListingType.LIST) {
            switch (viewType) {
                case 0:
                case 1:
                    ListingRowViewHolder viewHolder =
                            new ListingRowViewHolder(inflater.inflate(R.layout.listing_cell_row,
                                    parent, false));
                    viewHolder.setOnListingItemClickListener(mOnListingItemClickListener);
                    viewHolder.setCategoriesId(mCategoriesId);
                    vh = viewHolder;
                    break;
                case 2:
                    ListingRowFeaturedViewHolder viewHolderFeat =
                            new ListingRowFeaturedViewHolder(inflater.inflate(R.layout.listing_cell_row_featured,
                                    parent, false));
                    viewHolderFeat.setOnListingItemClickListener(mOnListingItemClickListener);
                    viewHolderFeat.setCategoriesId(mCategoriesId);
                    vh = viewHolderFeat;
                    break;
                case 3:
                    ListingRatingViewHolder viewHolderRating =
                            new ListingRatingViewHolder(inflater.inflate(R.layout.listing_cell_row_rating,
                                    parent, false), mFileRepository);
                    viewHolderRating.setClickListener(mRatingViewHolderClickListener);
                    vh = viewHolderRating;
                    break;
            }

        } else if (adsPresentationMode == ListingType.MOSAIC) {
            // UNUSED
        }

        return vh;
    }

    @SuppressWarnings("checkstyle.DesignForExtension")
    public void onBindDataItemViewHolder(RecyclerView.ViewHolder holder, final int itemPosition) {

        // The type is recomputed with the same rules used at creation, so the casts below only
        // hold if the data and the rating flag are unchanged since the holder was created.
        final int viewType = getItemViewType(itemPosition);
        final Ad ad = getItem(itemPosition);
        // The ads index is what holders display and tracking reports, while itemPosition (the
        // adapter position) keys the pub cache.
        final int position = getItemPosition(itemPosition);

        // Seen state is looked up on each bind, so a rebind shows ads seen since the row was last
        // bound.
        boolean alreadySeen = mAdObreRiaUseCase.isAdAlreadySeen(ad);
        if (mDefaultAdsPresentationMode == ListingType.LIST) {
            switch (viewType) {
                case 0:
                case 1:
                    ListingRowViewHolder viewHolder = (ListingRowViewHolder) holder;
                    viewHolder.bind(ad, position, alreadySeen);
                    // The adapter position, not the ads index, is the key for the pub request and
                    // the in-stream cache.
                    queryAndLoadPubIfNecessary((RecyclerView.ViewHolder) viewHolder, viewHolder, itemPosition);
                    trackAdEvent(ad, position);
                    break;
                case 2:
                    ListingRowFeaturedViewHolder viewHolderFeat = (ListingRowFeaturedViewHolder) holder;
                    viewHolderFeat.bind(ad, position, alreadySeen);
                    queryAndLoadPubIfNecessary(viewHolderFeat, viewHolderFeat, itemPosition);
                    trackAdEvent(ad, position);
                    break;
            }
            // A list-mode rating row (type 3) gets no bind above but still reaches the AFS
            // measurement.
            if (mSearchResultsAdapterMode == SearchResultsAdapter.SIMPLE_SEARCH) {
                measureFirstItemForAFS(holder);
            }
        } else if (viewType != 3) {
            // every mosaic cell except the rating one
            ((AbstractSearchResultViewHolder) holder)
                    .bindData(
                            ad, position, mDefaultAdsPresentationMode, mIsLeftPane,
                            mAdObreRiaUseCase.isAdAlreadySeen(ad), mLifecycleOwner, mSearchCategory);
            // A tracking event goes out on every bind, so a row scrolled back into view is
            // reported again.
            trackAdEvent(ad, position);
            if (mSearchResultsAdapterMode == SearchResultsAdapter.SIMPLE_SEARCH) {
                measureFirstItemForAFS(holder);
            }
        }
    }

    /* ***************************************************
     * PERFORMANCE TIPS
     * A single view group cannot have multiple parents,
     * so when you delete (or do anything) the parent views
     * please release your view reference as well. by this,
     * you stop memory leaks in your app.
     * ******************************************************/

    public void onFragmentViewDestroy() {
        // Each cached layout is cleared, but its entry stays in mNativeAdViewList, so a later bind
        // at that position takes the reset path rather than making a new request.
        final int size = mNativeAdViewList.size();
        for (int i = 0; i < size; i++) {
            final int count = mNativeAdViewList.keyAt(i);
            mNativeAdViewList.get(count).clear();
        }
    }

    private void queryAndLoadPubIfNecessary(@NonNull final RecyclerView.ViewHolder viewHolder,
                                            @NonNull final ListingRowHolderPubInterface pubViewHolder,
                                            @NonNull final int pubPosition) {
        // Pubs are handled only in simple-search mode; in SHOP mode the row is left as bound.
        if (mSearchResultsAdapterMode == SIMPLE_SEARCH) {
            /* obtain banners */
            MutableLiveData<View> pubBannerLiveData = new MutableLiveData<>();

            // A cached layout means this position already received a native pub; without one, a
            // new request is made into the holder's in-stream container.
            final InStreamPubLayout instream = mNativeAdViewList.get(pubPosition);
            if (instream == null) {
                pubBannerLiveData = mPubUseCase.getListingPubView(
                        pubPosition,
                        mDefaultAdsPresentationMode,
                        mIsLeftPane,
                        mOrientation,
                        mSearchCategory != null ? mSearchCategory.getCategoryId() : null,
                        (ViewGroup) viewHolder.itemView.findViewById(R.id.cell_viewstub_instream_container)
                );
                if (pubBannerLiveData != null) {
                    if (mLifecycleOwner != null) {
                        // Only InStreamPubLayout results at positions PubUtils reports as native
                        // are cached; any other result is not kept.
                        pubBannerLiveData.observe(mLifecycleOwner, (adView) -> {
                            if (
                                    adView instanceof InStreamPubLayout
                                            && PubUtils.isPubNativePosition(pubPosition)
                            ) {
                                mNativeAdViewList.put(pubPosition, (InStreamPubLayout) adView);
                            }
                        });
                    } else {
                        // Without a lifecycle owner the request cannot be observed, so any pub in
                        // the row is cleared.
                        pubViewHolder.clearAnyPub(viewHolder.itemView);
                    }
                } else {
                    pubViewHolder.clearAnyPub(viewHolder.itemView);
                }
            }

            // The holder observes the same live data as the cache observer; when a cached layout
            // exists, this is the fresh live data that gets fed below.
            if (mLifecycleOwner != null) {
                pubViewHolder.showPub(viewHolder, mLifecycleOwner, pubBannerLiveData);
            } else {
                LBCLogger.r(new SearchResultsAdapterException(
                        "We try to show Pub with a null mLifecycleOwner"));
            }

            // The cached layout is reset with the same arguments as a new request and then posted;
            // postValue delivers it on the main thread after this bind, once showPub's observer is
            // in place.
            if (instream != null) {
                /* Reset the cached in-stream layout */
                mPubUseCase.resetInstreamPubView(
                        instream,
                        pubPosition,
                        mDefaultAdsPresentationMode,
                        mIsLeftPane,
                        mOrientation,
                        mSearchCategory != null ? mSearchCategory.getCategoryId() : null
                );

                /* Request to refresh the layout that we reset */
                pubBannerLiveData.postValue(instream);
            }
        }
    }

    /**
     * Runs once per arming: the flag is cleared at once so later binds skip this, and the width is
     * read after the next layout so it is the row's laid-out size rather than 0.
     */
    private void measureFirstItemForAFS(@NonNull RecyclerView.ViewHolder viewHolder) {
        final boolean afsHasToBePrefetchAgain =
                mAfsHasToBePrefetchAgain.get();
        if (afsHasToBePrefetchAgain) {
            mAfsHasToBePrefetchAgain.set(false);
            ViewKt.doOnNextLayout(viewHolder.itemView, view -> {
                final int widthWanted = viewHolder.itemView.getWidth();
                // With no callback set the width is dropped, and the flag stays cleared.
                if (mPrefetchAfsNeeded != null) {
                    mPrefetchAfsNeeded.onPrefetchNeededWithWidth(widthWanted);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Example: a featured ad in SHOP mode gets search mode 1 and tag name list_topselling; a
     * regular ad in simple search gets 0 and list_content. Tag position and page are derived from
     * the ads index through TealiumUtils.
     */
    private void trackAdEvent(Ad ad, int position) {
        int searchMode = mSearchResultsAdapterMode ==  SIMPLE_SEARCH
                ? 0
                : 1;

        String tag_name = ad.isFeatured() ? "list_topselling" :
                "list_content";


        TealiumGarleTia event = new TealiumGarleTia(
                TealiumUtils.getGarleTiaAdSearchCampaignId(ad, searchMode),
                TealiumUtils.getTagPosition(position),
                TealiumUtils.getTagPage(position),
                tag_name,
                1,
                TealiumUtils.getGarleTiaDatalayerForAd(ad)
        );

        mTealiumTagger.send(event);
    }

    // endregion

    // region -- Listing Specific methods
    public void triggerAfsPrefetchWhenWeHaveItemWidth() {
        // Arms the measurement again, so the next simple-search bind measures its row and reports
        // the width.
        mAfsHasToBePrefetchAgain.set(true);
    }


    /**
     * Notify the adapter that the data set of a item has changed.
     */
    public void notifyItemChanged(@NonNull Ad ad) {
        // indexOf uses Ad.equals and gives an ads-list index; with the rating cell shown, indexes
        // of 37 and above are shifted to the adapter position.
        int position = mData.indexOf(ad);
        // indexOf gives -1 for an ad not in the list, which equals NO_POSITION, so no notification
        // is sent for it.
        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(getDataPosition(position));
        }
    }

    public boolean getLeftPane() {
        return mIsLeftPane;
    }

    /**
     * Takes effect for holders created and pub requests made after the call; existing mosaic cells
     * keep the layout they were inflated with.
     */
    public void setLeftPane(boolean isLeftPane) {
        mIsLeftPane = isLeftPane;
    }

    /**
     * The category ID goes with every pub request and reset, and the category itself with each
     * mosaic bind; null sends a null ID.
     */
    public void setSearchCategory(@Nullable Category searchCategory) {
        mSearchCategory = searchCategory;
    }

    /**
     * Clear data and listeners to avoid memory leaks
     */
    public void destroy() {
        // The item listener from the base class is nulled too, so clicks stop being forwarded;
        // binding uses the nulled pub use case and tagger, so the adapter must not be bound after
        // this.
        mData.clear();
        mPubUseCase = null;
        mPubRequestManager = null;
        mReferenceRepository = null;
        mTealiumTagger = null;

        mBookmarkClickListener = null;
        mRatingViewClickListener = null;
        mOnItemClickListener = null;
    }


    /**
     * Inner Throwable used only to report a missing lifecycle owner through LBCLogger; it is never
     * thrown here.
     */
    public class SearchResultsAdapterException extends Throwable {

        public SearchResultsAdapterException(String value) {
            super(value);
        }

    }

    // endregion

    // region -- Builder Class

    public static final class Builder {

        /**
         * Used only by the adapter's constructor to resolve dependencies; the adapter does not
         * keep it.
         */
        private final Context context;

        @SearchResultsAdapterMode private int searchResultsAdapterMode;

        private BookmarkClickListener bookmarkClickListener;

        private RatingViewClickListener ratingViewClickListener;

        private PrefetchAfsNeeded prefetchAfsNeeded;

        private int orientation;

        private LifecycleOwner lifecycleOwner;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setSearchResultsAdapterMode(
                @SearchResultsAdapterMode int searchResultsAdapterMode
        ) {
            this.searchResultsAdapterMode = searchResultsAdapterMode;
            return this;
        }

        public Builder setBookmarkClickListener(BookmarkClickListener bookmarkClickListener) {
            this.bookmarkClickListener = bookmarkClickListener;
            return this;
        }

        public Builder setRatingViewClickListener(RatingViewClickListener ratingViewClickListener) {
            this.ratingViewClickListener = ratingViewClickListener;
            return this;
        }

        public Builder setPrefetchAfsNeeded(PrefetchAfsNeeded prefetchAfsNeeded) {
            this.prefetchAfsNeeded = prefetchAfsNeeded;
            return this;
        }

        /**
         * Expects a Configuration orientation constant; only ORIENTATION_LANDSCAPE selects the
         * horizontal layouts.
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * build() works without it, but then pubs are neither observed nor shown.
         */
        public Builder setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        /**
         * Every setter is optional; unset fields keep Java defaults, that is SIMPLE_SEARCH mode,
         * orientation 0, null listeners and no lifecycle owner.
         */
        public SearchResultsAdapter build() {
            return new SearchResultsAdapter(this);
        }
    }

    // endregion

    public interface RatingViewClickListener {
        /**
         * Receives the position the rating holder reports for its later action.
         */
        void onRatingLater(int position);

        void onRatingOpenSuggestion();

        void onRatingOpenPlayStore();
    }

    /**
     * Called with the item width once the AFS ads have to be prefetched.
     */
    public interface PrefetchAfsNeeded {
        void onPrefetchNeededWithWidth(int width);
    }

}
