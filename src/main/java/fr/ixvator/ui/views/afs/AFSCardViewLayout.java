/*
 * Card-style ad layout that builds requests with the card background colour and drives the loading
 * overlay: showing it is immediate, hiding it is a delayed fade. mFadeOutAnimator is the shared
 * state and is non-null once a fade has started. A show cancels it and restores the overlay, and a
 * hide starts a fade only when none is held, so after a fade finishes, further hides do nothing
 * until the next show.
 */
package fr.ixvator.ui.views.afs;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;

import fr.ixvator.R;
import fr.ixvator.common.utils.animations.AnimationUtils;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.ui.views.afs.utils.AfsUtils;

public class AFSCardViewLayout extends AbstractAFSLayout {

    private ObjectAnimator mFadeOutAnimator;

    public AFSCardViewLayout(Context context, Boolean isListing, ListingType listingType) {
        super(context, isListing, listingType);
    }

    @Override
    protected DynamicHeightSearchAdRequest.Builder createSearchAdRequestBuilder() {
        return AfsUtils.createDynamicSearchAdRequestBuilder(getContext(), R.color.cardview_light_background);
    }

    @Override
    protected void showProgressBar(boolean show) {
        final View overlayView = findViewById(R.id.afs_overlay);
        final View progressBar = findViewById(R.id.afs_progress_bar);
        if (show) {
            if (mFadeOutAnimator != null) {
                // cancel fade animation and make views visible
                mFadeOutAnimator.cancel();
                mFadeOutAnimator = null;
                // Cancelling leaves the overlay at whatever alpha the fade had reached, so it is
                // reset to fully opaque.
                overlayView.setAlpha(1f);
            }
            // Visibility is set after the cancel because cancelling a started animator also calls
            // onAnimationEnd, which sets the overlay to GONE.
            progressBar.setVisibility(View.VISIBLE);
            overlayView.setVisibility(View.VISIBLE);
        } else if (mFadeOutAnimator == null) {
            mFadeOutAnimator = createFadeOutOverlayAnimator(overlayView, progressBar);
            mFadeOutAnimator.start();
        }
    }

    private ObjectAnimator createFadeOutOverlayAnimator(final View overlayView, final View progressBar) {
        ObjectAnimator fadeOut = AnimationUtils.createFadeOutAnimator(overlayView, 1500, 1000);
        fadeOut.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                // The progress bar goes as soon as the fade begins, while the overlay stays until
                // the fade ends.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                    overlayView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // do nothing
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // do nothing
            }
        });

        return fadeOut;
    }
}
