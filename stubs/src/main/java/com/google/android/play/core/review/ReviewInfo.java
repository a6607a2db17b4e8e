// A stand-in for Play In-App Review (com.google.android.play:review), not the real library: only Google's own
// Maven repository serves it. There is no Play Store here: the review flow completes without showing anything.
package com.google.android.play.core.review;

/** The token a review request hands back, to be passed to {@link ReviewManager#launchReviewFlow}. */
public final class ReviewInfo {

    ReviewInfo() {
    }
}
