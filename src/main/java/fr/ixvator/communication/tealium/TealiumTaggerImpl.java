/*
 * Sends analytics tags to the Tealium SDK one after another, adding session, device and account
 * fields to each tag's data layer. send stores the tag in a map under a random id and, if no
 * dispatch is running, starts a TealiumLoadRunnable on the calling thread. The runnable sends its
 * tag and then picks another pending tag from the map, until the map is empty. mIsRunning,
 * mRequestMap and previousPage are shared by send and the runnable without synchronization, so
 * calls are expected from a single thread.
 */
package fr.ixvator.communication.tealium;

import android.content.Context;
import android.text.TextUtils;

import com.tealium.library.Tealium;

import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.tealium.entities.TealiumTag;
import fr.ixvator.entities.User;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.util.configurations.Configuration;
import fr.ixvator.util.configurations.ConfigurationPreProdImpl;
import fr.ixvator.util.configurations.ConfigurationProdImpl;
import fr.ixvator.util.configurations.ConfigurationQA0Impl;
import fr.ixvator.util.configurations.ConfigurationQA1Impl;
import fr.ixvator.util.configurations.ConfigurationQA2Impl;
import fr.ixvator.util.configurations.ConfigurationQA3Impl;
import fr.ixvator.util.configurations.ConfigurationQA4Impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class TealiumTaggerImpl implements TealiumTagger {

    /**
     * True while a runnable chain is draining mRequestMap, so a nested send only queues its tag
     * instead of starting a second chain.
     */
    private boolean mIsRunning = false;
    /**
     * Pending tags keyed by a random id; an entry is removed as soon as a runnable is built for
     * it.
     */
    private Map<String, TealiumTag> mRequestMap = new HashMap<>();
    private boolean shouldStop = false;
    private Configuration configuration;
    private Context context;
    private UserService userService;
    /**
     * Event name of the last TealiumLoad given to send; it is updated after dispatch, so each tag
     * reports the load sent before it, and it is null until the first load.
     */
    private String previousPage;
    private final ReferenceService referenceService;

    public TealiumTaggerImpl(final Context context,
                             final UserService userService,
                             final ReferenceService referenceService) {
        this.context = context;
        this.userService = userService;
        this.referenceService = referenceService;
        this.configuration = referenceService.getConfiguration();
    }

    @Override
    public void send(TealiumTag event) {
        if (event == null) {
            return;
        }
        // A fresh UUID per call keeps equal events from overwriting each other in the map.
        String requestID = UUID.randomUUID().toString();
        mRequestMap.put(requestID, event);
        if (!mIsRunning) {
            mIsRunning = true;
            // run() is called directly, not on another thread, so the tag is usually sent before
            // send returns.
            new TealiumLoadRunnable(requestID, context, event).run();
        }
        // This runs after dispatch on purpose: the load being sent still carries the page name of
        // the previous load.
        if (event instanceof TealiumLoad) {
            previousPage = (((TealiumLoad) event).getEventName());
        }
    }

    /**
     * Maps the configuration class to a Tealium environment: prod gives "prod", QA0 to QA4 and
     * pre-prod give "qa", and any other configuration, including null, gives "dev".
     */
    private String getTealiumEnvironment() {
        String environment = "dev";
        if (configuration instanceof ConfigurationProdImpl) {
            environment = "prod";
        } else if (configuration instanceof ConfigurationQA0Impl
                || configuration instanceof ConfigurationQA1Impl
                || configuration instanceof ConfigurationQA2Impl
                || configuration instanceof ConfigurationQA3Impl
                || configuration instanceof ConfigurationQA4Impl
                || configuration instanceof ConfigurationPreProdImpl) {
            environment = "qa";
        }
        return environment;
    }

    /**
     * Call Tealium.track to send tags to Tealium server
     * It checks dataLayer. If it is null then it initializes
     * it. Adds campaignID, the current environment
     * and the current device.
     * If the customer is logged, it will add store-id and account type
     * to the dataLayer
     */
    private void send(Map<String, String> dataLayer, String trackString) {
        // The map received is filled in place; a null map is replaced by a new one.
        if (dataLayer == null) {
            dataLayer = new HashMap<>();
        }

        final String campaignID = referenceService.getXitiCampaignTrackingId();
        // The campaign key is added only for a non-empty id, so tags sent without a campaign omit
        // it.
        if (!TextUtils.isEmpty(campaignID)) {
            dataLayer.put("xiti_campaign", campaignID);
        }
        dataLayer.put("environnement", getTealiumEnvironment());
        dataLayer.put("device", context.getResources().getBoolean(R.bool.isTablet) ? "tablet" : "smartphone");
        final User user = userService.getCurrentUser();
        if (user != null && user.isLogged()) {
            dataLayer.put("store_id", user.getStoreId());
            // Account type 1 is reported as "part" and any other value as "pro".
            dataLayer.put("compte", 1 == user.getAccount().getAccountType() ? "part" : "pro");
        }
        dataLayer.put("orientation", context.getResources().getConfiguration().orientation ==
                android.content.res.Configuration.ORIENTATION_LANDSCAPE ? "paysage" : "portrait");
        // previousPage is put even when null, before any page load has been sent.
        dataLayer.put("previouspage", previousPage);
        Tealium.track(null, dataLayer, trackString);
    }

    /**
     * One dispatch step: it sends a single tag and then starts the step for the next pending tag,
     * forming a chain that ends when the map is empty.
     */
    private class TealiumLoadRunnable implements Runnable {

        private Context mContext;
        private TealiumTag tealiumTag;

        TealiumLoadRunnable(String requestID, Context context, TealiumTag tealiumTag) {
            this.mContext = context;
            this.tealiumTag = tealiumTag;
            // Removing the entry here means the tag leaves the map before it is sent, so the
            // next-key lookup in run never picks it again.
            mRequestMap.remove(requestID);
        }

        @Override
        public void run() {
            send(tealiumTag.getDataLayer(referenceService), tealiumTag.getTagType());

            if (shouldStop) {
                shouldStop = false;
            } else {
                // HashMap iteration order is unspecified, so queued tags are not necessarily sent
                // in the order they were queued.
                Set<String> set = mRequestMap.keySet();
                Iterator<String> it = set.iterator();

                //we devide in two branches, if map is empty or if it is not empty
                if (it.hasNext()) {
                    String requestID = it.next();
                    // Each further pending tag adds a nested run() call to the stack rather than a
                    // loop iteration.
                    new TealiumLoadRunnable(requestID, mContext, mRequestMap.get(requestID)).run();
                } else {
                    // Clearing the flag lets the next send start a new chain.
                    mIsRunning = false;
                }
            }
        }
    };

}
