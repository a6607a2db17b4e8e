/*
 * Base linear layout that inflates an ad card into itself and loads one search ad per distinct
 * query. A constructor picks mLayoutResource, from the listing type and orientation or from an XML
 * attribute, and init then inflates it, binds the container and icon, and asks the subclass for a
 * request builder. setQueryAndLoadAFS always refreshes the category icon and reloads only on a new
 * query. loadAFS swaps in a fresh SearchAdView, sizes the request from the item width and shows
 * progress. The weakly held listener then hides the progress on load or hides the layout on
 * failure.
 */
package fr.ixvator.ui.views.afs;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.google.android.gms.ads.search.SearchAdView;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.ui.utils.AfsCategoryIconUtils;
import fr.ixvator.ui.views.afs.utils.AfsUtils;
import fr.ixvator.ui.views.utils.LBCToaster;

import java.lang.ref.WeakReference;

/**
 * Displays AFS found using workflow provided through {@link #setQueryAndLoadAFS} method
 */
public abstract class AbstractAFSLayout extends LinearLayout {
    private static final String TAG = "AbstractAFSLayout";

    /**
     * Chosen before init inflates it; the mosaic width calculation also compares it with the
     * horizontal mosaic layout.
     */
    @LayoutRes protected int mLayoutResource;

    /**
     * Filled by ButterKnife.bind in inflateViews, so these stay null until init has run.
     */
    @BindView(R.id.afs_container)
    ViewGroup mAfsContainer;
    @BindView(R.id.afs_icon)
    ImageView mIcon;

    /**
     * Created once in init and mutated on each load, so a CSS width set by an earlier load stays
     * on the builder when a later load skips setting it.
     */
    private DynamicHeightSearchAdRequest.Builder mBuilder;
    /**
     * The ad view currently in the container; null until the first load, then replaced on each new
     * query.
     */
    private SearchAdView mSearchAdView;

    private String mQuery;
    /**
     * Assigned only by the first constructor; the XML constructors leave it null.
     */
    private ListingType mListingType;

    // region constructor

    public AbstractAFSLayout(Context context, Boolean isListing, ListingType listingType) {
        super(context);
        mListingType = listingType;
        mLayoutResource = getListingAFSLayout(isListing, listingType);
        init();
    }

    public AbstractAFSLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        obtainAndSetLayoutResource(attrs, 0, 0);

