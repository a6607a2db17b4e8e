package com.google.android.gms.ads.afsn.search;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents the search ad options.
 *
 */
public final class SearchAdOptions {

    /** Default number of ads to show. */
    public static final int DEFAULT_NUM_ADS = 8;

    /**
     * @hide
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AD_TYPE_TEXT, AD_TYPE_PLA_PACK})
    public @interface AdType {}

    /** Ad type for text ads. */
    public static final int AD_TYPE_TEXT = 0;

    /** Ad type for product listing ads. */
    public static final int AD_TYPE_PLA_PACK = 1;

    /** Whether ads are prefetched; disabled by default. */
    private final boolean prefetch;

    /** Number of ads requested. */
    private final int numAdsRequested;

    /** Ad type. */
    @AdType private final int adType;

    /** We have a channel option in case the customer is using a channel. */
    private final String channel;

    /** Used to specify the AdSafe level associated with this page. */
    private final String adsafe;

    /**
     * Used for running remote tests against the search ads api without getting impressions or
     * clicks recorded.
     */
    private final boolean adtest;

    /**
     * Used to store whether ads should be personalized or not. If this is null it means that the
     * publisher has not set the value.
     */
    private final Boolean personalizedAds;

    /**
     * Create a new Builder to build {@link SearchAdOptions}.
     *
     * @return a new {@link Builder} to build {@link SearchAdOptions}.
     */
    @NonNull
    public Builder toBuilder() {
      // All fields are copied, so build() on the returned builder reproduces these options.
      SearchAdOptions.Builder builder = new SearchAdOptions.Builder();
      builder.setPrefetch(prefetch);
      builder.setNumAdsRequested(numAdsRequested);
      builder.setAdType(adType);
      builder.setChannel(channel);
      builder.setAdsafe(adsafe);
      builder.setAdtest(adtest);
      // A null personalizedAds is not copied, so the unset state survives the round trip instead
      // of becoming false.
      if (personalizedAds != null) {
        builder.setPersonalizedAds(personalizedAds.booleanValue());
      }
      return builder;
    }

    // Used by builder.
    private SearchAdOptions(boolean prefetch, int numAdsRequested, @AdType int adType,
        String channel, String adsafe, boolean adtest, Boolean personalizedAds) {
      // All fields are final and hold primitives, Strings or a Boolean, so an instance cannot
      // change after build().
      this.prefetch = prefetch;
      this.numAdsRequested = numAdsRequested;
      this.adType = adType;
      this.channel = channel;
      this.adsafe = adsafe;
      this.adtest = adtest;
      this.personalizedAds = personalizedAds;
    }

    /**
     * Retrieve the type of search ads to request.
     *
     * @return the type of ad requested
     */
    @AdType
    public int getAdType() {
      return adType;
    }

    /**
     * Retrieve the AdSafe level of search ads.
     *
     * @return the AdSafe level
     */
    @NonNull
    public String getAdsafe() {
      return adsafe;
    }

    /**
     * Retrieve whether ad test is on or off. AdTest is for testing purposes only, and will not
     * result in click earnings.
     *
     * @return whether ad test is enabled
     */
    public boolean getAdtest() {
      return adtest;
    }

    /**
     * Retrieve the channel being used for search.
     *
     * @return the channel that identifies the publisher
     */
    @NonNull
    public String getChannel() {
      return channel;
    }

    /**
     * Retrieve the number of ads requested.
     *
     * @return the number of ads requested
     */
    public int getNumAdsRequested() {
      return numAdsRequested;
    }

    /**
     * Retrieve the personalization settings for search ads as set on the builder.
     *
     * @return the personalization settings for search ads, or null if not set
     */
    @SuppressWarnings("WeakerAccess")
    public Boolean getPersonalizedAds() {
      return personalizedAds;
    }

    /**
     * Retrieve whether prefetch is enabled or disabled.
     *
     * @return whether prefetch is enabled
     */
    public boolean getPrefetch() {
      return prefetch;
    }

    /** The Builder for {@link SearchAdOptions}. */
    @SuppressWarnings("unused")
    public static final class Builder {

      /**
       * These are the defaults for fields never set: no prefetch, 8 ads, text ads, empty channel,
       * adsafe "high", adtest off, and personalization unset.
       */
      private boolean prefetch = false;
      private int numAdsRequested = DEFAULT_NUM_ADS;
      @AdType private int adType = AD_TYPE_TEXT;
      private String channel = "";
      private String adsafe = "high";
      private boolean adtest = false;
      /**
       * Null means the publisher made no choice. The setter takes a primitive, so once a value is
       * set it cannot be cleared back to null on this builder.
       */
      private Boolean personalizedAds = null;

      /**
      * Returns a unmodifiable {@link SearchAdOptions} built from the given arguments.
      *
      * @return a valid {@link SearchAdOptions} instance
      */
      @NonNull
      public SearchAdOptions build() {
        // Values are captured at call time. The builder can be changed and reused without
        // affecting options already built.
        return new SearchAdOptions(
            prefetch, numAdsRequested, adType, channel, adsafe, adtest, personalizedAds);
      }

      /**
       * Set whether to personalize search ads.
       *
       * @param personalizedAds whether to personalize ads
       */
      @NonNull
      public Builder setPersonalizedAds(boolean personalizedAds) {
        this.personalizedAds = personalizedAds;
        return this;
      }

      /**
       * Set the ad type to request.
       *
       * @param adType is the type of ads to request
       */
      @NonNull
      public Builder setAdType(@AdType int adType) {
        // IntDef is only checked at compile time by lint, and nothing here rejects values other
        // than AD_TYPE_TEXT or AD_TYPE_PLA_PACK.
        this.adType = adType;
        return this;
      }

      /**
       * Set the AdSafe level of search ads.
       *
       * @param adsafe high or medium
       */
      @NonNull
      public Builder setAdsafe(@NonNull String adsafe) {
        // The level is stored exactly as given; nothing here checks it against "high" or "medium".
        this.adsafe = adsafe;
        return this;
      }

      /**
       * Set whether ad test is on or off. AdTest is for testing purposes only, and will not result
       * in click earnings.
       *
       * @param adtest whether ad test is enabled
       */
      @NonNull
      public Builder setAdtest(boolean adtest) {
        this.adtest = adtest;
        return this;
      }

      /**
       * Set the channel associated with the publisher.
       *
       * @param channel identifies the publisher
       */
      @NonNull
      public Builder setChannel(@NonNull String channel) {
        this.channel = channel;
        return this;
      }

      /**
       * Set the number of ads requested.
       *
       * @param numAdsRequested the number of ads requested
       */
      @NonNull
      public Builder setNumAdsRequested(int numAdsRequested) {
        // No range check is done; zero or negative counts are stored unchanged.
        this.numAdsRequested = numAdsRequested;
        return this;
      }

      /**
       * Set whether to prefetch ads.
       *
       * @param prefetch whether to prefetch
       */
      @SuppressWarnings("SameParameterValue")
      @NonNull
      public Builder setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
        return this;
      }
    }
}
