package com.google.android.gms.ads.afsn.search;

import androidx.annotation.NonNull;

/** Represents the search ad request. */
public final class SearchAdRequest {

  /** Query is the search query. */
  private final String query;

  /**
   * Each of these holds "" unless its builder setter was called, so the getters return "" for
   * parameters never set.
   */
  private final String priceCurrency;
  private final String priceMin;
  private final String priceMax;
  private final String spaRestricts;
  private final String testGeolocation;

  /** The interface language (hl) code. */
  private final String hostLanguage;

    /**
     * Create a new Builder to build {@link SearchAdRequest}.
     *
     * @return a new {@link Builder} to build {@link SearchAdRequest}.
     */
    @NonNull
    public Builder toBuilder() {
      // All seven fields are copied. Adding a field means updating the constructor, build() and
      // this method together.
      SearchAdRequest.Builder builder = new SearchAdRequest.Builder();
      builder.setQuery(query);
      builder.setPriceCurrency(priceCurrency);
      builder.setPriceMin(priceMin);
      builder.setPriceMax(priceMax);
      builder.setSpaRestricts(spaRestricts);
      builder.setTestGeolocation(testGeolocation);
      builder.setHostLanguage(hostLanguage);      
      return builder;
    }

    // Used by builder.
    private SearchAdRequest (String query,
      	    String priceCurrency,
      	    String priceMin,
      	    String priceMax,
      	    String spaRestricts,
      	    String testGeolocation,
      	    String hostLanguage) {
      // Every parameter is a String, so swapped arguments in build() would still compile. Keep
      // this order identical to the call in build().
      this.query = query;
      this.priceCurrency = priceCurrency;
      this.priceMin = priceMin;
      this.priceMax = priceMax;
      this.spaRestricts = spaRestricts;
      this.testGeolocation = testGeolocation;
      this.hostLanguage = hostLanguage;           
    }

    /**
     * Retrieve the host language requested.
     *
     * @return the host language value
     */
    @NonNull
    public String getHostLanguage() {
      return hostLanguage;
    }
    /**
     * Retrieve the priceCurrency requested.
     *
     * @return the priceCurrency value
     */
    @NonNull
    public String getPriceCurrency() {
      return priceCurrency;
    }
    /**
     * Retrieve the priceMax requested.
     *
     * @return the priceMax value of the search
     */
    @NonNull
    public String getPriceMax() {
      return priceMax;
    }      
    /**
     * Retrieve the priceMin requested.
     *
     * @return the priceMin value of the search
     */
    @NonNull
    public String getPriceMin() {
      return priceMin;
    }
    /**
     * Retrieve the query requested.
     *
     * @return the query value of the search
     */
    @NonNull
    public String getQuery() {
      return query;
    }
    /**
     * Retrieve the spaRestricts requested.
     *
     * @return the spaRestricts value of the search
     */
    @NonNull
    public String getSpaRestricts() {
      return spaRestricts;
    }
    /**
     * Retrieve the testGeolocation requested.
     *
     * @return the testGeolocation value of the search
     */
    @NonNull
    public String getTestGeolocation() {
      return testGeolocation;
    }

    /** The Builder for {@link SearchAdRequest}. */
    @SuppressWarnings("unused")
      public static final class Builder {

      /**
       * An empty string stands for a parameter the caller did not set.
       */
      private String query = "";
      private String priceCurrency = "";
      private String priceMin = "";
      private String priceMax = "";
      private String spaRestricts = "";
      private String testGeolocation = "";

      /** The interface language (hl) code. */
      private String hostLanguage = "";

      /**
       * Returns a unmodifiable {@link SearchAdRequest} built from the given arguments.
       *
       * @return a valid {@link SearchAdRequest} instance
       */
      @SuppressWarnings("WeakerAccess")
        @NonNull
        public SearchAdRequest build() {
        // Arguments must follow the constructor's order: query, priceCurrency, priceMin, priceMax,
        // spaRestricts, testGeolocation, hostLanguage.
        return new SearchAdRequest(query, priceCurrency, priceMin, priceMax, spaRestricts, testGeolocation, hostLanguage);
      }

      /**
       * Set the host language to request.
       *
       * @param hl the host language
       */
      @NonNull
      public Builder setHostLanguage(@NonNull String hl) {
        this.hostLanguage = hl;
        return this;
      }
      /**
       * Set the price currency to request.
       *
       * @param priceCurrency the price currency value
       */
      @NonNull
      public Builder setPriceCurrency(@NonNull String priceCurrency) {
        this.priceCurrency = priceCurrency;
        return this;
      }
      /**
       * Set the price max to request.
       *
       * @param priceMax the price maximum value
       */
      @NonNull
      public Builder setPriceMax(@NonNull String priceMax) {
        this.priceMax = priceMax;
        return this;
      }
      /**
       * Set the price min to request.
       *
       * @param priceMin the price minimum value
       */
      @NonNull
      public Builder setPriceMin(@NonNull String priceMin) {
        // Prices are kept as strings; no numeric parsing or check that min is at most max happens
        // here.
        this.priceMin = priceMin;
        return this;
      }
      /**
       * Set the query to request.
       *
       * @param query the query value
       */
      @NonNull
      public Builder setQuery(@NonNull String query) {
        this.query = query;
        return this;
      }
      /**
       * Set the SPA restricts to request.
       *
       * @param spaRestricts the SPA restricts value
       */
      @NonNull
      public Builder setSpaRestricts(@NonNull String spaRestricts) {
        this.spaRestricts = spaRestricts;
        return this;
      }
      /**
       * Set the test geolocation to request.
       *
       * @param testGeolocation the test geolocation
       */
      @NonNull
      public Builder setTestGeolocation(@NonNull String testGeolocation) {
        this.testGeolocation = testGeolocation;
        return this;
      }
    }
}
