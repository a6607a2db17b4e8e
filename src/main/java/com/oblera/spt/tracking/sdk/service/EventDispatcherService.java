/*
 * Uploads stored tracking events to the data collector named in the current Config. A
 * DISPATCH_EVENTS intent checks that the device is online, a Config exists and an identity is
 * stored; it then reads every stored event row and posts each one. CLEAR_EVENTS deletes all
 * events, and a Config with isEnabled false wipes the store before any action runs. Before
 * posting, an event whose embedded device lacks a usable environment id gets the persisted
 * environment id and JWE token written in. Each post's callback deletes the row on success or on a
 * permanent failure, and otherwise raises its retry count.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.oblera.spt.tracking.sdk.SDKGson;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.database.DaoResult;
import com.oblera.spt.tracking.sdk.database.EventDao;
import com.oblera.spt.tracking.sdk.database.EventDaoImpl;
import com.oblera.spt.tracking.sdk.database.EventRow;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.ConfigurationProvider;
import com.oblera.spt.tracking.sdk.rest.DataCollector;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.schema.objects.Device;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.Preconditions;

import java.util.Queue;

public class EventDispatcherService extends SDKIntentService {
    public static final String DISPATCH_EVENTS = "com.oblera.spt.tracking.sdk.service.DISPATCH_EVENTS";
    public static final String CLEAR_EVENTS = "com.oblera.spt.tracking.sdk.service.CLEAR_EVENTS";
    private static final String TAG = EventDispatcherService.class.getSimpleName();
    private static final String DEVICE_ATTRIBUTE_NAME = "device";
    /**
     * A retry count above this value makes a failed post permanent: a row that fails with a count
     * of 5 is deleted instead of retried.
     */
    private static final int FAIL_COUNT_THRESHOLD = 4;

    private IdentityProvider identityProvider;
    private ConfigurationProvider configurationProvider;
    private EventDao eventDao;
    private Gson gson;
    private EventDispatcher eventDispatcher;
    private Persistence persistence;

    public EventDispatcherService() {
        super("EventDispatcherService");
        SPTLog.d(TAG, "Creating EventDispatcherService...");
        // The same Gson reads the device from stored event JSON and writes the updated device
        // back, so both steps use one format.
        gson = SDKGson.createDBGson();
        setIntentRedelivery(true);
    }

    private void clearEvents() {

        eventDao.deleteAll();
    }

    // Creates a device from the system, filled with the persisted environment id and JWE token
    private Device createNewDevice() {
        // Called only from withUpdatedDevice, when an event carries no device at all.
        Device device = Device.getFromSystem();
        device.environmentId = persistence.readEnvironmentId();
        device.jweIds = persistence.readJweToken();
        return device;
    }

    private void disableAlarms() {
        Intent disableAlarmsIntent = new Intent("com.oblera.spt.tracking.sdk.service.DESCHEDULE_DISPATCHING", null, this, AlarmSchedulingService.class);
        startService(disableAlarmsIntent);
    }

    private boolean isMissingIds(Device device) {
        // Besides a null device or a null id, the two listed placeholder environment values also
        // count as missing.
        return device == null || device.environmentId == null ||
                "urn:oblera.com:environment:null".equals(device.environmentId) ||
                "urn:oblera.com:environment:".equals(device.environmentId);
    }

    private JsonObject withUpdatedDevice(JsonObject event, Device device) {
        if (device == null) {
            device = createNewDevice();
        }
        // The ids are overwritten from persistence even on a device parsed from the event, and the
        // device attribute in the event object is replaced.
        device.environmentId = persistence.readEnvironmentId();
        device.jweIds = persistence.readJweToken();
        event.add(DEVICE_ATTRIBUTE_NAME, gson.toJsonTree(device));
        return event;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // One SharedPreferencesPersistence instance backs the identity provider, the configuration
        // provider and the device id lookups.
        persistence = new SharedPreferencesPersistence(this);
        identityProvider = new PersistenceIdentityProvider(persistence);
        configurationProvider = new DefaultConfigurationProvider(persistence);
        eventDispatcher = new EventDispatcher(this, configurationProvider, identityProvider);
        eventDao = new EventDaoImpl(this);
    }

    @Override
    public void safeOnHandleIntent(Intent intent) {

        if (Preconditions.isNull(intent, TAG, "Null intent, aborting")) return;
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting")) return;

        Config config = configurationProvider.getConfig();

        // A disabled Config discards all stored events and skips every action. A missing Config
        // does not, so events are kept until one arrives.
        if (config != null && !config.isEnabled) {
            eventDao.deleteAll();
            return;
        }

        SPTLog.d(TAG, "onStartCommand " + intent.getAction());
        // AlarmManager sets EXTRA_ALARM_COUNT on alarm intents; 0 is logged for intents that carry
        // none.
        SPTLog.d(TAG, "AlarmDebug " + intent.getIntExtra(Intent.EXTRA_ALARM_COUNT, 0));

        switch (intent.getAction()) {
            case DISPATCH_EVENTS:
                eventDispatcher.handleDispatchEvents();
                break;
            case CLEAR_EVENTS:
                clearEvents();
                break;
            default:
                SPTLog.d(TAG, "Could not recognize event '" + intent.getAction() + "'");
        }
    }

    /**
     * Sends the stored events to the data collector once online, configured and identified.
     */
    private class EventDispatcher {

        private Context context;
        private ConfigurationProvider configurationProvider;
        private IdentityProvider identityProvider;

        public EventDispatcher(Context context, ConfigurationProvider configurationProvider, IdentityProvider identityProvider) {
            this.context = context;
            this.configurationProvider = configurationProvider;
            this.identityProvider = identityProvider;
        }

        private void dispatchEvents() {
            Config cfg = configurationProvider.getConfig();

            if (cfg == null) {
                SPTLog.d(TAG, "No configuration, aborting dispatching");
                return;
            }

            // The collector endpoint comes from cfg.datacollector, which is read again on each
            // dispatch, so a Config stored since the last run takes effect on the next one.
            final DataCollector dataCollector = new DataCollector(cfg.datacollector, new UserAgent(ApplicationInfo.getQualifiedAppName(getApplicationContext())));

            DaoResult<Queue<EventRow>> daoResult = eventDao.findAll();
            if (daoResult.isSuccess()) {
                Queue<EventRow> eventFormats = daoResult.getValue();
                // Each row is later deleted or updated by its own callback, not by this loop.
                for (EventRow eventRow : eventFormats) {
                    postEvent(eventRow, dataCollector);
                }
            } else {
                SPTLog.d(TAG, "Error while querying findAll():" + daoResult.getException());
            }
        }

        private void handleDispatchEvents() {
            if (isReadyToDispatchEvents()) {
                SPTLog.d(TAG, "Ready to dispatch events");
                dispatchEvents();
            } else {
                SPTLog.d(TAG, "Not ready to dispatch events");
            }
        }

        /**
         * Dispatch waits for all three conditions: connectivity, a stored Config and a stored
         * identity. If any one is missing, the events stay in the store for a later
         * DISPATCH_EVENTS.
         */
        private boolean isReadyToDispatchEvents() {
            boolean online = NetworkUtil.isConnected(context);
            boolean configured = configurationProvider.getConfig() != null;
            boolean identified = identityProvider.getIdentity() != null;
            boolean ready = online && configured && identified;

            SPTLog.d(TAG, "Checking if ready to dispatch: " + ready +
                    "( online=" + online +
                    ", configured=" + configured +
                    ", identified=" + identified + " )");

            return ready;
        }

        public void postEvent(final EventRow eventRow, final DataCollector dataCollector) {
            final SDKCallback<JsonObject> callback = new SDKCallback<JsonObject>() {
                private boolean isBadRequest(SDKError error) {
                    // Because && binds tighter than ||, this reads as an HTTP 400 response, or a
                    // retry count above 4. Either one makes the failure permanent. For example, a
                    // 500 on a row with count 3 raises it to count 4, while the same failure on
                    // count 5 deletes the row.
                    return (error.getResponse() != null && error.getResponse().getStatus() == 400 || eventRow.getRetryCount() > FAIL_COUNT_THRESHOLD);
                }

                @Override
                public void success(JsonObject jsonObject, SDKResponse sdkResponse) {
                    MetricsCollector.dispatchedEvents.incrementAndGet();
                    SPTLog.d(TAG, "Successfully sent request with status " + sdkResponse.getStatus());
                    eventDao.delete(eventRow.getId());
                }

                @Override
                public void failure(SDKError sdkError) {
                    SPTLog.d(TAG, "Failed to send request: " + sdkError.getMessage());
                    if (isBadRequest(sdkError)) {
                        eventDao.delete(eventRow.getId());
                    } else {
                        // The new count is based on the row as it was read at dispatch time, so
                        // each failed post raises it by exactly one.
                        eventDao.updateRetryCount(eventRow.getId(), (eventRow.getRetryCount() + 1));
                    }
                }
            };

            // Connectivity is checked again for each row because it can drop during the loop. A
            // skipped row keeps its retry count.
            if (NetworkUtil.isConnected(EventDispatcherService.this)) {
                dataCollector.postEvent(updateDeviceIds(eventRow.getEvent()), callback);
            } else {
                SPTLog.d(TAG, "Skipped sending event as network went away.");
            }
        }

        public String updateDeviceIds(String event) {
            Preconditions.checkNotNull(event);

            try {
                // Parse errors leave the event unchanged, and it is still sent. Only events for
                // which isMissingIds is true are rewritten; the others are returned as the
                // original string.
                JsonObject jsonObject = new JsonParser().parse(event).getAsJsonObject();
                JsonElement deviceEl = jsonObject.get(DEVICE_ATTRIBUTE_NAME);
                Device device = gson.fromJson(deviceEl, Device.class);

                if (isMissingIds(device)) {
                    return withUpdatedDevice(jsonObject, device).toString();
                }
            } catch (JsonParseException e) {
                SPTLog.w(TAG, "Unable to update missing device env/jwe id on event, passing as is");
            }

            return event;
        }
    }
}
