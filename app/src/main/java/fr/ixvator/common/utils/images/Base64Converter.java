/*
 * Converts images at local uris into Base64 JPEG strings one request at a time and posts each
 * result as a Base64ConvertedEvent on the EventBus. execute queues a request in a shared map and,
 * if nothing is running, converts it at once on the calling thread. Each finished conversion then
 * takes the next queued request. A Base64AbortedEvent empties the queue and makes the running
 * conversion end without posting.
 */
package fr.ixvator.common.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.entities.event.Base64AbortedEvent;
import fr.ixvator.entities.event.Base64ConvertedEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Base64Converter {
    /**
     * Pending request uris keyed by request ID; a repeated ID replaces the uri already queued.
     */
    private Map<String, Uri> mRequestMap;
    protected EventBus mEventBus;
    private boolean mIsRunning;
    private boolean shouldStop;

    @Inject
    public Base64Converter(EventBus eventBus) {
        mIsRunning = false;
        mRequestMap = new HashMap<>();
        shouldStop = false;
        mEventBus = eventBus;

        eventBus.register(this);
    }

    public void execute(String requestID, Context context, Uri uri) {
        // The request is queued first, so while a chain is running it just waits to be picked up
        // by that chain.
        mRequestMap.put(requestID, uri);
        if (!mIsRunning) {
            mIsRunning = true;
            shouldStop = false;
            // run() is called directly, so conversion happens synchronously on the caller's thread
            // and chained requests run as nested calls.
            new Converter(requestID, context, uri).run();
        }
    }

    @Subscribe
    public void onEvent(Base64AbortedEvent event) {
        mRequestMap.clear();
        if (mIsRunning) {
            shouldStop = true;
        }
    }

    private class Converter implements Runnable {
        private String mRequestID;
        private Context mContext;
        private Uri mUri;

        Converter(String requestID, Context context, Uri uri) {
            this.mRequestID = requestID;
            this.mContext = context;
            this.mUri = uri;
            // Removing the ID here keeps the chain from picking this request again.
            mRequestMap.remove(requestID);
        }

        @Override
        public void run() {
            LBCLogger.d("Request ID : " + mRequestID);
            LBCLogger.d("Uri : " + mUri.getPath());

            String converted_bmp = null;

            Bitmap bitmap = getBitmapFromUri();

            if (bitmap != null) {
                converted_bmp = convertBitmapToBase64(bitmap);

                bitmap.recycle();
            }

            LBCLogger.d("Base 64 converted bitmap : " + converted_bmp);

            // An abort is only seen after the conversion has finished; the result is then dropped
            // and both flags are reset.
            if (shouldStop) {
                shouldStop = false;
                mIsRunning = false;
                return;
            }

            mEventBus.post(new Base64ConvertedEvent(mRequestID, converted_bmp));

            // HashMap order is unspecified, so queued requests are not taken in submission order,
            // and each one reuses this converter's Context.
            Iterator<String> iterator = mRequestMap.keySet().iterator();
            if (iterator.hasNext()) {
                String nextRequestID = iterator.next();

                new Converter(nextRequestID, mContext, mRequestMap.get(nextRequestID)).run();
            } else {
                mIsRunning = false;
            }
        }

        private Bitmap getBitmapFromUri() {
            Bitmap bitmap = null;

            // A uri with no scheme makes getScheme() return null; it is decoded as a local file.
            if (mUri != null && (mUri.getScheme() == null || !mUri.getScheme().contains("http"))) {
                // Subsamples by powers of two until the height drops below 1280: for a 3000 px
                // tall image, 3000 and 1500 are both at least 1280, and 750 is not, so scale is 4.
                bitmap = ImageUtil.decodeBitmapFile(mContext, mUri , 1280);
            }

            return bitmap;
        }

        private String convertBitmapToBase64(Bitmap bitmap) {
            String converted_bmp;

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG at quality 70; ImageUtil.encode then adds a CRLF after every 60 Base64
            // characters.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);

            byte[] image = stream.toByteArray();
            try {
                stream.close();
            } catch (IOException e) {
                LBCLogger.d("Cannot close the output stream");
            }

            converted_bmp = ImageUtil.encode(image);
            return converted_bmp;
        }
    }
}
