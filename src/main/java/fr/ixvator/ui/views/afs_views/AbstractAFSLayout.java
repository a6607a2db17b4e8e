/*
 * Hosts a search ad view inside an inflated layout and loads ads for a query, leaving the progress
 * display and request styling to subclasses. The constructor inflates mLayoutResource into this
 * view, finds its search_container and asks the subclass for a request builder. setQueryAndLoadAFS
 * passes only new, non-null queries to loadAFS, which creates the ad view on first use, fills the
 * shared builder and starts the load. A listener reports back through a weak reference: a loaded
 * ad hides the progress display, and a failure hides the whole layout.
 */
package fr.ixvator.ui.views.afs_views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.google.android.gms.ads.search.SearchAdView;

import fr.ixvator.R;
import fr.ixvator.ui.views.afs_views.utils.AfsUtils;
import fr.ixvator.ui.views.utils.LBCToaster;
import fr.ixvator.util.LBCLogger;

import java.lang.ref.WeakReference;

/**
 * This class is responsible for creating a Ad manager search view.
 */
public abstract class AbstractAFSLayout extends LinearLayout {

    /**
     * Must contain a ViewGroup with id search_container; without it mAfsContainer is null and the
     * first load fails when it adds the ad view.
     */
    protected int mLayoutResource;
    private static final String TAG = AbstractAFSLayout.class.getSimpleName();

    private SearchAdView mSearchAdView;
    private ViewGroup mAfsContainer;
    private String mQuery;

    private DynamicHeightSearchAdRequest.Builder mBuilder;

    public AbstractAFSLayout(Context context, int layoutResource) {
        super(context);
        mLayoutResource = layoutResource;
        // This runs before subclass field initializers, so createSearchAdRequestBuilder
        // implementations cannot rely on their own fields.
        init();
    }

    private ViewGroup inflateAFSContainer() {
        LayoutInflater.from(getContext())
                .inflate(mLayoutResource, this, true);
        return (ViewGroup) findViewById(R.id.search_container);
    }

    public void init() {
        mAfsContainer = inflateAFSContainer();
        mBuilder = createSearchAdRequestBuilder();
    }

    protected abstract DynamicHeightSearchAdRequest.Builder createSearchAdRequestBuilder();

    protected abstract void showProgressBar(boolean show);

    public void setQueryAndLoadAFS(String query, int numberOfAFSToLoad) {
        if (query != null) {
            // mQuery is updated before the load starts, so after a failed load the same query is
            // not requested again; only a different query triggers a new request.
            if (!query.equals(mQuery)) {
                mQuery = query;
                loadAFS(mQuery, numberOfAFSToLoad);
            }
        }
    }

    private void loadAFS(String query, int numberOfAFSToLoad) {

        // The ad view is created and inserted at the top of the container only once. Later loads
        // reuse it and the same builder, whose number and query are overwritten each time.
        if (mSearchAdView == null) {
            mSearchAdView = AfsUtils.createSearchAdView(getContext());
            mSearchAdView.setAdListener(new LBCAdListener(this));
            mAfsContainer.addView(mSearchAdView, 0);
        }

        mBuilder.setNumber(numberOfAFSToLoad);
        mBuilder.setQuery(query);

        showProgressBar(true);
        setVisibility(VISIBLE);

        mSearchAdView.loadAd(mBuilder.build());
    }

    private static class LBCAdListener extends AdListener {

        /**
         * A weak reference lets the layout be collected even while the ad view still holds this
         * listener. Every callback checks for null before using it.
         */
        private WeakReference<AbstractAFSLayout> mAbstractAFSContainer;

        public LBCAdListener(AbstractAFSLayout abstractAFSContainer) {
            mAbstractAFSContainer = new WeakReference<>(abstractAFSContainer);
        }

        @Override
        public void onAdLoaded() {
            LBCLogger.d(TAG, "on ad loaded");
            toastMessage("on ad loaded");
            AbstractAFSLayout abstractAFSLayout = mAbstractAFSContainer.get();
            if (abstractAFSLayout != null) {
                abstractAFSLayout.showProgressBar(false);
            }
        }

        @Override
        public void onAdClosed() {
            LBCLogger.d(TAG, "on ad closed");
            toastMessage("on ad closed");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            LBCLogger.d(TAG, "On ad failed to load");
            AbstractAFSLayout abstractAFSLayout = mAbstractAFSContainer.get();
            if (abstractAFSLayout != null) {
                LBCToaster.shortToast(abstractAFSLayout.getContext(), "On ad failed to load");
                abstractAFSLayout.setVisibility(GONE);
            }
        }

        @Override
        public void onAdOpened() {
            LBCLogger.d(TAG, "On ad opened");
            toastMessage("On ad opened");
        }

        @Override
        public void onAdLeftApplication() {
            LBCLogger.d(TAG, "On ad left application");
            toastMessage("On ad left application");
        }

        private void toastMessage(String message) {
            AbstractAFSLayout abstractAFSLayout = mAbstractAFSContainer.get();
            if (abstractAFSLayout != null) {
                LBCToaster.shortToast(abstractAFSLayout.getContext(), message);
            }
        }
    }
}
