package fr.ixvator.common.utils.images;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility class to generate thumbnail {@link Uri}'s. The result of each task is delivered to a
 * {@link ThumbnailLoaderListener} through an internal {@link Handler} which is reused for all tasks.
 *
 */
@Deprecated
@Singleton
public class ThumbnailLoader {

    /**
     * Created once per class load with the no-argument constructor, so every task posts its result
     * to the looper of whichever thread first initialised this class. Listeners run on that
     * thread, never on the pool threads.
     */
    private static final Handler sHandler = new Handler();

    /** An {@link ExecutorService} to perform bitmap transformations/scaling. */
    private ExecutorService mExecutorService;

    @Inject
    public ThumbnailLoader() {
        // At most five thumbnails are built at the same time. Further submissions wait in the
        // pool's unbounded queue.
        mExecutorService = Executors.newFixedThreadPool(5);
    }

    /**
     * Creates a temporary thumbnail in background and notifies the listener on the {@link Handler}.
     *
     * @param applicationContext the application context.
     * @param remoteUri remote {@link Uri} from the given resource.
     * @param localUri local {@link Uri} from the given resource.
     * @param listener the listener to be notified after the thumbnail creation.
     * @param position the image position.
     * @param editExistingPicture {@code True} if we should edit an existing picture, {@code false} otherwise.
     */
    public void createTemporaryThumb(final Context applicationContext, final String remoteUri,
                                     final String localUri, final ThumbnailLoaderListener listener,
                                     final int position, boolean editExistingPicture, String id, float requiredHeight) {
        // Returns at once and discards the Future, so a submitted task cannot be cancelled from
        // here. The outcome arrives later through the listener.
        mExecutorService.submit(new ThumbnailLoaderRunnable(applicationContext, remoteUri, localUri, listener, position, editExistingPicture, id, requiredHeight));
    }

    /**
     * Creates a temporary thumbnail in background and notifies the listener on the {@link Handler}.
     *
     * @param applicationContext the application context.
     * @param localUri local {@link Uri} from the given resource.
     * @param listener the listener to be notified after the thumbnail creation.
     * @param position the image position.
     * @param editExistingPicture {@code True} if we should edit an existing picture, {@code false} otherwise.
     */
    public void createTemporaryThumb(final Context applicationContext, final String localUri,
                                     final ThumbnailLoaderListener listener,
                                     final int position, boolean editExistingPicture, String id,
                                     String draftGeneratedId, float requiredHeight) {
        // This variant has no remote uri, so the listener later receives the local uri in the
        // remoteUri argument.
        mExecutorService.submit(new ThumbnailLoaderRunnable(applicationContext, localUri, listener,
                position, editExistingPicture, id, draftGeneratedId, requiredHeight));
    }

    /**
     * Listener to be notified after every {@link ThumbnailLoaderRunnable}, whether the thumbnail
     * was created or not.
     */
    public interface ThumbnailLoaderListener {

        /**
         * Notify that the thumbnail is created.
         *
         * @param remoteUri the remote {@link Uri} from the given resource, or the local one if there is none.
         * @param localUri the created thumbnail.
         * @param position the position of the image
         */
        void onThumbCreated(String remoteUri, String localUri, int position,
                            boolean editExistingPicture, String id, String draftGeneratedId);

        /**
         * Notify that an error has occurred during the thumbnail creation.
         *
         * @param remoteUri the remote {@link Uri} from the given resource, or the local one if there is none.
         * @param position the position of the image.
         */
        void onThumbCreationFailed(String remoteUri, int position, boolean editExistingPicture,
                                   String id, String draftGeneratedId);
    }

    /**
     * Generates a temporary thumbnail of the local {@link Uri} from the given resource.
     */
    private class ThumbnailLoaderRunnable implements Runnable {

        /** Weakly held {@link Context}. */
        private WeakReference<Context> wContext;

        /** The listener to be notified after every thumbnail creation. */
        private WeakReference<ThumbnailLoaderListener> wThumbnailListener;

