// A stand-in for Play In-App Review (com.google.android.play:review), not the real library: only Google's own
// Maven repository serves it. There is no Play Store here: the review flow completes without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/** Asks for a review token, then launches the review flow with it. */
public interface ReviewManager {

    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
