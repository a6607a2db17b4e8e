/*
 * Fetches and decodes one image through the Fresco pipeline and hands the decoded image reference
 * to a callback on the UI thread, along with the uri and the position, id and edit flag given at
 * construction. The callback is held weakly. Once it has been collected or cancelRequest has run,
 * a finished result is closed instead of delivered. Subscription callbacks run on a lightweight
 * background executor shared by all instances, and a failure closes the data source without
 * calling back.
 */
package fr.ixvator.common.utils.images;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.memory.DefaultFlexByteArrayPoolParams;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import fr.ixvator.common.logging.LBCLogger;

import java.lang.ref.WeakReference;

public class FrescoBitmapDownloader {

    /**
     * Weak so the downloader does not keep the callback alive; cancelRequest sets it to null.
     */
    private WeakReference<BitmapCallback> mDelegateCallbackRef;
    private int mPosition;
    private String mId;
    /**
     * Defaults to true, as position defaults to 0 and id to null, for instances built with the
     * shorter constructors.
     */
    private boolean mEditExistingPicture = true;
    private boolean mIsCanceled;

    /**
     * Built once when the class loads, with its thread count taken from Fresco's default flexible
     * byte array pool parameters.
     */
    private static final DefaultExecutorSupplier sExecutorSupplier = new DefaultExecutorSupplier(DefaultFlexByteArrayPoolParams.INSTANCE.getDEFAULT_MAX_NUM_THREADS());

    public interface BitmapCallback {
        void onSuccess(@Nullable CloseableReference<CloseableImage> reference, String uri, int index, boolean editExistingPicture, String id);
    }

    /**
     * @param callback a callback for the downloaded image
     */
    public FrescoBitmapDownloader(@Nullable BitmapCallback callback) {
        this.mDelegateCallbackRef = new WeakReference<>(callback);
        mIsCanceled = false;
    }

    /**
     * @param callback a callback for the downloaded image
     * @param position the position to give back to the caller
     */
    public FrescoBitmapDownloader(@Nullable BitmapCallback callback, int position, @Nullable String id) {
        this.mDelegateCallbackRef = new WeakReference<>(callback);
        mIsCanceled = false;
        mPosition = position;
        mId = id;
    }

    public FrescoBitmapDownloader(@Nullable BitmapCallback callback, int position, @Nullable String id, boolean editExistingPicture) {
            this.mDelegateCallbackRef = new WeakReference<>(callback);
            mIsCanceled = false;
            mPosition = position;
            mId = id;
            mEditExistingPicture = editExistingPicture;
        }


    /**
     * Use to download and decode a bitmap via the Fresco library
     *
     * @param context holding context
     * @param imgPath image path
     */
    public void downloadImage(@NonNull final Context context, @NonNull final String imgPath) {
        final boolean wasCanceled = mIsCanceled;

        ImagePipeline imagePipeline = Fresco.getImagePipeline();

        // FULL_FETCH lets the pipeline go to disk or network when the image is not in memory.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                Uri.parse(imgPath))
                .setRequestPriority(Priority.HIGH)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();

        // A single executor supplier is shared by all downloads, and only its lightweight
        // background executor is used.
        final DefaultExecutorSupplier executorSupplier = sExecutorSupplier;
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);

        BaseDataSubscriber<CloseableReference<CloseableImage>> dataSubscriber = new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Intermediate results are ignored; only the final one is handled.
                if (!dataSource.isFinished()) {
                    return;
                }

                // The reference returned here must be closed by its receiver; each path below
                // either closes it or hands it to the callback.
                final CloseableReference<CloseableImage> closeableImageRef = dataSource.getResult();

                if (mDelegateCallbackRef == null) {
                    CloseableReference.closeSafely(closeableImageRef);
                    dataSource.close();
                    return;
                }

                final BitmapCallback bitmapCallback = mDelegateCallbackRef.get();

                if (bitmapCallback == null) {
                    CloseableReference.closeSafely(closeableImageRef);
                    dataSource.close();
                    return;
                }

                try {
                    if (!mIsCanceled) {
                        // The immediate executor runs inline when already on the UI thread and
                        // posts otherwise; position, edit flag and id are read when it runs.
                        UiThreadImmediateExecutorService.getInstance().execute(new Runnable() {
                            @Override public void run() {
                                bitmapCallback.onSuccess(closeableImageRef, imgPath, mPosition, mEditExistingPicture, mId);
                            }
                        });

                        // The data source is closed on delivery. When canceled at this point,
                        // both the data source and the reference are closed below.
                        dataSource.close();
                    } else {
                        CloseableReference.closeSafely(closeableImageRef);
                        dataSource.close();
                    }
                } catch (Exception e) {
                    LBCLogger.r(e);
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                if (dataSource != null) {
                    dataSource.close();
                }
            }
        };
        // Results arrive on a background thread, hence the switch to the UI thread before calling
        // back.
        dataSource.subscribe(dataSubscriber, executorSupplier.forLightweightBackgroundTasks());
    }

    /**
     * Does not stop the fetch; it only makes the finished result be closed instead of delivered.
     */
    public void cancelRequest() {
        mDelegateCallbackRef = null;
        mIsCanceled = true;
    }
}
