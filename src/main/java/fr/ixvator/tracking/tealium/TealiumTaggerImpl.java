/*
 * Sends Tealium tags by adding shared session state to each tag's data layer and passing the
 * result to the named Tealium instance as a view or an event. send() stores each tag in a pending
 * map under a random UUID key. When no run is active, send() processes the tag at once on the
 * calling thread, and that run keeps taking pending tags until the map is empty. Campaign id, user
 * info and previous page live in fields and are written into every later tag, so the order of
 * setter calls and sends decides what each tag carries.
 */
package fr.ixvator.tracking.tealium;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tealium.library.Tealium;

import fr.ixvator.common.configurations.AbstractQAConfiguration;
import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.configurations.ConfigurationPreProd;
import fr.ixvator.common.configurations.ConfigurationProd;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.tracking.R;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;
import fr.ixvator.tracking.tealium.entities.TealiumTag;
import fr.ixvator.tracking.tealium.p2p.P2PTealiumLoad;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Public class to tag with tealium
 */
@Singleton
public class TealiumTaggerImpl implements TealiumTagger {

    private final Context mContext;
    private final Configuration mConfiguration;
    private String mCampaignTrackingId;
    private String mUserStoreId;
    /**
     * Holds the event name of the last TealiumLoad or P2P tag sent, unless a P2P tag supplies its
     * own previous page; it is written as the "previouspage" entry.
     */
    private String mPreviousPage;
    private boolean mIsUserPart;
    /**
     * True while a TealiumLoadRunnable chain is draining mRequestMap; send() starts a new chain
     * only when it is false.
     */
    private boolean mIsRunning = false;
    /**
     * Pending tags are keyed by UUID, and HashMap iteration order is unspecified, so pending tags
     * are not taken in the order they were sent.
     */
    private Map<String, TealiumTag> mRequestMap = new HashMap<>();
    private boolean mShouldStop = false;

    /**
     * TealiumTagger constructor
     *
     * @param context          context. NonNull
     * @param configuration configuration. NonNull
     */
    @Inject
    public TealiumTaggerImpl(@NonNull Context context, @NonNull Configuration configuration) {
        mContext = context;
        mConfiguration = configuration;
    }

    /**
     * Get tealium environment according to current configuration
     *
     * @return tealium environment
     */
    private String getTealiumEnvironment() {
        // Prod is checked first, QA and pre-prod configurations both map to "qa", and anything
        // else, null included, falls to "dev".
        if (mConfiguration instanceof ConfigurationProd) {
            return "prod";
        } else if (mConfiguration instanceof AbstractQAConfiguration || mConfiguration instanceof ConfigurationPreProd) {
            return "qa";
        } else {
            return "dev";
        }
    }

    @Override
    public void send(@NonNull TealiumTag tealiumTag) {
        String uuid = UUID.randomUUID().toString();
        mRequestMap.put(uuid, tealiumTag);
        boolean isP2PTag = tealiumTag instanceof P2PTealiumLoad;
        if (isP2PTag) {
            //Only override the previous page when the P2P tag provides one
            String previousPage = ((P2PTealiumLoad) tealiumTag).getPreviousPage();
            if (!previousPage.isEmpty()) {
                mPreviousPage = previousPage;
            }
        }
        if (!mIsRunning) {
            mIsRunning = true;
            // run() is called directly rather than posted to another thread, so the tag is
            // formatted and sent before send() returns.
            new TealiumLoadRunnable(uuid, mContext, tealiumTag).run();
        }
        // These updates run after sending, so the current tag's "previouspage" keeps the earlier
        // value and its own event name feeds the next tag. When both checks match, the P2P
        // assignment runs last and wins.
        if (tealiumTag instanceof TealiumLoad)
            mPreviousPage = ((TealiumLoad) tealiumTag).getEventName();
        if (isP2PTag)
            mPreviousPage = ((P2PTealiumLoad) tealiumTag).getEventName();
    }

    @Override
    public void setCampaignTrackingId(@NonNull String id) {
        mCampaignTrackingId = id;
    }

    @Override
    public void setUserInfo(@NonNull String storeId, boolean isParticularUser) {
        mUserStoreId = storeId;
        mIsUserPart = isParticularUser;
    }

