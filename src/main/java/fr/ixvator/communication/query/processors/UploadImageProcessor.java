/*
 * Uploads one picture as a command whose process call blocks its thread: process asks a
 * Base64Converter to encode the image at the given URI, then waits until the EventBus delivers the
 * matching Base64ConvertedEvent. The handler sends the encoded image to the insert-ad URL in an
 * authenticated request and maps the response to a picture id; getResult then returns that id
 * along with the picture's position. The volatile flag is the only link between the waiting thread
 * and the handler.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.images.Base64Converter;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.constant.CommandConstants;
import fr.ixvator.entities.event.Base64AbortedEvent;
import fr.ixvator.entities.event.Base64ConvertedEvent;
import fr.ixvator.mappers.UploadImageResponseMapper;
import fr.ixvator.mappers.request.AbstractRequestMapper;
import fr.ixvator.mappers.request.UploadImageRequestMapper;
import fr.ixvator.exceptions.LBCException;

import org.greenrobot.eventbus.Subscribe;

public class UploadImageProcessor extends AbstractHTTPCommandProcessor  {

    private int mPicturePosition;
    private String mPictureUri;
    private String mPictureId;
    private Base64Converter mBase64Converter;

    /**
     * Written by the event handler and polled by process, possibly on different threads; volatile
     * makes the write visible to the polling loop.
     */
    private volatile boolean mHasFinishProcessingImage = false;

    /**
     * Leaves mPictureId null until an upload succeeds, so getResult reports a null id after a
     * failure.
     */
    private UploadImageProcessor(Builder builder) {
        super(QueryCommand.SEND_IMAGE, builder.mContext);
        this.mPicturePosition = builder.mPicturePosition;
        this.mPictureUri = builder.mPictureUri;
        this.mBase64Converter = builder.mBase64Converter;
    }

    @Override
    public void process() {
        // Registers before starting the conversion so the completion event can't arrive before
        // this subscriber is listening; the check avoids EventBus rejecting a second registration
        // of the same object.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        Uri pictureUri = Uri.parse(mPictureUri);
        mBase64Converter.execute(getRequestID(), mApplicationContext, pictureUri);

        // synchronize process
        while (!mHasFinishProcessingImage) {
            SystemClock.sleep(1000);
        }

        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @NonNull
    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        bundle.putString(CommandConstants.RESULT_AD_VALIDATION_PICTURE_ID, mPictureId);
        bundle.putInt(CommandConstants.RESULT_AD_VALIDATION_PICTURE_POSITION, mPicturePosition);
        return bundle;
    }

    @Subscribe
    public void onEvent(Base64ConvertedEvent event) throws CommandAbortedException {
        // The bus hands each converted image to every registered subscriber, so events carrying
        // another request id are ignored here and leave the flag unset.
        if (mRequestID.equals(event.getRequestID())) {
            String url = mConfiguration.getInsertAdUrl();
            String apiKey = getApiKey();
            String converted = event.getBase64Image();
            try {
                AbstractRequestMapper mapper = new UploadImageRequestMapper(apiKey, converted);
                LBCLogger.d("Url : " + url);
                String response = super.sendAuthenticatedRequestAndGetResponse(mapper.map(), url, true);
                mPictureId = new UploadImageResponseMapper(mReferenceRepository).map(response);
            } catch (LBCException e) {

                // managed exception
                mOnCommandProcessorListener.notifyError(command, e, mRequestID);
                // Tells other subscribers, keyed by request id, that this image was aborted, after
                // the listener has already received the error.
                mEventBus.post(new Base64AbortedEvent(getRequestID()));

                // fatal exception
                throw new CommandAbortedException();
            } finally {
                // Runs on success and on failure alike, before the exception above propagates, so
                // process stops waiting in both cases.
                mHasFinishProcessingImage = true;
            }
        }
    }

    /**
     * The URI and converter have no defaults and process uses them without checks, so set both
     * before running the built processor; the position defaults to 0.
     */
    public static final class Builder {

        private final Context mContext;
        private int mPicturePosition;
        private String mPictureUri;
        private Base64Converter mBase64Converter;

        public Builder(@NonNull Context context) {
            this.mContext = context;
        }

        public Builder setPicturePosition(int picturePosition) {
            this.mPicturePosition = picturePosition;
            return this;
        }

        public Builder setPictureUri(@NonNull String pictureUri) {
            this.mPictureUri = pictureUri;
            return this;
        }

        public Builder setBase64Converter(@NonNull Base64Converter base64Converter) {
            this.mBase64Converter = base64Converter;
            return this;
        }

        public UploadImageProcessor build() {
            return new UploadImageProcessor(this);
        }
    }
}
