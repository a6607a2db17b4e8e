package com.google.android.gms.ads.afsn;

import searchads.AdView;
import searchads.ForbiddenErrorCreator;
import searchads.InvalidPasswordCreator;
import searchads.NoneErrorCreator;
import searchads.CustomerServiceCreator;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.afsn.search.SearchAdOptions;
import com.google.android.gms.ads.afsn.search.SearchAdRequest;

/**
 * This controller can be used to load and display search ads.
 *
 */
public final class SearchAdController {

    /**
     * Static variant of {@link SearchAdController#experimentVariantStatus()} to indicate this
     * search ad response is not a part of an experiment.
     */
    public static final int NOT_SELECTED_FOR_EXPERIMENT = 0;

    /**
     * Static variant of {@link SearchAdController#experimentVariantStatus()} to indicate this
     * search ad response is a part of an experiment and selected for the variant (performing the
     * experiment) group.
     */
    public static final int IS_EXPERIMENT_VARIANT = 1;

    /**
     * Static variant of {@link SearchAdController#experimentVariantStatus()} to indicate this
     * search ad response is a part of an experiment and selected for the control (not performing
     * the experiment) group.
     */
    public static final int IS_EXPERIMENT_CONTROL = 2;

    /**
     * Defines an interface the developer can implement to receive updates when the ad is
     * loaded in a subsequent populateAdView call.
     */
    public interface AdViewCompletionHandler {

      /**
       * This is called when the ad is loaded into the AdView.
       *
       * The adView that was previously passed into the populateAdView call is now ready to be
       * rendered.
       */
      void onAdViewLoaded();
    }

    /** Inner controller. */
    private final InvalidPasswordCreator innerController;

    /**
     * Create a new {@link com.google.android.gms.ads.afsn.SearchAdController} object to handle
     * loading and rendering search ads.
     *
     * @param context the context used to render the ads
     * @param googleId a Google client ID that is registered for AdSense product
     * @param channel a customer channel that the publisher is using to report these search ads
     *     under for revenue sharing purposes
     * @param searchAdOptions the search ad options to be used
     * @param listener a listener that handles button clicks that will be used for each ad render
     *     call
     */
    public SearchAdController(
        @NonNull Context context,
        @NonNull String googleId,
        @NonNull String channel,
        @NonNull SearchAdOptions searchAdOptions,
        @NonNull AdListener listener) {
      // Every call is delegated to this inner controller. The constructor does not catch failures,
      // so unlike the other methods, errors here reach the caller.
      innerController =
          new InvalidPasswordCreator(context, googleId, channel, searchAdOptions, listener);
    }

    /**
     * Create a new AdView for the first time, and in the future the AdView should be reused instead
     * of creating more views.
     *
     * @return A new AdView object to be displayed with this ad.
     */
    @NonNull
    public View createAdView() {
      // On any failure the error is reported and the caller receives null rather than an
      // exception.
      AdView adView;
      try {
        NoneErrorCreator renderer = innerController.renderer;
        // The view takes the renderer's context and config, not the context passed to the
        // constructor.
        adView = new AdView(renderer.context, renderer.config);
      } catch (Throwable e) {
        // Failures are reported instead of being thrown to the caller.
        innerController.errorReporter.report(e);
        adView = null;
      }
      return adView;
    }

    /**
     * Returns the experiment variant status of this search ad response.
     *
     * @return an integer representing one of the following choices:
     *         {@link #NOT_SELECTED_FOR_EXPERIMENT}, {@link #IS_EXPERIMENT_VARIANT}, or
     *         {@link #IS_EXPERIMENT_CONTROL}
     */
    @SuppressWarnings("WeakerAccess")
    public int experimentVariantStatus() {
      int status;
      try {
        CustomerServiceCreator adLoader = innerController.adLoader;
        // The read is done under the adLoader monitor, so it sees values written while holding
        // that lock.
        synchronized (adLoader) {
          status = adLoader.experimentVariantStatus;
        }
      } catch (Throwable e) {
        innerController.errorReporter.report(e);
        // A failed read is reported as "not in an experiment" rather than thrown.
        status = NOT_SELECTED_FOR_EXPERIMENT;
      }
      return status;
    }

