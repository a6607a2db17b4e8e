/*
 * Runnable that performs a single ad request and delivers the result through an Android Handler.
 * run maps the ad format to a site path, then combines the consent and test flags. It calls the
 * static BririVexRecompose.fetchAds with the stored targeting values. It then posts an
 * AdResponseCallback to the handler, carrying the JSON response, the caller's callback, the test
 * flag and the request builder. Each value run needs is fixed in a final field at construction.
 */
package app.ads.request;

import ads.bidding.AdFormat2;
import renrira.DelegatingInvoker;
import dispatch.AdResponseCallback;

import android.os.Handler;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import org.json.JSONArray;

public final class AdRequestTask implements Runnable {
    public final AdFormat2 adType;
    public final boolean consentGiven;
    public final boolean testMode;
    public final String keyword;
    public final String category;
    public final boolean personalized;
    public final long timeoutMillis;
    public final int width;
    public final int height;
    public final String location;
    /**
     * Latitude and longitude are boxed Doubles, so a position can be left out as null and still be
     * passed to fetchAds.
     */
    public final Double latitude;
    public final Double longitude;
    /**
     * The handler decides which thread receives the result, since the response callback is posted
     * to it rather than run directly.
     */
    public final Handler handler;
    public final DelegatingInvoker callback;
    /**
     * The builder is not used in this class; it is passed unchanged to AdResponseCallback with the
     * response.
     */
    public final AdManagerAdRequest.Builder requestBuilder;

    /**
     * The manager argument is not stored, and the remaining arguments are copied one-to-one into
     * the fields.
     */
    public AdRequestTask(BririVexRecompose manager, AdFormat2 adType, boolean consentGiven, boolean testMode, String keyword, String category, boolean personalized, long timeoutMillis, int width, int height, String location, Double latitude, Double longitude, Handler handler, DelegatingInvoker callback, AdManagerAdRequest.Builder requestBuilder) {
        this.adType = adType;
        this.consentGiven = consentGiven;
        this.testMode = testMode;
        this.keyword = keyword;
        this.category = category;
        this.personalized = personalized;
        this.timeoutMillis = timeoutMillis;
        this.width = width;
        this.height = height;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.handler = handler;
        this.callback = callback;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void run() {
        JSONArray response;
        // Any failure, including a missing ad type, falls back to an empty response.
        try {
            String siteName;
            // Each of the five listed formats has its own site path, and any other format falls
            // through to the unknown path.
            switch (adType) {
                case BANNER:
                    siteName = "ixvator/ixvator/android/banner";
                    break;
                case INTERSTITIAL:
                    siteName = "ixvator/ixvator/android/interstitiel";
                    break;
                case NATIVE:
                    siteName = "ixvator/ixvator/android/native";
                    break;
                case HOMEHEADER:
                    siteName = "ixvator/ixvator/android/homeheader";
                    break;
                case MPU:
                    siteName = "ixvator/ixvator/android/mpu";
                    break;
                default:
                    siteName = "ixvator/ixvator/android/unknown";
                    break;
            }

            // This is true only when consentGiven and testMode are both true. For example,
            // consentGiven true with testMode false yields false, while personalized is passed
            // separately and unchanged.
            boolean shouldPersonalize = this.consentGiven && this.testMode;

            // fetchAds runs synchronously inside run, so this thread waits for it, and the timeout
            // and size values are handed through as stored.
            response = BririVexRecompose.fetchAds(
                    siteName,
                    this.keyword,
                    this.category,
                    shouldPersonalize,
                    this.personalized,
                    this.timeoutMillis,
                    this.width,
                    this.height,
                    this.location,
                    this.latitude,
                    this.longitude
            );
        } catch (Exception ex) {
            // An empty array stands in for the response, so the callback is still built and posted
            // after a failure.
            response = new JSONArray();
        }

        AdResponseCallback resultHandler = new AdResponseCallback(
                response,
                this.callback,
                this.testMode,
                this.requestBuilder
        );
        // The result is posted in both the success path and the fallback path, so the caller's
        // callback runs on the handler's thread either way.
        this.handler.post(resultHandler);
    }
}
