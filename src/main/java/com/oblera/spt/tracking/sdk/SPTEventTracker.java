package com.oblera.spt.tracking.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.ArticleViewData;
import com.oblera.spt.tracking.sdk.models.QualeRexViewData;
import com.oblera.spt.tracking.sdk.models.ConfirmationViewData;
import com.oblera.spt.tracking.sdk.models.ContentEngagementData;
import com.oblera.spt.tracking.sdk.models.ContentViewData;
import com.oblera.spt.tracking.sdk.models.FormViewData;
import com.oblera.spt.tracking.sdk.models.ListingViewData;
import com.oblera.spt.tracking.sdk.models.NotificationReceivedData;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;
import com.oblera.spt.tracking.sdk.receivers.ConnectivityReceiver;
import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;
import com.oblera.spt.tracking.sdk.schema.events.EngagementEvent;
import com.oblera.spt.tracking.sdk.schema.objects.Actor;
import com.oblera.spt.tracking.sdk.schema.objects.BaseContent;
import com.oblera.spt.tracking.sdk.schema.objects.QualeRex;
import com.oblera.spt.tracking.sdk.schema.objects.Content;
import com.oblera.spt.tracking.sdk.schema.objects.ListingFilter;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaObject;
import com.oblera.spt.tracking.sdk.util.FeatureToggles;

import java.util.HashMap;
import java.util.List;

/**
 * Static entry point of the Oblera Pulse Event Tracker.
 *
 * To initialize the SDK,
 * @see #init(Context, boolean)
 *
 * The following events are supported :
 *
 * Application Launch Event, Article View Event, Classified Ad View Event, Confirmation View Event,
 * Content View Event, Form View Event, Listing View Event, Notification Event, Engagement Event
 * and General Event.
 *
 */
public final class SPTEventTracker {

    /**
     * Values passed as the authenticationSystem argument of setUserId.
     */
    public static class LoginSystem {
        public static final String FACEBOOK = "facebook";
        public static final String GOOGLE = "google";
        public static final String TWITTER = "twitter";
        public static final String YAHOO = "yahoo";
        public static final String SCH_IDENTITY_NEXT = "id.nx";
        // Login system for test purpose
        public static final String TEST_SPT_SDK = "spt-sdk-test";
        public static final String SPID_SE = "spid.se";
        public static final String SPID_NO = "spid.no";
    }

    private static final String TAG = SPTEventTracker.class.getSimpleName();

    /**
     * Single shared agent. It stays null until init runs, and every public call except getAgent
     * and the init overloads checks it first.
     */
    private static SPTEventTrackerAgent agent;

    private SPTEventTracker() {
    }

