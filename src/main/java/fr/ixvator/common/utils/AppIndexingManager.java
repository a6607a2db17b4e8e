package fr.ixvator.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.configurations.ConfigurationProd;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages an app indexing (also known at Deep-Link indexing)
 */
@Singleton
public class AppIndexingManager {

    /**
     * Prefix has no trailing "/", since buildAppIndexingUri adds one before the category.
     */
    private final String mBaseAppUri;
    private final boolean mIsProd;
    /**
     * Maps an {@link Ad} to its corresponding {@link Action}
     */
    private Map<Ad, Action> mIndexedActions = new HashMap<>();

    @Inject
    public AppIndexingManager(@NonNull Context context, @NonNull final Configuration configuration) {
        // Indexing only runs in the production configuration; every other configuration turns
        // start and stop into no-ops.
        mIsProd = configuration instanceof ConfigurationProd;
        mBaseAppUri = "android-app://" + context.getPackageName() + "/http/www.marketplace.example";
    }

    /**
     * Stops all indexing
     */
    public void stopAllIndexing() {
        if (!mIndexedActions.isEmpty()) {
            for (Map.Entry<Ad, Action> actionEntry : mIndexedActions.entrySet()) {
                FirebaseUserActions.getInstance().end(actionEntry.getValue());
            }
            mIndexedActions.clear();
        }
    }

    /**
     * Starts indexing for the given {@link Ad}
     */
    public void startIndexing(@NonNull final Ad ad) {
        if (shouldIndexAd(ad)) {
            startRecord(ad);
        }
    }

    /**
     * Determines whether an ad should be recorded for app indexing
     */
    private boolean shouldIndexAd(@NonNull final Ad ad) {
        // Skipping recording ads prevents a second start for the same ad; ads missing region, type
        // or channel are logged and skipped.
        return mIsProd && !adIsRecording(ad) && adCanBeIndexed(ad);
    }

    /**
     * Checks the given {@link Ad} can be indexed
     */
    private boolean adCanBeIndexed(@NonNull final Ad ad) {
        if (isClassifiedIndexable(ad)) {
            return true;
        } else {
            LBCLogger.d("Ad with subject " + ad.getSubject() + " cannot be indexed");
            return false;
        }
    }

    /**
     * Stops indexing for the given {@link Ad}
     */
    public void stopIndexing(Ad ad) {
        if (shouldStopIndexAd(ad)) {
            // Only a recorded action is ended, since get() would otherwise return null.
            if (mIndexedActions.containsKey(ad)) {
                FirebaseUserActions.getInstance().end(mIndexedActions.get(ad));
            }
            mIndexedActions.remove(ad);
        }
    }

    /**
     * Determines whether should stop recording an ad for recording
     */
    private boolean shouldStopIndexAd(@NonNull final Ad ad) {
        return mIsProd && adIsRecording(ad);
    }

    /**
     * Checks if an ad is already recording or not
     */
    private boolean adIsRecording(@NonNull final Ad ad) {
        return mIndexedActions.containsKey(ad);
    }

    /**
     * Starts the record action
     */
    private void startRecord(@NonNull final Ad ad) {
        String adSubject = ad.getSubject();
        final Action recordAction = Actions.newView(adSubject, buildAppIndexingUri(ad));
        // The map is filled before the start task runs, so a second startIndexing call is skipped
        // and stopIndexing can end the action at once.
        mIndexedActions.put(ad, recordAction);
        FirebaseUserActions.getInstance().start(recordAction).addOnSuccessListener(aVoid -> {
            LBCLogger.d("Recording ad %s", adSubject);
        })
                .addOnFailureListener(e -> {
                    LBCLogger.d(e, "There was an error recording the ad");
                    if (mIndexedActions.get(ad) == recordAction) {
                        mIndexedActions.remove(ad);
                    }
                });
    }

    /**
     * Constructs a full uri to the given {@link Ad}
     */
    @NonNull
    private String buildAppIndexingUri(@NonNull final Ad ad) {
        // These reads are assumed non-null because isClassifiedIndexable checked them first.
        final String category = ad.getCategory().getChannel();
        final String region = ad.getLocation().getRegion().getId();
        final String adType = ad.getAdType().getValue();
        final String id = ad.getId();

        return mBaseAppUri + "/" + category + "/" + id + ".htm" + "?" + region + "_" + adType;
    }

    /**
     * Checks if an ad can be record as app indexing action
     */
    private boolean isClassifiedIndexable(@NonNull Ad ad) {
        // getLocation() is dereferenced directly, so an ad with no location throws here instead of
        // returning false.
        final Region region = ad.getLocation().getRegion();
        final OldCategory category = ad.getCategory();
        final OldAdType adType = ad.getAdType();

        return region != null && region.getId() != null &&
                adType != null && adType.getValue() != null &&
                category != null && category.getChannel() != null;
    }
}