        /** The remote {@link Uri}. */
        private String mRemoteUri;

        /** The local {@link Uri}. */
        private String mLocalUri;

        /** The image position. */
        private int mPosition;

        /** {@code True} if we should edit an existing picture, {@code false} otherwise. */
        private boolean mEditExistingPicture;
        /**
         * Not used by the task itself; passed back unchanged to the listener.
         */
        private String mId;
        /**
         * Forwarded to ImageUtil.createTemporaryThumb as the target height.
         */
        private float mRequiredHeight;
        /**
         * Stays null when the task is built with the remote-uri constructor.
         */
        private String mDraftGeneratedId;

        /**
         * Constructor.
         *
         * @param applicationContext the application context.
         * @param remoteUri the remote {@link Uri} from the given resource.
         * @param localUri the local {@link Uri} from the given resource.
         * @param listener the listener to be notified after every thumbnail creation.
         * @param position the image position.
         * @param editExistingPicture {@code True} if we should edit an existing picture, {@code false} otherwise.
         */
        ThumbnailLoaderRunnable(final Context applicationContext, final String remoteUri,
                                final String localUri, final ThumbnailLoaderListener listener,
                                final int position, boolean editExistingPicture, String id, float requiredHeight) {
            // Held weakly so a queued task does not keep the context or the listener alive. If
            // either is collected before delivery, no callback fires at all.
            wContext = new WeakReference<>(applicationContext);
            wThumbnailListener = new WeakReference<>(listener);
            mRemoteUri = remoteUri;
            mLocalUri = localUri;
            mPosition = position;
            mEditExistingPicture = editExistingPicture;
            mId = id;
            // mDraftGeneratedId is left null by this constructor.
            mRequiredHeight = requiredHeight;
        }

        /**
         * Constructor.
         *
         * @param applicationContext the application context.
         * @param localUri the local {@link Uri} from the given resource.
         * @param listener the listener to be notified after every thumbnail creation.
         * @param position the image position.
         * @param editExistingPicture {@code True} if we should edit an existing picture, {@code false} otherwise.
         */
        ThumbnailLoaderRunnable(final Context applicationContext, final String localUri,
                                final ThumbnailLoaderListener listener,
                                final int position, boolean editExistingPicture, String id,
                                String draftGeneratedId, float requiredHeight) {
            wContext = new WeakReference<>(applicationContext);
            wThumbnailListener = new WeakReference<>(listener);
            // mRemoteUri stays null here, so both callbacks report mLocalUri in its place.
            mLocalUri = localUri;
            mPosition = position;
            mEditExistingPicture = editExistingPicture;
            mId = id;
            mRequiredHeight = requiredHeight;
            mDraftGeneratedId = draftGeneratedId;
        }

        @Override
        public void run() {
            // If the context is already gone, nothing is decoded and the listener is told neither
            // success nor failure.
            final Context context = wContext.get();
            if (context != null) {
                // Runs on a pool thread. A null result is the only signal of failure and selects
                // onThumbCreationFailed.
                final String thumb = ImageUtil.createTemporaryThumb(context, Uri.parse(mLocalUri), mRequiredHeight);
                // The listener is looked up again at delivery time. One collected while the
                // thumbnail was being built gets no callback.
                sHandler.post(() -> {
                    final ThumbnailLoaderListener thumbnailLoaderListener = wThumbnailListener.get();
                    if (thumbnailLoaderListener != null) {
                        if (thumb != null) {
                            // When mRemoteUri is null, the local uri is reported as the remote
                            // one.
                            thumbnailLoaderListener.onThumbCreated(
                                    mRemoteUri == null ? mLocalUri : mRemoteUri,
                                    thumb,
                                    mPosition,
                                    mEditExistingPicture,
                                    mId,
                                    mDraftGeneratedId);
                        } else {
                            thumbnailLoaderListener.onThumbCreationFailed(mRemoteUri == null ? mLocalUri : mRemoteUri, mPosition, mEditExistingPicture, mId, mDraftGeneratedId);
                        }
                    }
                });
            }
        }
    }
}