    @Override
    public void unsetUserInfo() {
        // Only the store id is cleared and mIsUserPart keeps its value, but formatAndSend() writes
        // "compte" only next to a non-empty store id.
        mUserStoreId = null;
    }

    /**
     * Runnable that processes a tealium load, then the pending ones
     */
    private class TealiumLoadRunnable implements Runnable {

        private TealiumTag mTealiumTag;
        private Context mContext;

        TealiumLoadRunnable(@NonNull String uuid, @NonNull Context context, @NonNull TealiumTag tealiumTag) {
            mContext = context;
            mTealiumTag = tealiumTag;
            // Removing the entry as the runnable is built keeps the draining loop from picking the
            // same tag again.
            mRequestMap.remove(uuid);
        }

        @Override
        public void run() {
            formatAndSend(mTealiumTag);

            if (mShouldStop) {
                mShouldStop = false;
                return;
            }

            // Takes one pending tag in arbitrary order, and each step recurses, so call depth
            // grows by one for each pending tag.
            Iterator<String> iterator = mRequestMap.keySet().iterator();
            if (iterator.hasNext()) {
                String uuid = iterator.next();
                new TealiumLoadRunnable(uuid, mContext, mRequestMap.get(uuid)).run();
            } else {
                // The flag is cleared only once the map is empty, which lets the next send() start
                // a new chain.
                mIsRunning = false;
            }
        }
    }

    /**
     * Format information and send them to tealium
     * @param tealiumTag tealiumTag to send. NonNull
     */
    private void formatAndSend(@NonNull TealiumTag tealiumTag) {
        Map<String, String> map = tealiumTag.getDataLayer();
        if (map == null)
            map = new HashMap<>();

        if (!TextUtils.isEmpty(mCampaignTrackingId))
            map.put("xiti_campaign", mCampaignTrackingId);

        // These keys are always set and overwrite same-named entries from the tag's own data
        // layer, while "xiti_campaign", "store_id" and "compte" are set only when their source is
        // non-empty.
        map.put("environnement", getTealiumEnvironment());
        map.put("device", mContext.getResources().getBoolean(R.bool.common_isTablet) ? "tablet" : "smartphone");

        if (!TextUtils.isEmpty(mUserStoreId)) {
            map.put("store_id", mUserStoreId);
            map.put("compte", mIsUserPart ? "part" : "pro");
        }
        // 2 is Android's Configuration.ORIENTATION_LANDSCAPE, and every other value, undefined
        // included, reports portrait.
        map.put("orientation", mContext.getResources().getConfiguration().orientation == 2 ? "paysage" : "portrait");
        map.put("previouspage", mPreviousPage);

        // The copy starts with the raw entries, and for non-P2P tags each entry is then written
        // again with key and value UTF-8 encoded. A key that encoding leaves unchanged gets its
        // value replaced, while a changed key is added beside the raw one.
        Map<String, String> mapCopy = new HashMap<>(map);
        //P2P tag doesn't have to encode parameters
        if (!isP2PTag(tealiumTag))
            for (Map.Entry<String, String> entry : map.entrySet()) {
                mapCopy.put(StringUtils.encodeSilentlyToUTF8(entry.getKey()), StringUtils.encodeSilentlyToUTF8(entry.getValue()));
            }

        Tealium instance = Tealium.getInstance(TealiumUtils.TEALIUM_INSTANCE_NAME);

        // Nothing is sent when the named instance is absent; track type 1 sends a view, 2 an
        // event, and any other value sends nothing.
        if (instance != null)
            switch (tealiumTag.getTrackType()) {
                case 1:
                    instance.trackView(null, mapCopy);
                    break;
                case 2:
                    instance.trackEvent(null, mapCopy);
                    break;
            }
    }

    /**
     * Check if the Tag is one of P2P type
     */
    private boolean isP2PTag(@NonNull TealiumTag tealiumTag) {
        // Besides the P2PTealiumLoad type, any tag whose "eventname" data-layer entry contains
        // "p2p" counts, so an eventname of "x::p2p" matches.
        if (tealiumTag instanceof P2PTealiumLoad) return true;
        String eventName = tealiumTag.getDataLayer().get("eventname");
        return eventName != null && eventName.contains("p2p");
    }

}
