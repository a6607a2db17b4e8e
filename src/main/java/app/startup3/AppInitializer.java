/*
 * Sets up app-wide services from any Context: a token refresher on the shared AccessToken,
 * activity lifecycle callbacks, the UI mode and window managers, display density, an HDMI audio
 * plug receiver, the stats source context and foreground tracking. All of it goes through the
 * application context. A static guard flag makes every call after the first return right away.
 */
package app.startup3;

import app.dispatch.UnsupportedEvent;
import app.ui.compose15.ContextChecks;
import app.ui.compose15.ThemeIcons;
import detection.DetectionState;
import detection.DetectionStateHolder;
import display.DisplayHolder;
import display.ScreenReceiver;
import lifecycle.AccessToken;
import lifecycle.DashboardStatsSource;
import lifecycle.ForegroundObserver;
import lifecycle.LifecycleCallbacks;
import lifecycle.LifecycleTracker;
import refresh.TokenRefresher;
import uihelpers.TrackingHelper;
import util.StringFormatter;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.view.WindowManager;

public abstract class AppInitializer {

    /**
     * Its initialized field is what initialize reads and sets to skip repeat runs.
     */
    public static final UnsupportedEvent initGuard = new UnsupportedEvent(17, false);

    public static void initialize(Context context) {
        Context appContext = context.getApplicationContext();

        // This check comes before the guard, so it runs on every call.
        ContextChecks.checkNotNull(appContext, "Application Context cannot be null");

        // Ensure initialization happens only once
        if (initGuard.initialized) return;
        // The flag is set before the setup below, so if a later step throws, later calls still
        // return early and setup is not retried.
        initGuard.initialized = true;

        // Access token refresher setup
        AccessToken accessToken = AccessToken.getInstance();
        Object currentState = accessToken.state;
        TrackingHelper trackingHelper = new TrackingHelper(0);
        Handler handler = new Handler();
        accessToken.tokenRefresher = new TokenRefresher(handler, appContext, trackingHelper, accessToken);

        // Global observer registration
        boolean isApplication = appContext instanceof Application;
        // Contexts that are not an Application skip callback registration, here and for the
        // foreground observer below, while all other setup still runs.
        if (isApplication) {
            ((Application) appContext).registerActivityLifecycleCallbacks(LifecycleCallbacks.instance);
        }
        // The strings "uimode" and "window" are the Android system service names for UiModeManager
        // and WindowManager.
        ThemeIcons.uiModeManager = (UiModeManager) appContext.getSystemService("uimode");

        // UI and display dependencies
        WindowManager previousWindowManager = DisplayHolder.windowManager;
        DisplayHolder.density = appContext.getResources().getDisplayMetrics().density;
        DisplayHolder.windowManager = (WindowManager) appContext.getSystemService("window");

        // Detection state and HDMI audio plug receiver
        DetectionState detectionState = DetectionStateHolder.state;

        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG);
        ScreenReceiver screenReceiver = new ScreenReceiver(0);
        appContext.registerReceiver(screenReceiver, intentFilter);

        // Stats source context and foreground tracking
        DashboardStatsSource.instance.context = appContext.getApplicationContext();

        LifecycleTracker tracker = LifecycleTracker.instance;
        ForegroundObserver observer = tracker.foregroundObserver;
        // The tracker has its own started flag, so for an already started tracker the observer is
        // not registered again and its foreground state is left as is.
        if (!tracker.started) {
            if (isApplication) {
                ((Application) appContext).registerActivityLifecycleCallbacks(observer);
            }
            observer.tracker = tracker;
            observer.started = true;
            // 100 is the foreground importance of the running process
            observer.foreground = StringFormatter.currentProcessInfo().importance == 100;
            // Copying the observer's value gives the tracker a foreground state before any
            // lifecycle callback arrives.
            tracker.inForeground = observer.foreground;
            tracker.started = true;
        }
    }
}
