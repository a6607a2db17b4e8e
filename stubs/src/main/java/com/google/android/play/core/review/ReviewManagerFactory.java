// A stand-in for Play In-App Review (com.google.android.play:review), not the real library: only Google's own
// Maven repository serves it. There is no Play Store here: the review flow completes without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new NoStoreReviewManager();
    }

    /** Hands out a token at once; launching the flow completes at once and shows nothing. */
    private static final class NoStoreReviewManager implements ReviewManager {

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return Tasks.forResult(new ReviewInfo());
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            return Tasks.forResult(null);
        }
    }
}
