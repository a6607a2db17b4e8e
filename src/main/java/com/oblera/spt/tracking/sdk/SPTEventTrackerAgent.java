/*
 * Builds tracking events for the host app, stores them in a local event store and starts Android
 * services that schedule dispatching, send or clear stored events and request a user identity
 * check. Each event is stamped with the app-wide provider organization, the device, an optional
 * location and an actor built from the app's user agent and any identified user.
 * logEvent(EventType, Object) checks the effective tracking choice, then on one background handler
 * thread turns the caller's view, notification or engagement data into a schema object and hands
 * the event to logEvent(BaseEvent), which checks again, saves it and schedules dispatching. The
 * effective choice combines the app's own choice with a persisted do-tracking value, and
 * DO_NOT_TRACK at either check discards the event.
 */
package com.oblera.spt.tracking.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.database.DaoResult;
import com.oblera.spt.tracking.sdk.database.EventDao;
import com.oblera.spt.tracking.sdk.database.EventDaoImpl;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.ArticleViewData;
import com.oblera.spt.tracking.sdk.models.QualeRexViewData;
import com.oblera.spt.tracking.sdk.models.ConfirmationViewData;
import com.oblera.spt.tracking.sdk.models.ContentEngagementData;
import com.oblera.spt.tracking.sdk.models.ContentViewData;
import com.oblera.spt.tracking.sdk.models.DefaultLocationProvider;
import com.oblera.spt.tracking.sdk.models.FormViewData;
import com.oblera.spt.tracking.sdk.models.IdentifiedUser;
import com.oblera.spt.tracking.sdk.models.ListingViewData;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.NotificationReceivedData;
import com.oblera.spt.tracking.sdk.models.SDKLocation;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;
import com.oblera.spt.tracking.sdk.schema.events.EngagementEvent;
import com.oblera.spt.tracking.sdk.schema.events.TrackerEvent;
import com.oblera.spt.tracking.sdk.schema.objects.Application;
import com.oblera.spt.tracking.sdk.schema.objects.Article;
import com.oblera.spt.tracking.sdk.schema.objects.QualeRex;
import com.oblera.spt.tracking.sdk.schema.objects.Confirmation;
import com.oblera.spt.tracking.sdk.schema.objects.Content;
import com.oblera.spt.tracking.sdk.schema.objects.Device;
import com.oblera.spt.tracking.sdk.schema.objects.Form;
import com.oblera.spt.tracking.sdk.schema.objects.GeoCoordinates;
import com.oblera.spt.tracking.sdk.schema.objects.Listing;
import com.oblera.spt.tracking.sdk.schema.objects.NotificationContent;
import com.oblera.spt.tracking.sdk.schema.objects.Organization;
import com.oblera.spt.tracking.sdk.schema.objects.Person;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaSystem;
import com.oblera.spt.tracking.sdk.service.AlarmSchedulingService;
import com.oblera.spt.tracking.sdk.service.EventDispatcherService;
import com.oblera.spt.tracking.sdk.service.IdentityService;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.FeatureToggles;

/*
 * Internal class to encapsulate the workings of the logging classes
 */