    /**
     * Throws IllegalStateException rather than letting the call fail with a NullPointerException
     * on the agent.
     */
    private static void checkAndFailIfNotInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Tracker must be initialized before use.");
        }
    }

    public static void clearUserId() {
        checkAndFailIfNotInitialized();
        agent.clearUserId();
    }

    /*
     * Method to detect bad proguard configuration.
     */
    private static void detectBadProguardSettings() {
        // Loads each listed class by its full name. If a shrinker has removed or renamed one, init
        // stops at once with a pointer to the README instead of failing later during serialization
        // or the REST calls. The list must match the real package paths.
        try {
            for (String className: new String[]{
                    "com.oblera.spt.tracking.sdk.schema.objects.Application",
                    "com.oblera.spt.tracking.sdk.schema.objects.SchemaObject",
                    "com.oblera.spt.tracking.sdk.schema.objects.Organization",
                    "com.oblera.spt.tracking.sdk.schema.events.BaseEvent",
                    "com.oblera.spt.tracking.sdk.rest.service.CISService",
                    "com.oblera.spt.tracking.sdk.rest.service.retrofit1.Retrofit1CISService",
                    "com.oblera.spt.tracking.sdk.rest.service.retrofit2.Retrofit2CISService",
                    "com.oblera.spt.tracking.sdk.configuration.Config"
            }) {
                Class.forName(className);
            }
        } catch (ClassNotFoundException cnfe) {
            throw new RuntimeException("Bad proguard configuration of Pulse Tracking SDK detected - see README", cnfe);
        }
    }

    public static void dispatchEvents() {
        checkAndFailIfNotInitialized();
        agent.dispatchEvents();
    }

    /**
     * The receiver is switched on at run time rather than left always on. A null PackageManager is
     * logged and skipped, so init still completes without the receiver.
     */
    private static void enableBroadcastReceiver(Context context) {
        PackageManager pm = context.getPackageManager();
        if (null == pm) {
            SPTLog.e(TAG, "Encountered null PackageManager when trying to enable BroadcastReceiver!");
            return;
        }
        ComponentName connectivityReceiver = new ComponentName(context, ConnectivityReceiver.class);
        int enabledFlag = pm.getComponentEnabledSetting(connectivityReceiver);
        SPTLog.d(TAG, "BroadcastReceiver enabled flag is :" + enabledFlag);

        // Only writes the setting when the state is anything other than explicitly enabled,
        // including the default state. DONT_KILL_APP keeps the host process alive when the
        // component state changes.
        if (enabledFlag != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            pm.setComponentEnabledSetting(
                    connectivityReceiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            SPTLog.d(TAG, "BroadcastReceiver enabled was set:" + pm.getComponentEnabledSetting(connectivityReceiver));
        }
    }

    /**
     * Not guarded and may return null before init.
     */
    public static SPTEventTrackerAgent getAgent() {
        return agent;
    }

    public static TrackingChoice getApplicationTrackingChoice() {
        checkAndFailIfNotInitialized();
        return agent.getApplicationTrackingChoice();
    }

    /**
     * The result from the agent is thrown away, so this call only has whatever effect the agent's
     * method has.
     */
    public static void getPopulatedEvent(EventType eventType) {
        checkAndFailIfNotInitialized();
        agent.getPopulatedEvent(eventType);
    }

    /**
     * Method to initialize the SPTEventTracker with the default features.
     *
     * @param context the context used to create the tracker agent.
     * @param debugMode , boolean to specify if SDK has to be used in debug mode or not. Dev can set to true to see the logs.
     */
    public static void init(Context context, boolean debugMode) {
        // Uses FeatureToggles.getDefault(), so whether a repeat call replaces the agent depends on
        // that default's reInstantiateAgent.
        init(context, debugMode, FeatureToggles.getDefault());
    }

    /**
     * Method to initialize the SPTEventTracker with features.
     * @param context Context
     * @param debugMode boolean to true if you want to enable logs.
     * @param featureToggles An instance of FeatureToggles containing the supported features.
     */
    public static void init(Context context, boolean debugMode, FeatureToggles featureToggles) {
        // Set before the null check so logging in debug mode is already configured when init
        // fails.
        SPTLog.setDebugMode(debugMode);

        if (null == context) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        // Runs on every init, not only the first one, so a broken shrinker setup is reported
        // before any agent is built.
        detectBadProguardSettings();

        // A repeat init keeps the existing agent and its state unless reInstantiateAgent is set.
        // featureToggles must not be null, or this line throws.
        if (agent == null || featureToggles.reInstantiateAgent) {
            agent = new SPTEventTrackerAgent(context, featureToggles);
        }

        // Enable broadcast receiver to get connectivity updates
        enableBroadcastReceiver(context);
    }

    /**
     * Package-private so other classes in the package can check readiness without hitting the
     * exception.
     */
    static boolean isInitialized() {
        return agent != null;
    }

    /**
     * Log an application launch event.
     */
    public static void logAppLaunch() {
        // Launch carries no payload, and the agent decides what to put into the event.
        logEventInternal(EventType.LAUNCH, null);
    }

    /**
     * Call this method to create an ArticleViewEvent.
     * @see #logArticleView(String, String, List, List, String, String, HashMap)
     *
     * @param headline The headline of the article.
     * @param url the URL of the article.
     * @param authors the name of the authors
     * @param keywords the list of keywords for the article.
     */
    public static void logArticleView(String headline, String url, List<String> authors, List<String> keywords) {
        // Empty strings, not null, are passed for status and inLanguage. Extensions are null.
        logArticleView(headline, url, authors, keywords, "", "", null);
    }

    /**
     * Call this method to create an ArticleViewEvent.
     * @param headline the headline of the article.
     * @param url the url of the article.
     * @param authors the list of authors.
     * @param keywords the list of keywords that is populated in the `ArticleViewEvent`.
     * @param status the status of the article.
     * @param inLanguage the language of the article.
     * @param extensions the other extensions of the article view.
     */
    public static void logArticleView(String headline, String url, List<String> authors, List<String> keywords,
                                         String status, String inLanguage, HashMap<String, Object> extensions) {

        ArticleViewData articleViewData = new ArticleViewData(headline, url, authors, keywords, status, inLanguage, extensions);
        logEventInternal(EventType.VIEW, articleViewData);
    }

    /**
     * Call this method to create a QualeRexViewEvent.
     *
     * @see #logQualeRexView(String, String, String, QualeRex.AdType, List, Float, String, Actor, QualeRex.PublisherType, String, HashMap)
     */
    public static void logQualeRexView(String identifier, String category, String name,
                                           QualeRex.AdType adType, List<SchemaObject> object) {
        // Defaults are price 0.0f, empty currency and publisherId, and null provider,
        // publisherType and extensions.
        logQualeRexView(identifier, category, name, adType, object, 0.0f,
                "", null, null, "", null);
    }
    /**
     * Call this method to create a QualeRexViewEvent.
     *
     * @param identifier The identifier of the ad.
     * @param category the category of the ad.
     * @param name the name of the ad.
     * @param adType the type of the ad.
     * @param object the object for the ad.
     * @param price the price for the ad.
     * @param currency the currency of the price.
     * @param provider the actor for the ad provider
     * @param publisherType the type of publisher.
     * @param publisherId the identifier of the publisher.
     * @param extensions the other extensions of the ad view.
     */
    public static void logQualeRexView(String identifier, String category, String name,
                                           QualeRex.AdType adType, List<SchemaObject> object,
                                           Float price, String currency, Actor provider,
                                           QualeRex.PublisherType publisherType, String publisherId, HashMap<String,Object> extensions) {

        QualeRexViewData qualeRexViewData = new QualeRexViewData(identifier, category,
                name, adType, object, price, currency, provider, publisherType, publisherId, extensions);

        logEventInternal(EventType.VIEW, qualeRexViewData);
    }

    /**
     * Call this method to create a ConfirmationViewEvent.
     *
     * @see #logConfirmationView(String, String, String, List, HashMap)
     */
    public static void logConfirmationView(String identifier, String category) {
        // oneLiner defaults to an empty string. content and extensions are null.
        logConfirmationView(identifier, category, "", null, null);
    }

    /**
     * Call this method to create a ConfirmationViewEvent.
     *
     * @param identifier the identifier of the confirmation view event.
     * @param category the category of the confirmation view event.
     * @param oneLiner the oneliner text of the confirmation view event.
     * @param content the list of base content for the confirmation view event.
     * @param extensions the extensions of the confirmation view event.
     */
    public static void logConfirmationView(String identifier, String category, String oneLiner,
                                           List<BaseContent> content, HashMap<String,Object> extensions) {
        ConfirmationViewData confirmationViewData = new ConfirmationViewData(identifier, category,
                oneLiner, content, extensions);
        logEventInternal(EventType.VIEW, confirmationViewData);
    }

    /**
     *  Call this method to create a ContentViewEvent.
     * @see #logContentView(String, String, HashMap)
     */
    public static void logContentView(String headline, String url) {
        logContentView(headline, url, null);
    }

    /**
     * Call this method to create a ContentViewEvent.
     *
     * @param headline  the headline of the content view.
     * @param url  the url of the content view.
     * @param extentions the other extensions of the content view.
     */
    public static void logContentView(String headline, String url, HashMap<String,Object> extentions) {
        ContentViewData contentViewData = new ContentViewData(headline, url, extentions);
        logEventInternal(EventType.VIEW, contentViewData);
    }

    /**
     * Log an engagement event for the given old and new content.
     *
     * @param action  engagement action
     * @param oldContent old content
     * @param newContent new content
     */
    public static void logEngagementEvent(EngagementEvent.Action action, Content oldContent, Content newContent) {
        ContentEngagementData engagementData = new ContentEngagementData(action, oldContent, newContent);
        logEventInternal(EventType.ENGAGEMENT, engagementData);
    }

    /**
     * Same as the three-argument form, with scroll depth and duration also passed. Either may be
     * null because they are boxed Integer values.
     */
    public static void logEngagementEvent(EngagementEvent.Action action,Integer scrollDepthRatio, Integer duration,Content oldContent, Content newContent) {
        ContentEngagementData engagementData = new ContentEngagementData(action, scrollDepthRatio, duration, oldContent, newContent);
        logEventInternal(EventType.ENGAGEMENT, engagementData);
    }

    /**
     * Log an event of the given <code>EventType</code> with its data passed as a string.
     */
    public static void logEvent(EventType type, String serializedData) {
        // The string is given to the agent unchanged as the event data, and the agent decides how
        // to interpret it.
        logEventInternal(type, serializedData);
    }

    /**
     * Sends an already built event, bypassing the data-model classes used by the other log
     * methods.
     */
    public static void logEvent(BaseEvent baseEvent) {
        checkAndFailIfNotInitialized();
        agent.logEvent(baseEvent);
    }

    /**
     * Common path for the typed log methods. The initialization check is done here, so none of the
     * public wrappers repeat it.
     */
    private static void logEventInternal(EventType type, Object data) {
        checkAndFailIfNotInitialized();
        agent.logEvent(type, data);
    }

    /**
     * Call this method to create a FormViewEvent.
     * @see #logFormView(String, String, String, BaseContent, HashMap)
     */
    public static void logFormView(String identifier, String category) {
        // Same defaulting pattern as logConfirmationView: empty oneLiner, null content and
        // extensions.
        logFormView(identifier, category, "", null, null);
    }

    /**
     * Create a Form ViewEvent
     * @param identifier Envelope id of the form
     * @param category category
     * @param oneLiner use as title
     * @param content BaseContent for form view event.
     * @param extensions Any other extensions of the `FormViewEvent`
     */
    public static void logFormView( String identifier, String category, String oneLiner,
                                    BaseContent content, HashMap<String, Object> extensions) {
        FormViewData formViewData = new FormViewData(identifier, category, oneLiner,content, extensions);
        logEventInternal(EventType.VIEW, formViewData);
    }

    /**
     * Call this method to log a listing view.
     * @see #logListingView(String, String, List, ListingFilter, HashMap)
     */
    public static void logListingView(String headline, String category, List<Content> results,
                                      ListingFilter filter) {

        logListingView(headline, category, results, filter, null);
    }

    /**
     * Call this method to log a listing view.
     */
    public static void logListingView(String headline, String category, List<Content> results,
                                      ListingFilter filter, HashMap<String, Object> extensions) {

        ListingViewData searchViewData = new ListingViewData(headline, category, results, filter, extensions);
        logEventInternal(EventType.VIEW, searchViewData);
    }

    /**
     * Unlike the other log methods, there is no overload that takes extensions here.
     */
    public static void logNotificationReceived(String headline, String id) {

        NotificationReceivedData notificationReceiverData = new NotificationReceivedData(headline,id);
        logEventInternal(EventType.NOTIFICATION, notificationReceiverData);
    }

    /**
     * Call this method to set the user’s inclusion in Application advertising tracking.
     */
    public static void setApplicationTrackingChoice(TrackingChoice userChoice) {
        checkAndFailIfNotInitialized();
        agent.setApplicationTrackingChoice(userChoice);
    }

    /**
     * Call this method to set the user id.
     *
     * @param userId the id of the user.
     * @param authenticationSystem specifies the name of the authing system used to authenticate the user.
     */
    public static void setUserId(String userId, String authenticationSystem) {
        checkAndFailIfNotInitialized();
        agent.setUserId(userId, authenticationSystem);
    }
}
