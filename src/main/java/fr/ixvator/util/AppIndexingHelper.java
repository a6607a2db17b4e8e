/*
 * Starts and ends app-indexing view actions for ads, and does so only when the configuration is
 * the production one. connectApi registers this object with the shared GoogleApiClientManager.
 * startIndexing sends a view action for an ad and records the ad once the API confirms it, and
 * stopIndexing ends one. disconnectApiAndStopAllIndexion ends every recorded ad before
 * unregistering. When no API client is available yet, the ad is held and retried from onEvent
 * after the client connects.
 */
package fr.ixvator.util;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import fr.ixvator.LBCApplication;
import fr.ixvator.entities.Ad;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.util.configurations.Configuration;
import fr.ixvator.util.configurations.ConfigurationProdImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppIndexingHelper {

    public static final String TAG = AppIndexingHelper.class.getSimpleName();

    /**
     * Holds the ads whose start was confirmed. An ad is added only in the success callback and
     * removed when its recording is ended.
     */
    private List<Ad> mAdRecordingList = new ArrayList<>();

    @Inject
    protected GoogleApiClientManager mGoogleApiClientManager;

    private String mBaseAppUri;

    /**
     * Holds one pending ad to start once the client connects. A later request replaces an earlier
     * one, and the field is cleared as soon as a start is sent.
     */
    private Ad mAdToIndexOnConnection;

    /**
     * Set when a start is sent and cleared when an end is sent; while it is set, onEvent will not
     * start the pending ad.
     */
    private boolean mIsIndexing;

    private Configuration mConfiguration;

    // mConfiguration is added to not run AppIndexing tracking on non PROD version.
    public AppIndexingHelper(final Activity activity, final Configuration configuration) {
        // Injection has to happen before connectApi or any indexing call, because those use
        // mGoogleApiClientManager.
        LBCApplication.get(activity).getAppComponent().resolveDependencies(this);
        mConfiguration = configuration;
        // Base URI has no trailing slash; buildAppindexingUri adds the slash before the channel.
        mBaseAppUri = "android-app://" + (activity).getPackageName() + "/http/www.adsite.example";
    }

    public void connectApi() {
        mGoogleApiClientManager.registerClient(this);
    }

    public void disconnectApiAndStopAllIndexion() {
        if (!mAdRecordingList.isEmpty()) {
            stopAllIndexion();
        }
        mGoogleApiClientManager.unregisterClient(this);
    }

    public void startIndexing(final Ad ad) {

        // With a non-production configuration, startIndexing and stopIndexing do nothing.
        if (mConfiguration instanceof ConfigurationProdImpl) {

            if (!mAdRecordingList.contains(ad)) {// Ensure that appindexing doesn't record the same ad twice
                if (mAdRecordingList != null && mAdRecordingList.contains(ad)) {
                    log("ad with id " + ad.getId() + " is already being recorded");
                    return;
                }
                // Ads not marked indexable are never sent to the API.
                if (!ad.isIndexable()) {
                    log("ad with id " + ad.getId() + " is not indexable");
                    return;
                }

                log("App Indexing API: Recording ad " + ad.getSubject());

                final Action viewAction = Action.newAction(Action.TYPE_VIEW, ad.getSubject(), buildAppindexingUri(ad));
                final GoogleApiClient googleApiClient = mGoogleApiClientManager.getGoogleApiClient();

                if (googleApiClient != null) {

                    final PendingResult<Status> result = AppIndex.AppIndexApi.start(googleApiClient, viewAction);

                    // The ad joins mAdRecordingList only after a successful status, so a start
                    // that fails leaves nothing to end later.
                    result.setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(final Status status) {
                            if (status.isSuccess()) {
                                mAdRecordingList.add(ad);
                            } else {
                                log("App Indexing API: There was an error recording the ad: " + status.toString());
                            }
                        }
                    });

                    mIsIndexing = true;
                    mAdToIndexOnConnection = null;
                } else {
                    // With no client yet, the ad is kept so that onEvent can start it after
                    // connection.
                    mAdToIndexOnConnection = ad;
                }
            }
        }
    }

    public void stopIndexing(final Ad ad) {

        if (mConfiguration instanceof ConfigurationProdImpl) {

            // Only ads whose start succeeded are ended; any other ad is ignored.
            if (mAdRecordingList.contains(ad)) {
                mAdRecordingList.remove(ad);
                endRecord(ad);
            }
        }
    }

    private void endRecord(final Ad ad) {
        final Action viewAction = Action.newAction(Action.TYPE_VIEW, ad.getSubject(), buildAppindexingUri(ad));
        final GoogleApiClient googleApiClient = mGoogleApiClientManager.getGoogleApiClient();

        if (googleApiClient != null) {
            PendingResult<Status> result = AppIndex.AppIndexApi.end(mGoogleApiClientManager.getGoogleApiClient(), viewAction);
            log("App Indexing API: closing ad recording: " + ad.getSubject());
            result.setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(final Status status) {
                    if (!status.isSuccess()) {
                        log("App Indexing API: There was an error closing ad recording" + status.toString());
                    }
                }
            });

            mIsIndexing = false;
        }
    }

    /**
     * Builds the deep link from the base URI, the category channel, the ad id, and a query that
     * joins the region id and the ad type value with an underscore. For example, channel voitures,
     * id 42, region 12 and type value k give a URI ending in /voitures/42.htm?12_k. Category,
     * location, region and ad type must all be non-null.
     */
    private Uri buildAppindexingUri(final Ad ad) {
        final String channel = ad.getCategory().getChannel();
        final StringBuilder deepLinkRegion = new StringBuilder().append(ad.getLocation().getRegion().getId()).append("_").append(ad.getAdType().getValue());
        final StringBuilder builder = new StringBuilder(mBaseAppUri).append("/").append(channel).append("/").append(ad.getId()).append(".htm?").append(deepLinkRegion);
        return Uri.parse(builder.toString());
    }

    /**
     * Ends every recorded ad, then empties the list so that later calls find nothing left to end.
     */
    private void stopAllIndexion() {
        for (final Ad ad : mAdRecordingList) {
            endRecord(ad);
        }
        mAdRecordingList.clear();
    }

    private void log(final String log) {
    }

    /**
     * Called when the manager reports a connection. It retries the pending ad only when no
     * recording is marked as active.
     */
    public void onEvent(final GoogleApiClientManager.OnConnectedEvent event) {
        if (!mIsIndexing && mAdToIndexOnConnection != null) {
            startIndexing(mAdToIndexOnConnection);
        }
    }
}
