/*
 * Shows search ads in a card and adds a progress overlay on top of the base layout's load flow.
 * The base class calls showProgressBar(true) before each load and showProgressBar(false) once an
 * ad has loaded. Here, true shows the overlay at full opacity with its progress bar, and false
 * fades the overlay out. The single animator field links the two calls, so a fade still in
 * progress is cancelled when a new load starts.
 */
package fr.ixvator.ui.views.afs_views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;

import fr.ixvator.R;
import fr.ixvator.ui.utils.animations.AnimationUtils;
import fr.ixvator.ui.views.afs_views.utils.AfsUtils;

/**
 * This container is designed to contain an AfsSearch into a card.
 */
public class AFSCardViewLayout extends AbstractAFSLayout {

    /**
     * Holds the current fade. It stays non-null after the fade ends, so repeated
     * showProgressBar(false) calls start no new fade until the next showProgressBar(true) clears
     * it.
     */
    private ObjectAnimator mFadeOutAnimator;

    public AFSCardViewLayout(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    protected DynamicHeightSearchAdRequest.Builder createSearchAdRequestBuilder() {
        return AfsUtils.createDynamicSearchAdRequestBuilder(getContext(), R.color.afs_card_view_background_transparent);
    }

    @Override
    protected void showProgressBar(boolean show) {

        final View overlayView = findViewById(R.id.overlay);
        final View progressBar = findViewById(R.id.progress_bar);

        if (show) {
            // Cancelling comes before the visibility calls because a cancelled animator can still
            // report onAnimationEnd, which sets the overlay to GONE. The lines below then restore
            // it, and alpha is reset to 1 because the fade may have stopped part way.
            if (mFadeOutAnimator != null) {
                mFadeOutAnimator.cancel();
                mFadeOutAnimator = null;
            }

            progressBar.setVisibility(View.VISIBLE);
            overlayView.setAlpha(1f);
            overlayView.setVisibility(View.VISIBLE);
        } else {
            if (mFadeOutAnimator == null) {
                mFadeOutAnimator = createFadeOutOverlayAnimator(overlayView, progressBar);
                mFadeOutAnimator.start();
            }
        }
    }

    private ObjectAnimator createFadeOutOverlayAnimator(final View overlayView, final View progressBar) {
        ObjectAnimator objectAnimator = AnimationUtils.createFadeOutAnimator(overlayView, 1500L, 1000L);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                overlayView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // no op
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // no op
            }
        });

        return objectAnimator;
    }
}
