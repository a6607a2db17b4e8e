package com.oblera.pellalix.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.oblera.pellalix.android.model.PellalixNotification;

/**
 * Checks if any of the application is on top of the stack
 */
public class ForegroundCheck implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = ForegroundCheck.class.getName();

    /**
     * We want to delay the check to avoid false positives when activities
     * fire onPause() followed by onResume() activity when navigating
     * inside the application
     */
    public static final long CHECK_DELAY = 500;

    /**
     * Starts as background and paused until the first activity of the application resumes.
     */
    public boolean foreground = false, paused = true;

    public Handler handler;

    public Runnable check;

    /**
     * Single shared instance, so repeated init calls reuse the same callbacks and state.
     */
    public static ForegroundCheck instance = new ForegroundCheck();

    public boolean registered = false;

    /**
     * Register to lifecycle callbacks
     */
    public static ForegroundCheck init(Application application) {
        // Guards against registering the same callbacks twice when init is called again, which
        // would double every lifecycle event.
        if (!instance.registered) {
            application.registerActivityLifecycleCallbacks(instance);
            instance.registered = true;
        }
        return instance;
    }

    /**
     * @return true if any of the activities of the application are on the top of the stack
     */
    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Clearing paused here makes any delayed check that still runs see paused == false and
        // keep foreground set.
        paused = false;
        foreground = true;
        checkNotificationReadExtra(activity);
        // Cancels the pending background check so moving between activities inside the app never
        // flips foreground off.
        removeCallback();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Foreground is not cleared here; the delayed check decides after CHECK_DELAY whether
        // another activity resumed meanwhile.
        paused = true;
        // Removing first keeps at most one pending check, so rapid pauses do not queue several
        // runnables.
        removeCallback();
        postCallback();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    public final void postCallback() {
        check = new Runnable() {
            @Override
            public void run() {
                // True only when no activity resumed within the delay, so the app is treated as
                // having left the foreground.
                boolean stillInForeground = foreground && paused;
                if (stillInForeground) {
                    foreground = false;
                } else {
                    Log.i(TAG, "still foreground");
                }
            }
        };
        getHandler().postDelayed(check, CHECK_DELAY);
    }

    public final void removeCallback() {
        if (check != null) {
            getHandler().removeCallbacks(check);
        // Cleared even after removal so a later removeCallback does nothing for a runnable that is
        // already gone.
        check = null;
        }
    }

    public final Handler getHandler() {
        // Created lazily on the thread of the first lifecycle callback, whose looper then runs the
        // delayed checks.
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Check if the activity has the pellalix_notification_read_id extra.
     * We can know from Pellalix library if a notification has been read.
     */
    public final void checkNotificationReadExtra(Activity activity) {
        Intent activityIntent = activity.getIntent();
        if (activityIntent != null) {
            String notificationId = activityIntent.getStringExtra(Pellalix.EXTRA_NOTIFICATION_READ_ID);
            if (notificationId != null) {
                PellalixNotification pellalixNotification = Pellalix.getNotification(activity, notificationId);
                // A read id with no stored notification still has its extra removed, but no read
                // event is tracked.
                if (pellalixNotification != null) {
                    Pellalix.onMessageRead(activity, pellalixNotification);
                }
                // Removing the extra stops a later resume of the same activity from reporting the
                // same notification as read twice.
                activityIntent.removeExtra(Pellalix.EXTRA_NOTIFICATION_READ_ID);
            }
        }
    }
}
