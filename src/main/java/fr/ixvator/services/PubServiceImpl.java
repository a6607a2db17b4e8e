/*
 * Manages native ads shown inside a search listing and the AFS views placed among its items.
 * getNativeAd either posts a cached Pub again, skips an index already loading, or starts an
 * AppNexus NativeAdRequest whose listener caches the result and posts a PubRetrievedEvent on the
 * EventBus. Ad indexes come from the repository's instream ad params: the configured positions,
 * plus the "x44" position and every getDynamicPositionFrequency() items after it.
 * clearRetrievedPubs bumps a generation counter, so callbacks from requests started before the
 * clear leave the caches and loading list untouched.
 */
package fr.ixvator.services;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdRequestListener;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.ResultCode;
import com.appnexus.opensdk.mediatednativead.AdMobNativeSettings;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.Pub;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.event.PubRetrievedEvent;
import fr.ixvator.entities.pub.PubPosition;
import fr.ixvator.entities.pub.PubRequest;
import fr.ixvator.entities.pub.PubType;
import fr.ixvator.ui.views.afs_views.AFSCardViewLayout;
import fr.ixvator.ui.views.afs_views.AbstractAFSLayout;
import fr.ixvator.util.AppNexusUtils;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class PubServiceImpl extends BusinessServiceImpl implements PubService {

    private static final String LOG_KEY = PubServiceImpl.class.getCanonicalName();

    private final Context mContext;
    private final ReferenceRepository mReferenceRepository;
    private final ReferenceService mReferenceService;
    /**
     * Holds each request whose loadAd() returned true; both listener callbacks remove it, whatever
     * the generation.
     */
    private final HashSet<NativeAdRequest> mNativeAdRequestSet;
    /**
     * Retrieved pubs keyed by listing index; getNativeAd reads this cache first.
     */
    private final SparseArray<Pub> mRetrievedPubSparseArray;
    /**
     * Listing indexes with a request in flight; an index is added before the request is built and
     * removed on load, on failure in the same generation, or when loadAd() returns false.
     */
    private final List<Integer> mLoadingPubsPositions;
    /**
     * Maps a listing position to an index in mRegistredAFSViewList.
     */
    private final SparseIntArray mAFSPositions;
    private final List<AbstractAFSLayout> mRegistredAFSViewList;

    private String mTrueResolution;
    /**
     * Each request captures this value when it starts; callbacks compare against it to detect a
     * clear in between.
     */
    private int mPubRequestGeneration;

    public PubServiceImpl(final Context context, final ReferenceRepository referenceRepository,
            final ReferenceService referenceService, final EventBus eventBus, final AsyncRequest asyncRequest) {
        super(asyncRequest);

        AdMobNativeSettings.setEnableContentAd(true);
        AdMobNativeSettings.setEnableAppInstallAd(true);
        mNativeAdRequestSet = new HashSet<>();
        mContext = context;
        mReferenceRepository = referenceRepository;
        mReferenceService = referenceService;
        mRetrievedPubSparseArray = new SparseArray<>();
        mLoadingPubsPositions = new ArrayList<>();
        mAFSPositions = new SparseIntArray();
        //listing position 14 shows the first registered AFS view
        mAFSPositions.put(14, 0);
        mRegistredAFSViewList = new ArrayList<>();
        // mEventBus is inherited, not declared in this class.
        mEventBus = eventBus;
    }

    @Override
    public String getNativeAd(final PubRequest pubRequest) {
        // A fresh ID is returned on all three paths, including the in-progress one where no event
        // will follow for it.
        final String requestID = generateRequestID();

        // A cached pub is posted again under the new request ID without any network call.
        if (this.getPubForPosition(pubRequest.getIndex()) != null) {

            mEventBus.post(new PubRetrievedEvent(requestID, pubRequest.getPubPosition(), pubRequest.getIndex(),
                    this.getPubForPosition(pubRequest.getIndex()), PubType.INSTREAM));

        } else if (this.isPubPositionLoading(pubRequest.getIndex())) {
            LBCLogger.i(LOG_KEY, "getPub --> pub request for position: " + pubRequest.getIndex() + " already in progress");
        } else {
            // Marked before the request is built so a repeated call for this index takes the
            // in-progress branch.
            mLoadingPubsPositions.add(pubRequest.getIndex());
            final int generation = mPubRequestGeneration;
            Category parentCategory = null;
            // Without a category, null is passed as the parent category to the placement name
            // helper.
            if (pubRequest.getCategory() != null) {
                parentCategory = mReferenceService.findById(Category.class, pubRequest.getCategory().getCategoryParentId());
            }

            // The second argument is the 1-based rank from getAppNexusPubPosition, the position
            // count beyond "x44", or -1.
            final String placementName = AppNexusUtils.getPlacementNameForNativeAd(pubRequest, getAppNexusPubPosition(pubRequest.getIndex()), parentCategory);
            final NativeAdRequest adRequest = AppNexusUtils.createNativeAdRequest(mContext, pubRequest.getSearchCriteria(), placementName,
                    mReferenceService.getConfiguration().getAppNexusMemberId());

            NativeAdRequestListener adRequestListener = new NativeAdRequestListener() {
                @Override
                public void onAdLoaded(NativeAdResponse nativeAdResponse) {
                    mNativeAdRequestSet.remove(adRequest);
                    // A response from before clearRetrievedPubs is dropped so it never enters the
                    // new listing's cache.
                    if (generation != mPubRequestGeneration) {
                        return;
                    }
                    LBCLogger.i(LOG_KEY,"getPub --> pub received: " + placementName);
                    Pub pub = new Pub(nativeAdResponse);
                    mRetrievedPubSparseArray.put(pubRequest.getIndex(), pub);
                    // The boxed Integer makes List.remove(Object) remove the value, not the
                    // element at that index.
                    mLoadingPubsPositions.remove(new Integer(pubRequest.getIndex()));
                    mEventBus.post(new PubRetrievedEvent(requestID, pubRequest.getPubPosition(), pubRequest.getIndex(),
                            pub, PubType.INSTREAM));
                }

                @Override
                public void onAdFailed(ResultCode resultCode) {
                    // The position is removed from mLoadingPubsPositions here, so after a
                    // failure that index can be requested again.
                    mNativeAdRequestSet.remove(adRequest);
                    LBCLogger.i(LOG_KEY,"getPub --> failed to load pub");
                    if (generation == mPubRequestGeneration) {
                        // Skipped for a stale generation: the list was already cleared and may now
                        // hold the same index for a newer request.
                        mLoadingPubsPositions.remove(Integer.valueOf(pubRequest.getIndex()));
                    }
                }
            };

            adRequest.setListener(adRequestListener);

            LBCLogger.i(LOG_KEY,"getPub --> requesting pub: "+placementName);
            // When loading does not start, the mark is undone at once so the index can be
            // requested again.
            if (adRequest.loadAd()) { mNativeAdRequestSet.add(adRequest); } else { mLoadingPubsPositions.remove(Integer.valueOf(pubRequest.getIndex())); }
        }

        return requestID;
    }

    @Override
    public Pub getPubForPosition(int position) {
        return mRetrievedPubSparseArray.get(position);
    }

    @Override
    public boolean isPubPositionLoading(int position) {
        return mLoadingPubsPositions.contains(position);
    }

    @Override
    public void clearRetrievedPubs() {
        // mNativeAdRequestSet is not cleared; pending requests stay in it until their listener
        // fires.
        mRegistredAFSViewList.clear();
        mRetrievedPubSparseArray.clear();
        mLoadingPubsPositions.clear();
        mPubRequestGeneration++;
    }

    @Override
    public List<Integer> getNextPubIndexesForItemCount(int itemCount) {
        // Fixed positions match itemCount..itemCount+20 inclusive, while the dynamic loop below
        // stops before itemCount+20.
        int paginationLength = 20;
        int limitCount = itemCount + paginationLength;
        int lastPubIndex = 0;
        List<Integer> pubIndexesList = new ArrayList<>();

        Map<String, PubPosition> pubPositions = mReferenceRepository.getInstreamAdsParams().getPositions();

        // Results follow the map's iteration order, so lastPubIndex is the last match in that
        // order, not necessarily the largest.
        for (PubPosition pubPosition : pubPositions.values()) {
            if (itemCount <= pubPosition.getPositionInListing()
                    && pubPosition.getPositionInListing() <= limitCount) {

                int pubIndex = pubPosition.getPositionInListing();
                pubIndexesList.add(pubIndex);
                lastPubIndex = pubIndex;
            }
        }

        int frequency = mReferenceRepository.getInstreamAdsParams().getDynamicPositionFrequency();
        // "x44" must be among the positions; otherwise the next line throws NullPointerException.
        PubPosition pubPositionFull = pubPositions.get("x44");
        int dynamicPositionIndex = pubPositionFull.getPositionInListing();

        boolean doContinue = true;
        // Dynamic indexes are added when doContinue is false: the window starts after "x44", or
        // the last fixed match is at or past "x44" and one more frequency step fits. Example:
        // "x44" at 44, frequency 10, itemCount 30 gives limitCount 50; even if 44 is the last
        // match, 54 > 50, so only fixed positions are returned.
        if (itemCount > dynamicPositionIndex) {
            doContinue = false;
        } else {
            if (lastPubIndex >= dynamicPositionIndex &&
                    (lastPubIndex + frequency) <= limitCount) {
                doContinue = false;
            }
        }

        if (!doContinue) {
            int limitIndex = itemCount + paginationLength;
            for (int i = itemCount; i < limitIndex; i++) {
                int positionInListing = i - pubPositions.get("x44").getPositionInListing();
                // Example: with x44 at 44 and frequency 10, itemCount 60 gives indexes 64 and 74
                // in range 60..79. Indexes before "x44" and ones already listed are skipped, and a
                // frequency of 0 throws ArithmeticException.
                if (positionInListing >= 0 && positionInListing % frequency == 0 && !pubIndexesList.contains(i)) {
                    pubIndexesList.add(i);
                }
            }
        }

        return pubIndexesList;
    }

    @Override
    public PubPosition getPubPositionFromIndex(int index) {
        // An exact match wins; any other index past "x44" maps to the "x44" position itself, and
        // an unconfigured index before it yields null.
        Map<String, PubPosition> pubPositions = mReferenceRepository.getInstreamAdsParams().getPositions();
        for (PubPosition pubPosition : pubPositions.values()) {
            if (pubPosition.getPositionInListing() == index) {
                return pubPosition;
            }
        }

        PubPosition pubPositionLast = pubPositions.get("x44");
        if (index > pubPositionLast.getPositionInListing()) {
            return pubPositionLast;
        }

        return null;
    }

    /**
     * Returns the 1-based rank of the matching position in map iteration order. Example: with
     * three positions and "x44" at 44, index 54 matches none and returns 3, while an unconfigured
     * index 10 returns -1.
     */
    public int getAppNexusPubPosition(int index) {
        int modulo;
        int pubIndex = 1;

        Map<String, PubPosition> pubPositions = mReferenceRepository.getInstreamAdsParams().getPositions();
        for (PubPosition pubPosition : pubPositions.values()) {

            if (pubPosition.getPositionInListing() == index) {
                return pubIndex;
            }

            pubIndex++;
        }

        PubPosition pubPositionLast = pubPositions.get("x44");
        if (index > pubPositionLast.getPositionInListing()) {
            modulo = pubPositions.size();
        } else {
            modulo = -1;
        }

        return modulo;
    }

    @Override
    public boolean isPubPosition(final int positionInListing) {
        // True for a configured position; otherwise true only for "x44" and each frequency step
        // after it. Example: "x44" at 44 and frequency 10 give true for 64 and false for 60. The
        // modulo runs only past "x44", where a zero frequency throws ArithmeticException.
        boolean doContinue = false;
        for (PubPosition pubPosition : mReferenceRepository.getInstreamAdsParams().getPositions().values()) {
            if (pubPosition.getPositionInListing() == positionInListing) {
                doContinue = true;
                break;
            }
        }

        if (doContinue) {return doContinue;} else {

            if (positionInListing >= mReferenceRepository.getInstreamAdsParams().getPositions().get("x44").getPositionInListing() &&
                    (positionInListing -
                        mReferenceRepository.getInstreamAdsParams().getPositions().get("x44").getPositionInListing()) %
                                mReferenceRepository.getInstreamAdsParams().getDynamicPositionFrequency() == 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getTrueResolution() {
        return mTrueResolution;
    }

    @Override
    public void setTrueResolution(String trueResolution) {
        mTrueResolution = trueResolution;
    }

    @Override
    public AbstractAFSLayout getAFSForGivenPosition(int position) {
        // Null until loadAFSWithGivenQuery has built views, and for any unmapped position; with
        // the mapping set in the constructor only position 14 returns a view.
        AbstractAFSLayout abstractAFSLayout = null;
        int afsViewCount = mRegistredAFSViewList.size();
        if ((afsViewCount > 0)) {
            // -1 marks a position with no AFS slot.
            int registeredPosition = mAFSPositions.get(position, -1);
            if ((registeredPosition > -1) && (registeredPosition < afsViewCount)) {
                abstractAFSLayout = mRegistredAFSViewList.get(registeredPosition);
            }
        }
        return abstractAFSLayout;
    }

    @Override
    public void loadAFSWithGivenQuery(Context context, String query, int layoutId) {
        // JELLY_BEAN_MR1 is API level 17. If any check fails, the views already registered are
        // kept.
        final boolean isAFSenabled = mReferenceRepository.isSupportFeatureEnable(SupportedFeature.AFS);
        final boolean isApiVersionSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        if (isAFSenabled && isApiVersionSupported && !TextUtils.isEmpty(query)) {
            mRegistredAFSViewList.clear();
            int afsCount = mAFSPositions.size();
            // One view per entry of mAFSPositions, added in order so value i refers to the i-th
            // view.
            for (int i = 0; i < afsCount; i++) {
                AbstractAFSLayout abstractAfsLayout = new AFSCardViewLayout(context, layoutId);
                abstractAfsLayout.setQueryAndLoadAFS(query, 1);
                mRegistredAFSViewList.add(abstractAfsLayout);
            }
        }
    }
}
