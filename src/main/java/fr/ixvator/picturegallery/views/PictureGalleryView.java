/*
 * A RelativeLayout that inflates a zoomable Fresco drawee and a progress bar, then loads a picture
 * from a URL given to the constructor. The view is its own controller listener. The first
 * intermediate image, the final image or a failure hides the progress bar, and the other callbacks
 * only log. The URL is saved and restored with the view state, but only init starts a load, and
 * only when the URL is already set.
 */
package fr.ixvator.picturegallery.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.picturegallery.R;
import fr.ixvator.picturegallery.views.zoomabledrawee.ZoomableDraweeView;

public class PictureGalleryView extends RelativeLayout implements ControllerListener<ImageInfo>{

    private ZoomableDraweeView mZoomableDraweeView;

    private ProgressBar        mProgressBar;

    private String mUrl;

    public PictureGalleryView(Context context) {
        super(context);
        init();
    }

    public PictureGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PictureGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PictureGalleryView(@NonNull Context context, @NonNull String url){
        super(context);
        // Assigned before init so that init sees the URL and loads it; the other constructors
        // leave mUrl null and load nothing.
        mUrl = url;
        init();
    }

    private void init(){
        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.picture_gallery_view, this, true);

        mZoomableDraweeView = (ZoomableDraweeView) rootView.findViewById(R.id.gallery_fragment_drawee);
        mProgressBar        = (ProgressBar) rootView.findViewById(R.id.gallery_progress_bar);

        if(!StringUtils.isNullOrEmpty(mUrl)) {
            loadPicture();
        }
    }

    private void loadPicture() {
        // Progressive rendering lets partial scans arrive as intermediate images, which triggers
        // onIntermediateImageSet.
        final ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mUrl))
                .setProgressiveRenderingEnabled(true)
                .build();

        final AbstractDraweeController controller = ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request))
                .setControllerListener(this)
                .build();

        // FIT_CENTER scales the whole image into the view bounds and keeps its aspect ratio.
        final GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build();
        mZoomableDraweeView.setHierarchy(hierarchy);
        mZoomableDraweeView.setController(controller);
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        LBCLogger.d("onSubmit called");
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        mProgressBar.setVisibility(GONE);
        LBCLogger.d("onFinalImageSet called");
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        LBCLogger.d("onIntermediateImageSet called");
        // With progressive loading, the bar goes away at the first partial scan, not when the full
        // image arrives.
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
        // The bar stays visible here because the final image may still arrive.
        LBCLogger.e(throwable, "onIntermediateImageFailed called");
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // Hiding the bar on failure keeps it from spinning forever.
        mProgressBar.setVisibility(GONE);
        LBCLogger.e(throwable, "onFailure called");
    }

    @Override
    public void onRelease(String id) {
        LBCLogger.d("onRelease called");
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other state, including null, goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Only the field is restored; no load starts here.
        mUrl = savedState.mUrl;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // The superclass state is wrapped so the parent's own state is kept alongside the URL.
        final SavedState savedState = new SavedState(superState);
        savedState.mUrl = mUrl;
        return savedState;
    }

    private static class SavedState extends BaseSavedState{
        String mUrl;

        SavedState(Parcelable superState){
            super(superState);
        }

        private SavedState(Parcel in){
            super(in);
            // The read order must match writeToParcel: the superclass fields first, then the URL
            // string.
            mUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(mUrl);
        }

        /**
         * Android uses this CREATOR to rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
