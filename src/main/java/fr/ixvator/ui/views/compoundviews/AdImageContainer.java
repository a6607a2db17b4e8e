/*
 * A LinearLayout cell for the image slider that inflates an image view and a progress bar, starts
 * a Fresco-based download of its URL each time it is attached to a window, and cancels that
 * request when detached. The download calls back onSuccess, which shows the bitmap, hides the
 * progress bar and switches very elongated images to FIT_CENTER. The fetched CloseableReference is
 * kept while the bitmap is displayed and is only closed by destroyView or by a failed result, so
 * the owner must call destroyView when the cell is discarded.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;

import fr.ixvator.R;
import fr.ixvator.util.images.FrescoBitmapDownloader;

/**
 * This class is a cell within the image slider.
 */
public class AdImageContainer extends LinearLayout implements FrescoBitmapDownloader.BitmapCallback {

    @Bind(R.id.ad_view_slider_imageview)
    ImageView mImageView;

    @Bind(R.id.ad_view_slider_progressbar)
    ProgressBar mProgressBar;

    /**
     * An empty or null URL means no download is ever started.
     */
    private String mUrl;
    /**
     * The closeImageReference
     */
    private CloseableReference<CloseableImage> mCloseableImageCloseableReference;
    /**
     * Created anew on each attach; stays null if the URL is empty, which the detach check relies
     * on.
     */
    private FrescoBitmapDownloader frescoBitmapDownloader;

    /**
     * @param context the context
     * @param url     the url of the image
     */
    public AdImageContainer(Context context, String url) {
        super(context);
        mUrl = url;
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!TextUtils.isEmpty(mUrl)) {
            // This view is the callback target, so the result arrives in onSuccess.
            frescoBitmapDownloader = new FrescoBitmapDownloader(this);
            frescoBitmapDownloader.downloadImage(getContext(), mUrl);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No downloader exists when there was no url to load
        if (frescoBitmapDownloader != null) {
            frescoBitmapDownloader.cancelRequest();
        }
    }

    /**
     * Init the linear layout
     *
     * @param context the context
     */
    private void init(Context context) {
        //Makes the inflate of the layout
        final View contentView = inflate(context, R.layout.view_ad_image_container, null);
        // Fields are bound from the inflated content, which is then added as this layout's only
        // child.
        ButterKnife.bind(this, contentView);

        addView(contentView);
    }

    private void resize() {
        // The cast holds because this is only reached after setImageBitmap, which installs a
        // BitmapDrawable.
        Bitmap bm = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
        // Ratio of 2 or more in either direction, e.g. 1000x400 (1000 >= 800) switches to
        // FIT_CENTER; 600x400 keeps the layout's scale type.
        if (bm.getHeight() >= bm.getWidth() * 2 || bm.getWidth() >= bm.getHeight() * 2) {
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void onSuccess(CloseableReference<CloseableImage> fetchedCloseableImage, String uri, int position, String id) {
        Bitmap bitmap = null;
        // Only bitmap images are used; any other image type leaves bitmap null and takes the
        // failure branch.
        if (fetchedCloseableImage != null && fetchedCloseableImage.get() instanceof CloseableBitmap) {
            // Kept so the underlying bitmap stays valid while it is displayed.
            mCloseableImageCloseableReference = fetchedCloseableImage;
            bitmap = ((CloseableBitmap) mCloseableImageCloseableReference.get()).getUnderlyingBitmap();
        }

        if (bitmap == null) {
            // On failure the spinner is hidden and the image view is not made visible.
            mProgressBar.setVisibility(View.GONE);
            CloseableReference.closeSafely(mCloseableImageCloseableReference);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageBitmap(bitmap);
            mProgressBar.setVisibility(View.GONE);
            resize();
        }
    }

    /**
     * Detaching only cancels the request, so the owner must call this to release the displayed
     * image's reference.
     */
    public void destroyView() {
        CloseableReference.closeSafely(mCloseableImageCloseableReference);
    }
}
