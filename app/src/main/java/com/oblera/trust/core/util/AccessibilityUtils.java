package com.oblera.trust.core.util;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.StringRes;

/**
 * A class containing utility methods related to accessibility in the app.
 */
public class AccessibilityUtils {
    /**
     * Only static helpers, so no instances.
     */
    private AccessibilityUtils() {
    }

    /**
     * Send an announcement to trigger TalkBack, even if the view in question doesn't have
     * focus.
     *
     * @param context The current Context or Activity that this method is called from
     * @param text    The text to be spoken via TalkBack
     */
    public static void sendAnnouncement(Context context, String text) {
        // Announcements are skipped entirely below Jelly Bean.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // Sending an event while accessibility is off makes AccessibilityManager throw
        // IllegalStateException, so the call is skipped then.
        if (accessibilityManager.isEnabled()) {
            AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
            accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            accessibilityEvent.getText().add(text);
            accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
        }
    }

    /**
     * Sends an announcement with the text of the given String resource.
     */
    public static void sendAnnouncement(Context context, @StringRes int resid) {
        // The resource id must point to a string, or getString throws Resources.NotFoundException.
        sendAnnouncement(context, context.getResources().getString(resid));
    }
}
