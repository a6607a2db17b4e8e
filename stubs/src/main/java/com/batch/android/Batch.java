// A stand-in for the Batch SDK's entry point, not the real library (no registry serves it).
package com.batch.android;

import android.app.Activity;
import android.content.Context;

/**
 * The inbox and messaging entry points the app calls. No Batch server is reached: an inbox fetcher
 * holds no notifications and a landing message is not shown.
 */
public final class Batch {

    private Batch() {
    }

    public static final class Inbox {

        private Inbox() {
        }

        /**
         * A fetcher for the given user's inbox, authenticated by the key the app's backend
         * negotiated.
         */
        public static BatchInboxFetcher getFetcher(Context context, String userIdentifier, String authenticationKey) {
            return new BatchInboxFetcher();
        }
    }

    public static final class Messaging {

        private Messaging() {
        }

        /**
         * Shows a landing message; the stand-in has no message renderer, so nothing is shown.
         */
        public static void show(Context context, BatchMessage message) {
            if (message == null) {
                throw new IllegalArgumentException("message cannot be null");
            }
        }
    }

    /**
     * Whether the user opted out of Batch; the stand-in keeps no opt-out state, so never.
     */
    public static boolean isOptedOut(Context context) {
        return false;
    }

    /**
     * Starts the SDK session for an activity; the stand-in has no session to start.
     */
    public static void onStart(Activity activity) {
    }
}