        init();
    }

    public AbstractAFSLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        obtainAndSetLayoutResource(attrs, defStyleAttr, 0);

        init();
    }

    private void obtainAndSetLayoutResource(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.AbstractAFSLayout,
                defStyleAttr,
                defStyleRes
        );

        try {
            // Reads index 0 of the styleable array; without that attribute the plain card layout
            // is used.
            mLayoutResource = a.getResourceId(0, R.layout.layout_afs_cardview);
        } finally {
            a.recycle();
        }
    }

    private void inflateViews(){
        // attachToRoot is true, so the card's children go directly into this LinearLayout, and
        // binding must follow so the afs_container and afs_icon ids can be found.
        LayoutInflater.from(getContext()).inflate(mLayoutResource, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Runs from the superclass constructor, so the subclass's createSearchAdRequestBuilder is
     * called before that subclass's own field initialisers and constructor body have run.
     */
    public void init() {
        inflateViews();
        mBuilder = createSearchAdRequestBuilder();
    }

    // endregion

    public void setQueryAndLoadAFS(@Nullable String query, @Nullable Category category, @NonNull ReferenceRepository referenceRepository, int globalItemWidth) {
        // set category icon
        setIconForCategory(category, referenceRepository);

        // load afs only for new query
        if (query != null && !query.equals(mQuery)) {
            // With the query stored here, repeat calls with the same text, such as "shoes" then
            // "shoes", only refresh the icon; a null query never replaces the stored one.
            mQuery = query;
            loadAFS(mQuery, globalItemWidth, mListingType);
        }
    }

    private void setIconForCategory(@Nullable Category category, @NonNull ReferenceRepository referenceRepository) {
        mIcon.setImageResource(AfsCategoryIconUtils.getIconResForCategory(category, referenceRepository));
    }

    private void loadAFS(@NonNull String query, int globalItemWidth, ListingType listingType) {
        // The previous ad view is detached and destroyed before a new one is built, so the
        // container holds one SearchAdView at a time.
        mAfsContainer.removeView(mSearchAdView);
        if (mSearchAdView != null) {
            mSearchAdView.destroy();
        }

        mSearchAdView = AfsUtils.createSearchAdView(getContext());
        // The listener holds this layout weakly and later hides the progress bar on load or the
        // whole layout on failure.
        mSearchAdView.setAdListener(new LBCAdListener(this));
        mAfsContainer.addView(mSearchAdView, 0);

        mBuilder.setNumber(1);
        mBuilder.setQuery(query);

        // Progress and the layout are shown before the request, so the loading state stays until a
        // listener callback arrives.
        showProgressBar(true);
        setVisibility(View.VISIBLE);

        final int afsRequestedWidthFromGlobalItemWidth = getAFSRequestedWidthFromGlobalItemWidth(globalItemWidth, listingType);
        // A zero or negative width is only logged, and the request goes out without a new CSS
        // width.
        if (afsRequestedWidthFromGlobalItemWidth > 0) {
            mBuilder.setCssWidth(ConversionUtils.pxToDp(getResources().getDisplayMetrics(), afsRequestedWidthFromGlobalItemWidth));
        } else {
            LBCLogger.r(TAG + ": AfsContainer.SearchAdView.width==0");
        }

        mSearchAdView.loadAd(mBuilder.build());
    }

    @LayoutRes
    private int getListingAFSLayout(Boolean isListing, ListingType listingType) {
        // Only a mosaic shown outside a listing in landscape gets the horizontal layout; other
        // mosaics use the vertical one and all other types the plain card.
        if (listingType == ListingType.MOSAIC) {
            // ad desc is left aligned
            if (!isListing && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return R.layout.layout_afs_cardview_mosaic_horizontal;
            }
            // ad desc is below picture
            return R.layout.layout_afs_cardview_mosaic_vertical;
        }

        return R.layout.layout_afs_cardview;
    }

    /**
     * Depending on layout of the search items list, item have different width scenarios.
     */
    private int getAFSRequestedWidthFromGlobalItemWidth(int globalItemWidth, ListingType listingType) {

        // Each dimension is rounded to whole pixels before summing. Example for LIST: item width
        // 1000 with picture 300, right margin 20 and card margin 16 removes 300 + 20 + 32 = 352,
        // requesting 648.
        int removedWidth;

        final Resources resources = getContext().getResources();

        switch (listingType) {
            case LIST:
                removedWidth = Math.round(resources.getDimension(R.dimen.search_result_picture_width))
                        + Math.round(resources.getDimension(R.dimen.drawee_listing_margin_right))
                        + 2 * Math.round(resources.getDimension(R.dimen.card_view_listing_margin));
                break;
            case MOSAIC:
                // ad desc is below picture
                if (mLayoutResource != R.layout.layout_afs_cardview_mosaic_horizontal) {
                    removedWidth = 2 * Math.round(resources.getDimension(R.dimen.card_view_listing_margin));
                } else {
                    removedWidth = Math.round(resources.getDimension(R.dimen.mosaic_ad_desc_right_picture_width))
                            + 2 * Math.round(resources.getDimension(R.dimen.afs_cardview_container_padding))
                            + 2 * Math.round(resources.getDimension(R.dimen.card_view_listing_margin));
                }
                break;
            default:
                // Other listing types request the full item width.
                return globalItemWidth;
        }

        return globalItemWidth - removedWidth;
    }

    /**
     * @return new AFS {@link DynamicHeightSearchAdRequest.Builder}
     */
    protected abstract DynamicHeightSearchAdRequest.Builder createSearchAdRequestBuilder();

    /**
     * Show or hide progress bar, just after an AFS refresh (no ad or diff ad)
     */
    protected abstract void showProgressBar(boolean show);

    // region inner class
    private static class LBCAdListener extends AdListener {

        /**
         * Held weakly so this listener does not keep the layout reachable; each callback checks it
         * for null before touching the layout.
         */
        private WeakReference<AbstractAFSLayout> mAbstractAFSContainer;

        public LBCAdListener(AbstractAFSLayout afsContainer) {
            mAbstractAFSContainer = new WeakReference<>(afsContainer);
        }

        @Override
        public void onAdLoaded() {
            LBCLogger.d("on ad loaded");
            toastMessage("on ad loaded");
            AbstractAFSLayout afsContainer = mAbstractAFSContainer.get();
            if (afsContainer != null) {
                afsContainer.showProgressBar(false);
            }
        }

        @Override
        public void onAdClosed() {
            LBCLogger.d("on ad closed");
            toastMessage("on ad closed");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            LBCLogger.d("On ad failed to load");
            // The error code is logged with the class tag, and the layout that loadAFS made
            // visible is hidden again.
            LBCLogger.r(TAG + ": onAdFailedToLoad(" + errorCode + ")");
            AbstractAFSLayout afsContainer = mAbstractAFSContainer.get();
            if (afsContainer != null) {
                LBCToaster.shortToast(afsContainer.getContext(), "On ad failed to load");

                // do not make it visible
                afsContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdOpened() {
            LBCLogger.d("On ad opened");
            toastMessage("On ad opened");
        }

        @Override
        public void onAdLeftApplication() {
            LBCLogger.d("On ad left application");
            toastMessage("On ad left application");
        }

        private void toastMessage(@NonNull String message) {
            AbstractAFSLayout afsContainer = mAbstractAFSContainer.get();
            if (afsContainer != null) {
                LBCToaster.shortToast(afsContainer.getContext(), message);
            }
        }
    }
    // endregion
}
