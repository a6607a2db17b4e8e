/*
 * Records Firebase user view actions for ads so they can be app-indexed, and does so only under
 * the production configuration. startIndexing checks that the ad has region, ad type and category
 * values, builds a deep-link URI from them and starts a view action. stopIndexing and
 * stopAllIndexing end those actions. All three share mIndexedActions, which both blocks duplicate
 * starts and supplies the Action to end, so a stop only has effect for an ad that was started and
 * is still held in the map.
 */
package fr.ixvator.libraries.appindexing;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.applicationconfiguration.ConfigurationProd;
import fr.ixvator.logger.LBCLogger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppIndexingManager {
    private final String mBaseAppUri;

    private final Context mAppContext;

    private final boolean mIsProd;

    /**
     * Keyed by Ad, so recording state depends on Ad's equals and hashCode. Entries are added when
     * a start is requested and removed if it fails.
     */
    private Map<Ad, Action> mIndexedActions = new HashMap<>();

    @Inject
    public AppIndexingManager(@NonNull Context appContext, @NonNull Configuration configuration) {
        // Only the application context is kept, so this singleton does not keep a shorter-lived
        // context such as an activity alive.
        mAppContext = appContext.getApplicationContext();
        // Indexing is enabled only for a ConfigurationProd instance; with any other configuration
        // startRecord is never reached, so the map stays empty and nothing is started or ended.
        mIsProd = configuration instanceof ConfigurationProd;
        // The base does not end with a slash, since buildAppIndexingUri adds one before the
        // category.
        mBaseAppUri = "android-app://" + appContext.getPackageName() + "/http/www.classifieds.example";
    }

    public void stopAllIndexing() {
        // Actions whose start is still pending are ended here too, since they enter the map before
        // their start task completes.
        if (!mIndexedActions.isEmpty()) {
            for (Map.Entry<Ad, Action> entry : mIndexedActions.entrySet()) {
                FirebaseUserActions.getInstance(mAppContext).end(entry.getValue());
            }
            mIndexedActions.clear();
        }
    }

    public void startIndexing(@NonNull Ad ad) {
        if (shouldIndexAd(ad)) {
            startRecord(ad);
        }
    }

    private boolean shouldIndexAd(@NonNull Ad ad) {
        // Calling startIndexing twice for the same ad starts only one action, even before the
        // first start has succeeded.
        return mIsProd && !adIsRecording(ad) && adCanBeIndexed(ad);
    }

    private boolean adCanBeIndexed(@NonNull Ad ad) {
        if (isClassifiedIndexable(ad)) {
            return true;
        }
        LBCLogger.getLBCLogger().d("Ad with subject " + ad.getSubject() + " cannot be indexed");
        return false;
    }

    public void stopIndexing(Ad ad) {
        if (shouldStopIndexAd(ad)) {
            if (mIndexedActions.containsKey(ad)) {
                FirebaseUserActions.getInstance(mAppContext).end(mIndexedActions.get(ad));
            }
            // The entry is removed without waiting on the Task that end returns.
            mIndexedActions.remove(ad);
        }
    }

    private boolean shouldStopIndexAd(@NonNull Ad ad) {
        return mIsProd && adIsRecording(ad);
    }

    private boolean adIsRecording(@NonNull Ad ad) {
        return mIndexedActions.containsKey(ad);
    }

    private void startRecord(@NonNull Ad ad) {
        String adTitle = ad.getSubject();
        final Action action = Actions.newView(adTitle, buildAppIndexingUri(ad));
        // The ad is marked as recording before the start task runs; after a failure it is
        // unmarked and can be started again.
        mIndexedActions.put(ad, action);
        FirebaseUserActions.getInstance(mAppContext)
                .start(action)
                .addOnSuccessListener((v) -> {
                    LBCLogger.getLBCLogger().d("Recording ad %s", adTitle);
                })
                .addOnFailureListener((e) -> {
                    LBCLogger.getLBCLogger().d(e, "There was an error recording the ad");
                    // The identity check keeps a late failure from removing a newer action: if the
                    // ad was stopped and started again before this failure arrived, the map holds
                    // a different Action and is left as is.
                    if (mIndexedActions.get(ad) == action) {
                        mIndexedActions.remove(ad);
                    }
                });
    }

    @NonNull
    private String buildAppIndexingUri(@NonNull Ad ad) {
        String category = ad.getCategory().getChannel();
        String region = ad.getLocation().getRegion().getId();
        String adType = ad.getAdType().getValue();
        String id = ad.getId();
        // Example: channel cars, id 123, region 12 and ad type s give the base followed by
        // /cars/123.htm?12_s.
        return mBaseAppUri + "/" + category + "/" + id + ".htm?" + region + "_" + adType;
    }

    /**
     * This runs before buildAppIndexingUri, so the region, type and category parts of the URI are
     * never the text null.
     */
    private boolean isClassifiedIndexable(@NonNull Ad ad) {
        Region region = ad.getLocation().getRegion();
        OldCategory category = ad.getCategory();
        OldAdType adType = ad.getAdType();
        return region != null
                && region.getId() != null
                && adType != null
                && adType.getValue() != null
                && category != null
                && category.getChannel() != null;
    }
}
