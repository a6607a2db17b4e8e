/*
 * Shows a single ad photo over a progress bar, loading it through Fresco with this view as
 * controller listener. Every constructor inflates and binds the layout, but only the URL
 * constructor sets mUrl before init, so only it starts a request. The callbacks hide the progress
 * bar on the first partial, final or failed result, and switch very elongated final images to
 * FIT_CENTER.
 */
package fr.ixvator.feature.adview.ui.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;

public class AdDetailsImageContainer extends RelativeLayout implements ControllerListener<ImageInfo> {

    @BindView(R.id.ad_view_image_view_gallery)
    SimpleDraweeView mDrawee;

    @BindView(R.id.ad_view_progress_bar_gallery)
    ProgressBar mProgressBar;

    private String mUrl;

    /**
     * mUrl must be set before init, because init is where the request is built.
     */
    public AdDetailsImageContainer(@NonNull Context context, @NonNull String url) {
        super(context);
        mUrl = url;
        init();
    }

    /**
     * These constructors call init with mUrl still null, so no image request is made.
     */
    public AdDetailsImageContainer(Context context) {
        super(context);
        init();
    }

    public AdDetailsImageContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdDetailsImageContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View base = LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_view_image_container, this, true);
        ButterKnife.bind(this, base);
        // Returning after binding leaves the views usable with no image request made.
        if (mUrl == null) {
            return;
        }

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mUrl))
                .setProgressiveRenderingEnabled(true)
                .build();
        // Passing the existing controller lets Fresco recycle it. Unlike the contact container,
        // the default fade duration is kept.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(mDrawee.getController())
                .setControllerListener(this)
                .build();

        mDrawee.setController(controller);
    }

    @Override
    public void onFinalImageSet(String s, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        LBCLogger.d("onFinalImageSet called");
        mProgressBar.setVisibility(GONE);
        if (imageInfo != null) {
            int width = imageInfo.getWidth();
            int height = imageInfo.getHeight();
            // This uses the same two-to-one rule as the contact container: a 300x900 image meets
            // 900 >= 600 and gets FIT_CENTER.
            if (height >= (width * 2) ||
                    width >= (height * 2)) {
                mDrawee.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        }

    }

    @Override
    public void onIntermediateImageSet(String s, @Nullable ImageInfo imageInfo) {
        LBCLogger.d("onIntermediateImageSet called");
        mProgressBar.setVisibility(GONE);
    }

    /**
     * Only the spinner is hidden on failure. The drawee stays visible, unlike the contact
     * container, which hides its whole image area.
     */
    @Override
    public void onFailure(String s, Throwable throwable) {
        LBCLogger.d("onFailure called");
        mProgressBar.setVisibility(GONE);
    }

    // Remaining ControllerListener callbacks, only logged
    @Override
    public void onSubmit(String s, Object o) {
        LBCLogger.d("onSubmit called");
    }

    @Override
    public void onIntermediateImageFailed(String s, Throwable throwable) {
        LBCLogger.d("onIntermediateImageFailed called");
    }

    @Override
    public void onRelease(String s) {
        LBCLogger.d("onRelease called");
    }
}