public class SPTEventTrackerAgent  implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /* Global Member Variables */
    public static final String TAG = SPTEventTrackerAgent.class.getSimpleName();
    /**
     * Built from the qualified app name and passed to every event that getPopulatedEvent and
     * getEventObject create.
     */
    private final Organization provider;
    private final Context context;
    private final LocationProvider locationProvider;
    private final Application application;
    private final Device device;
    /**
     * Holds the same qualified app name as the provider; in this class it is only written to the
     * debug log.
     */
    private final String organization;
    /**
     * Package-private and not final, so code in this package can reassign the store after
     * construction; postEvent writes every accepted event here.
     */
    EventDao eventDao;

    /**
     * Supplies the environment id, the persisted do-tracking value and the stored user id.
     */
    private SharedPreferencesPersistence persistence;
    /**
     * Null means no identified user, so events carry an actor with only a user agent.
     */
    private IdentifiedUser user = null;
    /**
     * Starts as UNKNOWN, so until setApplicationTrackingChoice is called, trackingChoice() depends
     * only on the persisted value unless the toggle overrides it.
     */
    private TrackingChoice applicationTrackingChoice = TrackingChoice.UNKNOWN;

    /**
     * Only its disregardCisOptoutState flag is read here; it decides whether the persisted
     * do-tracking value counts at all.
     */
    private final FeatureToggles featureToggles;

    /**
     * Handed to the default location provider; this agent is registered as both its connection and
     * failure listener.
     */
    private final GoogleApiClient googleApiClient;

    /**
     * A single background looper, so the Runnables posted by logEvent run one at a time in posting
     * order.
     */
    private final HandlerThread thread;
    private final Handler handler;

    /**
     * Construct the tracker agent, performing initialization of the Tracker SDK
     *
     * @param ctx the application/activity context
     * @param tunable    a set of dynamic configuration parameters for the SDK library
     */
    SPTEventTrackerAgent(Context ctx, FeatureToggles tunable) {
        // Passing a null provider makes the main constructor build a DefaultLocationProvider.
        this(ctx, tunable, null);
    }

    /**
     * The steps run in order: persistence must exist before the device's environment id is read,
     * and the Google client must be built before the default location provider, which takes it as
     * an argument.
     */
    SPTEventTrackerAgent(Context ctx, FeatureToggles tunable, LocationProvider locationProvider) {
        this.context = ctx;
        this.featureToggles = tunable;


        // manage the device and user's persistence as soon as possible
        persistence = new SharedPreferencesPersistence(ctx);
        // Used later as the object of LAUNCH events and as the id inside every actor's user agent.
        this.application = Application.currentApplication(ctx);

        // based on application info, determine the tracking organization
        this.organization = ApplicationInfo.getQualifiedAppName(ctx);
        SPTLog.d(TAG, "SPT Event tracker registered for " + organization);

        // get the global PRovider
        this.provider = new Organization(ApplicationInfo.getQualifiedAppName(ctx));

        // describe the device from the system
        this.device = Device.getFromSystem();
        // The persisted environment id gets a URN prefix. For example, an id "abc" becomes
        // "urn:oblera.com:environment:abc".
        this.device.environmentId = "urn:oblera.com:environment:" + persistence.readEnvironmentId();

        // define the Google API client
        this.googleApiClient = buildGoogleApiClient();
        // connect() returns before a connection exists; its outcome only reaches the logging
        // callbacks at the end of this class.
        this.googleApiClient.connect();

        // set the location provider
        this.locationProvider = (locationProvider == null) ? new DefaultLocationProvider(ctx, googleApiClient) : locationProvider;

        // Created before the handler thread starts, so no posted Runnable can reach postEvent
        // before the store exists.
        this.eventDao = new EventDaoImpl(ctx);

        // start() must run before getLooper(), which waits until the new thread has prepared its
        // looper.
        thread = new HandlerThread("SPTEventTrackerAgent", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new Handler(thread.getLooper());
        // Asks IdentityService for an identity check at startup without waiting for its result.
        triggerAsyncCisCheck();
    }

    /**
     * Builds a ready-to-fill event: ENGAGEMENT gets the subclass with engagement fields, any other
     * type a plain TrackerEvent, and each gets the shared device, a location when one is available
     * and a fresh actor.
     */
    public TrackerEvent getPopulatedEvent(EventType type) {

        // engagement events carry extra engagement fields
        TrackerEvent trackerEvent = (type == EventType.ENGAGEMENT)
                ? new EngagementEvent(type, this.provider)
                : new TrackerEvent(type, this.provider);

        // set the device of the event to the device where the library is embedded
        trackerEvent.device = this.device;

        // set the tracker event to the right location
        SDKLocation loc = locationProvider.getLocation();
        // With no location available the event's location stays unset rather than failing.
        if (loc != null) {
            trackerEvent.location = GeoCoordinates.createFromLocation(loc);
        }

        // create the actor for this event
        Person actor = new Person();
        // Every actor carries the user agent derived from the application id, identified user or
        // not.
        actor.sptUserAgent = new UserAgent(application.getId()).toString();
        // For an identified user both actor fields get the same URN from IdentifiedUser.toUrn().
        if (user != null) {
            actor.id = user.toUrn();
            actor.sptUserId = actor.id;
        }
        trackerEvent.actor = actor;
        return trackerEvent;
    }

    /**
     * Directly post an event to the storage queue
     */
    private void postEvent(BaseEvent trackerEvent) {
        // The save result is checked rather than thrown: success bumps the shared event counter,
        // failure is logged and this event is not retried here.
        DaoResult promise = eventDao.save(trackerEvent);
        if (promise.isSuccess()) {
            /* Update metric */
            MetricsCollector.eventsCount.incrementAndGet();
        } else {
            SPTLog.e(TAG, "Failed to store event;" + promise.getException());
        }
    }


    /**
     * Maps a choice to service actions: UNKNOWN changes nothing, DO_NOT_TRACK stops scheduling and
     * clears stored events, ALLOW_TRACKING starts scheduling. A null choice throws
     * NullPointerException at the switch.
     */
    private void updateDispatcherService(TrackingChoice trackingChoice) {
        switch (trackingChoice) {
            case UNKNOWN:
                SPTLog.d(TAG, "Not scheduling service, as tracking choice is unknown");
                break;
            case DO_NOT_TRACK:
                // Dispatching is unscheduled first and then the stored queue is cleared; both are
                // only service requests, handled asynchronously.
                disableDispatchService();
                clearEvents();
                break;
            case ALLOW_TRACKING:
                scheduleDispatchService();
                break;
            default:
                SPTLog.d(TAG, "Unrecoginzed trackingChoice:" + trackingChoice);
        }
    }

    /**
     * Asks EventDispatcherService through an action string to delete the stored events.
     */
    private void clearEvents() {
        Intent intent = new Intent(context, EventDispatcherService.class);
        intent.setAction("com.oblera.spt.tracking.sdk.service.CLEAR_EVENTS");
        context.startService(intent);
    }

    /**
     * Asks AlarmSchedulingService through an action string to stop scheduled dispatching.
     */
    private void disableDispatchService() {
        // inactivate the scheduling service
        Intent intent = new Intent(context, AlarmSchedulingService.class);
        intent.setAction("com.oblera.spt.tracking.sdk.service.DESCHEDULE_DISPATCHING");
        context.startService(intent);
    }

    /**
     * Trigger the CIS check for the device in the asynchronous service
     */
    private void triggerAsyncCisCheck() {
        // start the identity service (if in place)
        Intent identityServiceIntent = new Intent(context, IdentityService.class);
        // Runs at construction and on every trackingChoice() call while the toggle is off; one
        // logEvent(EventType, Object) call reaches trackingChoice() twice, so it sends two
        // identity requests.
        identityServiceIntent.setAction("com.oblera.spt.tracking.sdk.service.IdentityService.REQUEST_IDENTIFY");
        context.startService(identityServiceIntent);
    }


    /**
     * Called from the constructor; this agent becomes both listener types, and only the location
     * API is added.
     */
    private synchronized GoogleApiClient buildGoogleApiClient() {
        return new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Schedules the log (event) service
     */
    void scheduleDispatchService() {
        // activate the scheduling service
        Intent intent = new Intent(context, AlarmSchedulingService.class);
        // Sent after every stored event and when tracking is allowed, so it can be requested many
        // times in a row.
        intent.setAction("com.oblera.spt.tracking.sdk.service.SCHEDULE_DISPATCHING");
        context.startService(intent);
    }

    /**
     * Dispatches events (if any) in the storage queue
     */
    void dispatchEvents() {
        // start service to dispatch events (if any)
        Intent intent = new Intent(context, EventDispatcherService.class);
        // Asks EventDispatcherService to send whatever events are stored now, without waiting for
        // the schedule.
        intent.setAction("com.oblera.spt.tracking.sdk.service.DISPATCH_EVENTS");
        context.startService(intent);
    }

    /**
     * Log (track) an SPT Event with the given data
     *
     * @param eventType the type of event to track
     */
    void logEvent(final EventType eventType, final Object data) {
        if (this.trackingChoice() == TrackingChoice.DO_NOT_TRACK) {
            SPTLog.d(TAG, "Do-not-track set, discarding event");
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        SPTLog.d(TAG, "Stored for later possible dispatching " + eventType);
                        // Built on the handler thread, so location and user are read when the
                        // Runnable runs, not when logEvent was called.
                        TrackerEvent trackerEvent = getPopulatedEvent(eventType);

                        switch (eventType) {
                            case VIEW:
                                if (data instanceof ContentViewData) {
                                    // Cases match the exact simple class name, so a subclass of
                                    // ArticleViewData with its own name falls through to the
                                    // generic Content branch below.
                                    switch (data.getClass().getSimpleName()) {
                                        case "ArticleViewData":
                                            ArticleViewData articleViewData = (ArticleViewData) data;
                                            Article article = new Article(articleViewData.getContentId());
                                            article.category = articleViewData.getCategory();
                                            article.tags = articleViewData.getTags();
                                            article.authors = articleViewData.getAuthors();
                                            article.body = articleViewData.getBody();
                                            article.publicationDate = articleViewData.getPublicationDate();
                                            article.customFields = articleViewData.getCustomFields();
                                            trackerEvent.object = article;
                                            break;
                                        case "QualeRexViewData":
                                            QualeRexViewData qualeRexViewData = (QualeRexViewData) data;
                                            QualeRex ad = new QualeRex(qualeRexViewData.getContentId(), qualeRexViewData.getCategory());
                                            ad.adType = qualeRexViewData.getAdType();
                                            ad.title = qualeRexViewData.getTitle();
                                            ad.publicationDate = qualeRexViewData.getPublicationDate();
                                            ad.price = qualeRexViewData.getPrice();
                                            ad.currency = qualeRexViewData.getCurrency();
                                            ad.items = qualeRexViewData.getItems();
                                            ad.location = qualeRexViewData.getLocation();
                                            ad.publisher = qualeRexViewData.getPublisher();
                                            ad.publisherType = qualeRexViewData.getPublisherType();
                                            trackerEvent.object = ad;
                                            break;
                                        case "ListingViewData":
                                            ListingViewData listingViewData = (ListingViewData) data;
                                            // Items and filters are copied only when present,
                                            // leaving those fields unset for an empty listing.
                                            Listing listing = new Listing<>(listingViewData.getContentId());
                                            listing.category = listingViewData.getCategory();
                                            if (listingViewData.hasItems()) {
                                                listing.items = listingViewData.getItems();
                                            }
                                            if (listingViewData.hasFilters()) {
                                                listing.importFilters(listingViewData.filter);
                                            }
                                            listing.customFields = listingViewData.getCustomFields();
                                            trackerEvent.object = listing;
                                            break;
                                        case "FormViewData":
                                            FormViewData formViewData = (FormViewData) data;
                                            Form form = new Form(((FormViewData) data).getContentId());
                                            form.action = ((FormViewData) data).getAction();
                                            form.item = ((FormViewData) data).getItem();
                                            form.customFields = ((FormViewData) data).getCustomFields();

                                            trackerEvent.object = form;
                                            break;
                                        case "ConfirmationViewData":
                                            ConfirmationViewData confirmationViewData = (ConfirmationViewData) data;
                                            Confirmation confirmation = new Confirmation(((ConfirmationViewData) data).getContentId());
                                            confirmation.currency = ((ConfirmationViewData) data).currency;
                                            confirmation.discount = ((ConfirmationViewData) data).discount;
                                            confirmation.items = ((ConfirmationViewData) data).items;
                                            confirmation.total = ((ConfirmationViewData) data).total;
                                            confirmation.subtotal = ((ConfirmationViewData) data).subtotal;
                                            confirmation.tax = ((ConfirmationViewData) data).tax;
                                            confirmation.action = ((ConfirmationViewData) data).action;
                                            trackerEvent.object = confirmation;

                                            break;
                                        default:
                                            ContentViewData contentViewData = (ContentViewData) data;
                                            Content content = new Content(contentViewData.getContentId());
                                            content.category = contentViewData.getCategory();

                                            content.customFields = contentViewData.getCustomFields();
                                            trackerEvent.object = content;
                                            break;
                                    }
                                } else {
                                    // Data that is not ContentViewData is only warned about; the
                                    // event is still stored below without an object.
                                    Log.w(TAG, "Unexpected content Id " + data);
                                }
                                break;
                            case NOTIFICATION:
                                if (data instanceof NotificationReceivedData) {
                                    NotificationReceivedData notificationReceivedData = (NotificationReceivedData) data;
                                    trackerEvent.object = new NotificationContent(notificationReceivedData.getNotificationId());
                                    // Replaces the person actor from getPopulatedEvent, so
                                    // notification events carry the notification system instead of
                                    // the user.
                                    trackerEvent.actor = new SchemaSystem(notificationReceivedData.getNotificationSystemId());

                                } else {
                                    Log.w(TAG, "Unexpected content Id " + data);
                                }
                                break;
                            case LAUNCH:
                                // Launch events describe the host application itself; the data
                                // argument is ignored.
                                trackerEvent.object = application;
                                break;
                            case ENGAGEMENT:
                                // The EngagementEvent check holds whenever the type is ENGAGEMENT,
                                // since getPopulatedEvent creates that subclass; other data leaves
                                // the event without an object but it is still stored.
                                if (data instanceof ContentEngagementData && trackerEvent instanceof EngagementEvent) {

                                    trackerEvent.object = ((ContentEngagementData) data).getObject();
                                    ((EngagementEvent) trackerEvent).origin = ((ContentEngagementData) data).getOrigin();
                                    ((EngagementEvent) trackerEvent).action = ((ContentEngagementData) data).getAction();
                                    ((EngagementEvent) trackerEvent).duration = ((ContentEngagementData) data).getDuration();
                                    ((EngagementEvent) trackerEvent).scrollPosition = ((ContentEngagementData) data).getScrollPosition();
                                }
                                break;
                            default:
                                // Other event types are still stored, with a String argument kept
                                // as the event message.
                                SPTLog.w(TAG, "Trying to log unsupported event: " + eventType.toString());
                                if (data instanceof String) {
                                    trackerEvent.message = (String) data;
                                }
                                break;
                        }

                        // Reached for every event type, including the warning cases above.
                        logEvent(trackerEvent);

                    } catch (Exception e) {
                        // When SPTLog.errorReport returns false, the wrapped exception propagates
                        // out of the Runnable on the background thread.
                        if (!SPTLog.errorReport(context, TAG, e)) {
                            throw new UnhandledTrackingSDKException(e);
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs on the caller's thread when called directly; each accepted event is saved and then
     * dispatching is scheduled, even when the choice is UNKNOWN.
     */
    void logEvent(final BaseEvent trackerEvent) {
        if (trackingChoice() == TrackingChoice.DO_NOT_TRACK) {
            SPTLog.d(TAG, "Do-not-track set, discarding event");
        } else {
            // OK - all checks done, do the actual recording of the event
            postEvent(trackerEvent);

            // assume that the user gave consent to storing the event
            scheduleDispatchService();
        }
    }

    /**
     * Returns only type and provider, without the device, location and actor that
     * getPopulatedEvent adds, and nothing is stored.
     */
    public BaseEvent getEventObject(EventType eventType) {
        TrackerEvent event;
        switch (eventType) {
            case ENGAGEMENT:
                event = new EngagementEvent(eventType, provider);
                break;
            default:
                event = new TrackerEvent(eventType, provider);
                break;
        }

        return event;
    }

    /**
     * @return the number of calls to the  backend
     */
    public long getCisCallCount() {
        // Reads the shared counter kept by MetricsCollector.
        return MetricsCollector.cisCallCount.get();
    }

    /**
     * Set the tracking state of the application. If it is switched to DO_NOT_TRACK,
     * any events in the queue will be discarded, and no new events will be registered
     *
     * @param choice set to ALLOW_TRACKING or DO_NOT_TRACK to enable/disable event tracking
     */
    public void setApplicationTrackingChoice(TrackingChoice choice) {
        // Stores the choice before updating the services; trackingChoice() can still return
        // DO_NOT_TRACK from the persisted value after ALLOW_TRACKING is set here.
        this.applicationTrackingChoice = choice;
        updateDispatcherService(choice);
    }

    /**
     * @return the set tracking choice for the applcation
     */
    public TrackingChoice getApplicationTrackingChoice() {
        return this.applicationTrackingChoice;
    }

    /**
     * Events built after this call carry the new user's URN as actor id; the same URN is also
     * persisted.
     */
    public void setUserId(String newId, String authority) {
        // identify the user with the tracker
        this.user = new IdentifiedUser(newId, authority);

        // persists the data for any next session retrieval
        this.persistence.writeUserId(this.user.toUrn());
        // Called after the write, on the same persistence object.
        persistence.invalidate();
    }

    /**
     * Later events lose the actor id, and the persisted user settings are cleared as well.
     */
    public void clearUserId() {
        this.user = null;
        persistence.clearUserRelatedSettings();
    }

    /**
     * DO_NOT_TRACK from either source wins, then ALLOW_TRACKING from either. Example: app
     * ALLOW_TRACKING with persisted "false" gives DO_NOT_TRACK; app UNKNOWN with persisted "TRUE"
     * gives ALLOW_TRACKING; app UNKNOWN with persisted null gives UNKNOWN.
     */
    public TrackingChoice trackingChoice() {

        // check if the CIS connection has anything to say
        final TrackingChoice trackingChoice;
        if (featureToggles.disregardCisOptoutState) {
            // With the toggle on, the persisted value is ignored and no identity check is
            // requested.
            trackingChoice = this.applicationTrackingChoice;
        } else {
            // the CIS check runs asynchronously in a service
            triggerAsyncCisCheck();

            // Computing both flags keeps the precedence test below to two conditions.
            boolean allowTrackingChosenByClient = (this.applicationTrackingChoice == TrackingChoice.ALLOW_TRACKING);
            boolean doNotTrackChosenByClient = (this.applicationTrackingChoice == TrackingChoice.DO_NOT_TRACK);

            String doTracking = this.persistence.readDoTracking();
            // equalsIgnoreCase on a literal is false for null, so a missing value counts as
            // neither true nor false.
            boolean dbDoTracking = "true".equalsIgnoreCase(doTracking);
            boolean dbDoNotTrack = "false".equalsIgnoreCase(doTracking);
            if (doNotTrackChosenByClient || dbDoNotTrack) {
                // if either the client or the CIS mandates not to track the user, then
                // that choice is the one to be used for the user.
                trackingChoice = TrackingChoice.DO_NOT_TRACK;
            } else  if (allowTrackingChosenByClient || dbDoTracking){
                // if either the client or the CIS allows tracking, then allow it
                trackingChoice = TrackingChoice.ALLOW_TRACKING;
            } else {
                // Neither source decided, so UNKNOWN is returned and logEvent still stores the
                // event.
                trackingChoice = TrackingChoice.UNKNOWN;
            }
        }
        return trackingChoice;
    }



    @Override
    public void onConnected(Bundle connectionHint) {
        // Only logs; this class does no other work on connection.
        SPTLog.d(TAG, "Connected to Google API client");

    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logs the suspension; no reconnect is attempted here.
        SPTLog.d(TAG, "Connection to Google API client suspended");

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only logs the failure result; the client is not rebuilt or reconnected.
        SPTLog.d(TAG, "Failed to connect to Google API client: " + result.toString());
    }
}