    /**
     * Loads given AFSN search ad request from AdSense for Search servers.
     *
     * @param searchAdRequest the search ad request that wraps only the supported parameters that
     *                        may be used with a search ad request
     */
    public void loadAds(@NonNull SearchAdRequest searchAdRequest) {
      try {
        // The flag is set before clearing and loading, so populateAdView stops logging the
        // early-call error even if the load below throws.
        innerController.adsRequested = true;
        // Cached ads from an earlier request are dropped before the new load starts.
        innerController.adCache.clear();
        innerController.adLoader.loadAds(searchAdRequest);
      } catch (Throwable e) {
        innerController.errorReporter.report(e);
      }
    }

    /**
     * Loads more search ad based on the previous loaded search ads from AdSense for Search servers.
     */
    public void loadMoreAds() {
      try {
        // Unlike loadAds, this neither sets adsRequested nor clears the cache.
        innerController.adLoader.loadMoreAds();
      } catch (Throwable e) {
        innerController.errorReporter.report(e);
      }
    }

    /**
     * Returns the number of ads currently loaded from a call to loadAds. This is useful to know
     * when to call loadMoreAds, depending on the current ad position in view.
     *
     * @return the number of ads currently loaded from a call to loadAds
     */
    public int numAdsLoaded() {
      int size;
      try {
        CustomerServiceCreator adLoader = innerController.adLoader;
        synchronized (adLoader) {
          // The list size is read under the same adLoader lock. On failure, 0 is returned.
          size = adLoader.loadedAds.size();
        }
      } catch (Throwable e) {
        innerController.errorReporter.report(e);
        size = 0;
      }
      return size;
    }

    /**
     * Renders the ad with the given id into the given view. Logs an error if called before
     * loadAds.
     *
     * @param adView - the view object to be used in order to show the ad provided
     * @param id - the position of the ad in the list, as passed into listener.onBind()
     */
    public void populateAdView(@NonNull View adView, @NonNull String id) {
      try {
        // Before loadAds the view is left untouched; only a log line is written.
        if (!innerController.adsRequested) {
          Log.e("AdSense for Search", "populateAdView() called before loadAds()");
        } else {
          NoneErrorCreator renderer = innerController.renderer;
          ForbiddenErrorCreator ad = innerController.findAd(id);
          // These are static fields, so every controller renders with the same context and config
          // strings.
          String renderContext = CustomerServiceCreator.renderContext;
          String renderConfig = CustomerServiceCreator.renderConfig;
          // A null view is skipped silently. A view that is not an AdView fails the cast below,
          // and that failure is reported through errorReporter.
          if (adView != null) {
            AdView view = (AdView) adView;
            if (ad == null) {
              // An id with no matching ad renders an empty view, and no impression is tracked.
              view.render(null, null, null);
            } else {
              view.render(renderContext, renderConfig, ad.content);
              // The impression is tracked only after render returns without throwing.
              renderer.impressionTracker.track(ad.trackingKey, ad.trackingValue);
            }
          }
        }
      } catch (Throwable e) {
        innerController.errorReporter.report(e);
      }
    }

    /**
     * Renders the ad with the given id into the given view. Logs an error if called before
     * loadAds.
     *
     * @param adView - the view object to be used in order to show the ad provided
     * @param id - the position of the ad in the list, as passed into listener.onBind()
     * @param adCompletionHandler - Callback for when the adView has been populated.
     */
    public void populateAdView(
        @NonNull View adView,
        @NonNull String id,
        @NonNull AdViewCompletionHandler adCompletionHandler) {
      try {
        if (!innerController.adsRequested) {
          Log.e("AdSense for Search", "populateAdView() called before loadAds()");
        } else {
          NoneErrorCreator renderer = innerController.renderer;
          ForbiddenErrorCreator ad = innerController.findAd(id);
          String renderContext = CustomerServiceCreator.renderContext;
          String renderConfig = CustomerServiceCreator.renderConfig;
          if (adView != null) {
            AdView view = (AdView) adView;
            if (ad == null) {
              view.render(null, null, null);
            } else {
              // The handler is attached before render so it is in place when rendering finishes.
              // It is not attached when no ad matches the id.
              view.completionHandler = adCompletionHandler;
              view.render(renderContext, renderConfig, ad.content);
              renderer.impressionTracker.track(ad.trackingKey, ad.trackingValue);
            }
          }
        }
      } catch (Throwable e) {
        innerController.errorReporter.report(e);
      }
    }
}
